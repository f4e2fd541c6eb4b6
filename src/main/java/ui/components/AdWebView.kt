package ui.components

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Shows an ad's page in a WebView; onLoadingChange gets true when a page starts loading and false when it has finished. */
@Composable
fun AdWebView(url: String, modifier: Modifier = Modifier, onLoadingChange: (Boolean) -> Unit) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = onLoadingChange(true)
                    override fun onPageFinished(view: WebView?, url: String?) = onLoadingChange(false)
                }
                loadUrl(url)
            }
        },
        modifier = modifier,
    )
}
