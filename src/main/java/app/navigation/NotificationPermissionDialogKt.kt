/*
 * Shows an in-app prompt for the notification permission on API 33 and above, then hands off to
 * the system permission request. Compose state records whether the permission is held, whether the
 * prompt is visible, and whether a request cycle has already started, and a lifecycle observer
 * rechecks the permission on every resume. The two dialog buttons are focusable and handle D-pad
 * keys themselves, moving focus between each other, and a click or Enter/center on a button runs
 * the same action. Two private extensions find the hosting Activity and read the permission state.
 */
package app.navigation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.theme.AppTheme
import com.quabevik.`fun`.R

@Composable
fun NotificationPermissionDialog() {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that nothing is
    // composed and no state is created.
    if (Build.VERSION.SDK_INT < 33) return

    val context = LocalContext.current
    // Remembered per context, and null when the context chain holds no Activity; in that case
    // confirming only closes the prompt instead of launching the request.
    val activity = remember(context) { context.findActivity() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Read once at first composition; after that it changes only in the launcher callback and on
    // ON_RESUME.
    var permissionGranted by remember { mutableStateOf(value = context.hasNotificationPermission()) }
    var showSystemDialog by remember { mutableStateOf(value = false) }
    // Stays true after the prompt is closed, so a dismissed prompt does not reopen on
    // recomposition; it is cleared only when the permission is seen as granted.
    var requestPending by remember { mutableStateOf(value = false) }
    var confirmFocused by remember { mutableStateOf(value = false) }
    var exitFocused by remember { mutableStateOf(value = false) }
    val confirmFocusRequester = remember { FocusRequester() }
    val exitFocusRequester = remember { FocusRequester() }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionGranted = granted || context.hasNotificationPermission()
        showSystemDialog = false
    }
    // Keyed on both lifecycleOwner and context, so the observer is replaced when either changes
    // and is always removed on dispose.
    DisposableEffect(lifecycleOwner, context) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Picks up grants or revocations made in system settings while the app was in the
                // background.
                permissionGranted = context.hasNotificationPermission()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Clearing both flags here means a later revocation, seen on resume, starts a fresh cycle and
    // shows the prompt again.
    if (permissionGranted) {
        requestPending = false
        showSystemDialog = false
        return
    }

    // Starts a cycle only when neither flag is set. For example, on first composition without
    // permission both are false, so the prompt opens; after Exit, showSystemDialog is false but
    // requestPending is true, so the prompt stays hidden.
    if (!requestPending && !showSystemDialog) {
        showSystemDialog = true
        requestPending = true
    }

    // Returning before LaunchedEffect removes the focus effect while hidden, so it runs again each
    // time the prompt reappears.
    if (!showSystemDialog) return

    // Start with the confirm button focused so the dialog is usable with a remote.
    LaunchedEffect(Unit) {
        confirmFocusRequester.requestFocus()
    }

    // Exit button: arrows move focus to the confirm button, Enter/center closes the dialog.
    val exitKeyHandler: (KeyEvent) -> Boolean = remember {
        { event ->
            if (event.type != KeyEventType.KeyDown) {
                // Only key-down acts, so one press triggers once; returning false lets the key-up
                // reach other handlers.
                false
            } else {
                when (event.key) {
                    Key.DirectionRight, Key.DirectionDown -> {
                        confirmFocusRequester.requestFocus()
                        true
                    }
                    Key.Enter, Key.DirectionCenter -> {
                        showSystemDialog = false
                        true
                    }
                    else -> false
                }
            }
        }
    }

    // Confirm button: arrows move focus to the exit button, Enter/center requests the permission.
    val confirmKeyHandler: (KeyEvent) -> Boolean = remember(activity, permissionLauncher) {
        { event ->
            if (event.type != KeyEventType.KeyDown) {
                // Keyed on activity and the launcher, so the handler is rebuilt if either changes
                // and never launches through a stale one.
                false
            } else {
                when (event.key) {
                    Key.DirectionLeft, Key.DirectionUp -> {
                        exitFocusRequester.requestFocus()
                        true
                    }
                    Key.Enter, Key.DirectionCenter -> {
                        // Same branch as the confirm button's onClick; both paths need to stay in
                        // step.
                        if (activity != null) {
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            showSystemDialog = false
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    // Back or an outside tap only hides the prompt; requestPending stays set, so it does not come
    // back in this cycle.
    AlertDialog(
        onDismissRequest = { showSystemDialog = false },
        title = {},
        text = {
            AppText(
                text = LocalContext.current.getString(R.string.notification_permission_text),
                style = AppTheme.typography.bodyLarge,
                color = AppTheme.colors.mutedOnPrimary(),
                modifier = Modifier.padding(horizontal = 8.dp),
            )
        },
        dismissButton = {
            OutlinedButton(
                onClick = { showSystemDialog = false },
                modifier = Modifier
                    .focusRequester(focusRequester = exitFocusRequester)
                    .onFocusChanged { state -> exitFocused = state.isFocused }
                    .focusable()
                    .onKeyEvent(exitKeyHandler)
                    .padding(all = 4.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = if (exitFocused) {
                        // Focus is drawn by hand: a faint error-tinted fill and a 2.dp error
                        // border while focused, transparent with 1.dp otherwise.
                        AppTheme.colors.error.copy(alpha = 0.15f)
                    } else {
                        Color.Transparent
                    },
                ),
                border = BorderStroke(
                    width = if (exitFocused) 2.dp else 1.dp,
                    color = if (exitFocused) {
                        AppTheme.colors.error
                    } else {
                        Color.Transparent
                    },
                ),
            ) {
                Text(text = LocalContext.current.getString(R.string.notification_permission_exit))
            }
        },
        confirmButton = {
            OutlinedButton(
                onClick = {
                    if (activity != null) {
                        // The prompt stays visible until the launcher callback stores the result
                        // and hides it.
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        showSystemDialog = false
                    }
                },
                modifier = Modifier
                    .focusRequester(focusRequester = confirmFocusRequester)
                    .onFocusChanged { state -> confirmFocused = state.isFocused }
                    .focusable()
                    .onKeyEvent(confirmKeyHandler)
                    .padding(all = 4.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = if (confirmFocused) {
                        // Same focus styling as the exit button, using the success color instead
                        // of the error color.
                        AppTheme.colors.success.copy(alpha = 0.15f)
                    } else {
                        Color.Transparent
                    },
                ),
                border = BorderStroke(
                    width = if (confirmFocused) 2.dp else 1.dp,
                    color = if (confirmFocused) {
                        AppTheme.colors.success
                    } else {
                        Color.Transparent
                    },
                ),
            ) {
                Text(text = LocalContext.current.getString(R.string.notification_permission_confirm))
            }
        },
        containerColor = AppTheme.colors.primaryVariant,
    )
}

/**
 * Follows the baseContext chain of ContextWrapper instances. An Activity wrapped once in a wrapper
 * is found after one step, and the first context that is neither an Activity nor a wrapper ends
 * the search with null.
 */
private fun Context.findActivity(): Activity? {
    var current: Context = this
    while (true) {
        if (current is Activity) return current
        if (current !is ContextWrapper) return null
        current = current.baseContext
    }
}

/**
 * Only PERMISSION_GRANTED counts as held; any other result, such as a denial, gives false.
 */
private fun Context.hasNotificationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
        PackageManager.PERMISSION_GRANTED
