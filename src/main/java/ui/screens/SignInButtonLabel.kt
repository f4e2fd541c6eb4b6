/*
 * Supplies the Google sign-in button text, which reads "Signing in..." while signingIn is true.
 */
package ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SignInButtonLabel(private val signingIn: Boolean) {
    @Composable
    fun content(scope: RowScope) {
        Text(if (signingIn) "Signing in..." else "Continue with Google")
    }
}
