/*
 * Orders StreamInfo values by title in reverse by passing second before first to compareValues.
 */
package ui.components

import app.movies.StreamInfo

class DescendingComparator : Comparator<StreamInfo> {

    override fun compare(
        first: StreamInfo,
        second: StreamInfo
    ): Int {
        return compareValues(
            second.getTitle(),
            first.getTitle()
        )
    }
}
