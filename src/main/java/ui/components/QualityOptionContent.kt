/*
 * Draws a download button row whose icon and text depend on one flag: when checked it shows a
 * spinner and "Preparing", otherwise a done icon and "Download". Icon and text sit 8 dp apart,
 * vertically centred, in the primary color.
 */
package ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
internal fun QualityOptionContent(checked: Boolean) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner and the icon share an 18 dp size, so the text does not shift sideways when
        // the state flips.
        if (checked) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = AppTheme.colors.primary,
                strokeWidth = 2.dp,
            )
        } else {
            // The icon has no content description because the text beside it already says what the
            // row does.
            androidx.compose.material3.Icon(
                imageVector = Icons.Default.DownloadDone,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppTheme.colors.primary,
            )
        }
        Text(
            text = if (checked) "Preparing" else "Download",
            color = AppTheme.colors.primary,
            style = AppTheme.typography.caption,
        )
    }
}
