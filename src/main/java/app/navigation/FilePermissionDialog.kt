/*
 * Shows a file-access dialog that opens once while the injected SimpleAutoUpdate reports access as
 * required and closes when access is granted. Allow requests access and closes; Not now, back and
 * outside taps only close. Each button highlights itself while focused and gets a key handler that
 * moves focus to the other button or acts on Enter.
 */
package app.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.unit.dp
import app.common.SimpleAutoUpdate
import app.theme.AppTheme
import org.koin.compose.koinInject

@Composable
internal fun FilePermissionDialog() {
    val autoUpdate = koinInject<SimpleAutoUpdate>()
    val permissionState = autoUpdate.permissionStateFlow.collectAsState()
    val filePermissionState = permissionState.value
    val dialogOpen = remember { mutableStateOf(false) }
    // settingsOpen turns true when the prompt first shows and is cleared only on grant, so closing
    // the dialog by any route does not reopen it while access is still required.
    val settingsOpen = remember { mutableStateOf(false) }
    // Set by the Allow button's onFocusChanged; rationaleShown does the same for Not now.
    val promptDismissed = remember { mutableStateOf(false) }
    val rationaleShown = remember { mutableStateOf(false) }
    val allowFocusRequester = remember { FocusRequester() }
    val dismissFocusRequester = remember { FocusRequester() }

    // Example: with isRequired true and both flags false, the dialog opens and settingsOpen
    // becomes true; after Not now sets dialogOpen false, settingsOpen still blocks a second
    // prompt.
    val shouldPrompt = filePermissionState.isRequired && !settingsOpen.value && !dialogOpen.value
    if (shouldPrompt) {
        dialogOpen.value = true
        settingsOpen.value = true
    }

    val isGranted = filePermissionState.isGranted
    // A grant resets both flags, so a later required state can prompt again.
    if (isGranted) {
        settingsOpen.value = false
        dialogOpen.value = false
    }

    if (dialogOpen.value) {
        // Keyed on Unit, so focus is requested once each time this branch enters composition, that
        // is each time the dialog opens, not on every recomposition.
        LaunchedEffect(Unit) {
            allowFocusRequester.requestFocus()
        }
        // Left or right on Allow moves focus to Not now; Enter grants and closes, the same as the
        // button's onClick.
        val keyHandler = remember(autoUpdate) {
            KeyHandler(
                focusRequester = dismissFocusRequester,
                autoUpdate = autoUpdate,
                dialogOpen = dialogOpen,
            )
        }
        // The focused button gets a 2 dp border and a theme color tint at 15 percent alpha; an
        // unfocused one keeps 1 dp and Color.Unspecified.
        val promptBorderWidth = if (promptDismissed.value) 2.dp else 1.dp
        val promptBorderColor = if (promptDismissed.value) AppTheme.colors.primary else Color.Unspecified
        val promptBorder = BorderStroke(promptBorderWidth, promptBorderColor)
        val secondaryText = if (promptDismissed.value) AppTheme.colors.primary.copy(alpha = 0.15f) else Color.Unspecified
        // AlertDialog calls this on back presses and outside taps, which close the dialog without
        // requesting access.
        val dismissAction: () -> Unit = { dismissDialog(dialogOpen) }
        AlertDialog(
            onDismissRequest = dismissAction,
            confirmButton = {
                Button(
                    onClick = {
                        autoUpdate.requestFileAccess()
                        dialogOpen.value = false
                    },
                    modifier = Modifier
                        .focusRequester(allowFocusRequester)
                        .onFocusChanged { promptDismissed.value = it.isFocused }
                        .focusable()
                        .onPreviewKeyEvent(keyHandler)
                        .padding(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = secondaryText),
                    border = promptBorder,
                    content = { Text("Allow") },
                )
            },
            dismissButton = {
                val secondaryKeyHandler = remember {
                    // Up or down on Not now returns focus to Allow; Enter only closes.
                    SecondaryKeyHandler(
                        focusRequester = allowFocusRequester,
                        dialogOpen = dialogOpen,
                    )
                }
                val laterBorderWidth = if (rationaleShown.value) 2.dp else 1.dp
                val laterBorderColor = if (rationaleShown.value) AppTheme.colors.secondary else Color.Unspecified
                val laterBorder = BorderStroke(laterBorderWidth, laterBorderColor)
                val laterContainer = if (rationaleShown.value) AppTheme.colors.secondary.copy(alpha = 0.15f) else Color.Unspecified
                Button(
                    onClick = { dialogOpen.value = false },
                    modifier = Modifier
                        .focusRequester(dismissFocusRequester)
                        .onFocusChanged { rationaleShown.value = it.isFocused }
                        .focusable()
                        .onPreviewKeyEvent(secondaryKeyHandler)
                        .padding(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = laterContainer),
                    border = laterBorder,
                    content = { Text("Not now") },
                )
            },
            title = { Text("File access") },
            text = { Text("Allow access to files to continue.") },
            containerColor = AppTheme.colors.surface,
        )
    }
}

/**
 * Clears only dialogOpen and leaves settingsOpen set, so the dismissal holds until access is
 * granted.
 */
private fun dismissDialog(state: MutableState<Boolean>) {
    state.value = false
}
