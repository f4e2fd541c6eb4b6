/*
 * Draws a loading item for a lazy list: a full-width box padded 32dp on every side, with a
 * progress indicator centered in it and tinted with the theme's primary color.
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

internal class KidsTitleBar(private val colors: ThemeColors) {
    @Composable
    fun drawTitle(scope: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // Given no progress value, it spins indefinitely.
            CircularProgressIndicator(color = colors.primary)
        }
    }
}
