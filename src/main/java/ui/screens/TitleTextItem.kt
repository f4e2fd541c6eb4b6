/*
 * Renders a subject's title as one full-width lazy-list entry in the theme's title style and text
 * colour.
 */
package ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.Subject
import app.theme.AppTheme

internal class TitleTextItem(
    private val subject: Subject,
) {

    @Composable
    fun LazyItemScope.renderItem() {
        Text(
            text = subject.title,
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            color = AppTheme.colors.text,
            style = AppTheme.typography.title,
        )
    }

}
