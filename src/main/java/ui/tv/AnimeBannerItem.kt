/*
 * Draws a full-width box with 32 dp of padding on every side and centers an indeterminate
 * CircularProgressIndicator in it, tinted with colors.primary. invoke only delegates to
 * renderBanner, so the instance is called with the item scope inside a lazy list.
 */
package ui.tv

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/**
 * Lazy list item showing a centered loading indicator in the theme's primary color.
 */
class AnimeBannerItem(
    private val colors: ThemeColors,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderBanner(scope)
    }

    @Composable
    private fun renderBanner(scope: LazyItemScope) {
        // fillMaxWidth is applied before padding, so the box spans the full width and the 32 dp is
        // inset inside that width.
        val modifier: Modifier = Modifier.fillMaxWidth().padding(32.dp)
        val alignment: Alignment = Alignment.Center
        Box(modifier = modifier, contentAlignment = alignment) {
            CircularProgressIndicator(color = colors.primary)
        }
    }
}
