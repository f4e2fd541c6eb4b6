package app.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Returns a suspend function that triggers Google Sign-In via Credential Manager.
 * Must be called from a Composable context for Activity referencing.
 */
@Composable
fun rememberGoogleSignIn(): suspend () -> String? {
    val context = LocalContext.current
    return remember(context) {
        {
            signIn(context)
        }
    }
}
