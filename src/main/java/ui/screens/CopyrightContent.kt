package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ThemeColors

/**
 * Copyright notice with an OK button that takes the given focus requester.
 */
internal class CopyrightContent(
    private val colors: ThemeColors,
    private val onClick: () -> Unit,
    private val focusRequester: FocusRequester,
) {
    @Composable
    fun renderCopyright() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 12.dp),
        ) {
            Text(
                text = "Copyright",
                color = colors.textPrimary,
                style = AppTheme.typography.heading,
            )
            // The spacers set the gaps: 14dp between the heading and the text, and 10dp before the
            // button row.
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                text = "ExampleTV does not stream any of the channels included in this " +
                    "application. All streaming links are from third-party websites available " +
                    "freely on the internet. We are only providing a way to watch, and all " +
                    "content is the copyright of its owner.",
                color = colors.textPrimary,
                style = AppTheme.typography.caption,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Arrangement.End pushes the single button to the right edge of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // The focus requester goes on the button rather than the column, so requested
                // focus lands on the OK action itself.
                TextButton(
                    onClick = onClick,
                    modifier = Modifier.focusRequester(focusRequester),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                ) {
                    // renderOkButton is a RowScope extension, so with(...) brings it into scope
                    // inside the button's RowScope content lambda.
                    with(OkButtonContent(colors)) { renderOkButton() }
                }
            }
        }
    }
}
