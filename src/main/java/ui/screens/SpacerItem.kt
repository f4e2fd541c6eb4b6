/*
 * Adds vertical space of the given height plus 8 dp, so 56 gives 64 dp, collapsing to zero while
 * the fullscreen state is true.
 */
package ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItem(private val height: Float, private val fullscreen: androidx.compose.runtime.MutableState<Boolean>) {
    @Composable
    fun renderSpacer(item: androidx.compose.foundation.lazy.LazyItemScope) { Spacer(modifier = Modifier.height(if (fullscreen.value) 0.dp else (height + 8).dp)) }
}
