/*
 * Orders channels by a given primary comparator and breaks its ties by ascending priority, using
 * compareValues.
 */
package app.iptv2

import model.Channel2

class FallbackOrderComparator(
    private val primary: Comparator<Channel2>
) : Comparator<Channel2> {
    override fun compare(a: Channel2, b: Channel2): Int {
        val primaryResult = primary.compare(a, b)
        if (primaryResult != 0) return primaryResult
        return compareValues(a.priority, b.priority)
    }
}
