/*
 * Draws a top app bar, padded below the status bar, with a title and a back button. The title
 * shows the channel name, or the fallback text when channel or its name is null. The back button
 * calls onBack when clicked. It is also focusable and handles key-down events itself: Back and
 * Escape call onBack as well, while confirm keys are reported as handled.
 */
package ui.screens

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import model.sports.SolvaViaChannel
import app.theme.AppTheme

/**
 * Toolbar content
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun toolbarContent(channel: SolvaViaChannel?, onBack: () -> Unit) {
    // Colors come from AppTheme, with onSurface used for the title and surface for the bar.
    TopAppBar(
        title = {
            Text(
                text = channel?.name ?: "Live Sports",
                color = AppTheme.colors.onSurface
            )
        },
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        navigationIcon = {
            IconButton(
                onClick = onBack,
                modifier = Modifier.focusable().onKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) {
                        // Key-up and every other event type return false, so only the key-down
                        // half of a press is acted on and the rest passes on.
                        false
                    } else {
                        val key = event.key
                        // Two keys trigger onBack, a few others are consumed without action
                        if (key == Key.Back || key == Key.Escape) {
                            // Returning true marks the key-down as handled here, so other key
                            // handlers do not receive it.
                            onBack()
                            true
                        } else {
                            // Enter, NumPadEnter and DirectionCenter return true without any call
                            // of their own, while every other key, such as the arrows, returns
                            // false and passes on.
                            key == Key.Enter || key == Key.NumPadEnter || key == Key.DirectionCenter
                        }
                    }
                }
            ) {
                // contentDescription is null, so the icon has no spoken label of its own.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.surface)
    )
}
