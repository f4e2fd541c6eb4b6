/*
 * Links one item into a linear focus chain by setting previous and next to its neighbours'
 * requesters, with FocusRequester.Default at the first and last positions. Expects index within
 * 0..lastIndex and itemFocusRequesters covering that whole range.
 */
package ui.components

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

private class FocusOrderConfigurer(
    private val index: Int,
    private val itemFocusRequesters: List<FocusRequester>,
    private val lastIndex: Int
) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        configureFocusProperties(properties)
    }

    private fun configureFocusProperties(properties: FocusProperties) {
        val previous = if (index == 0) {
            FocusRequester.Default
        } else {
            itemFocusRequesters[index - 1]
        }
        properties.previous = previous
        val next = if (index == lastIndex) {
            FocusRequester.Default
        } else {
            itemFocusRequesters[index + 1]
        }
        properties.next = next
    }
}
