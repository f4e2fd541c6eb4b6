/*
 * Wraps a URL in a no-argument composable that shows the page through WebViewComponent, filling
 * all available space. The URL is fixed at construction, and each invocation passes the current
 * composer along.
 */
package ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import ui.components.WebViewComponentKt.WebViewComponent

// ── Card Payment Sheet ────────────────────────────────────────────────────────

internal class CardCheckoutSheetTitle(private val url: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WebViewComponent(url, Modifier.fillMaxSize() as androidx.compose.ui.d_2, null, currentComposer as i0.m_2, 0, 4)
    }
}
