package ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.components.WebViewComponent

// ── Card Payment Sheet ────────────────────────────────────────────────────────

private class CardCheckoutSheetTitle(private val url: String) : @Composable () -> Unit {
    /**
     * The web view fills the whole sheet, so the page at url supplies all visible content.
     */
    @Composable
    override fun invoke() {
        WebViewComponent(url = url, modifier = Modifier.fillMaxSize())
    }
}
