package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A text in the theme's style and colour, as the permission dialogs write it. */
@Composable
fun AppText(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
    Text(text, modifier, color = color, style = style)
}
