package ui.components

import android.util.Log
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

/** Debug lines of the DASH player's data path (each request it opens, each manifest it cleans). */
fun logDebug(message: String) {
    Log.d("DashDrmPlayer", message)
}

/**
 * A DASH manifest as the parser takes it: what comes before the first '<' (a byte-order mark, blank
 * lines) and XML comments are removed, and a bare '&' in a URL (one that starts no entity) becomes
 * "&amp;"; everything else is kept as it is.
 */
fun sanitizeMpdBytes(raw: ByteArray): ByteArray {
    val text = raw.decodeToString()
    return text.substring(text.indexOf('<').coerceAtLeast(0))
        .replace(Regex("<!--.*?-->", RegexOption.DOT_MATCHES_ALL), "")
        .replace(Regex("&(?!(amp|lt|gt|quot|apos|#\\d+|#x[0-9a-fA-F]+);)"), "&amp;")
        .encodeToByteArray()
}

/** The DASH player's data source: HTTP with the stream's request headers, manifests cleaned on the way. */
fun dashDataSourceFactory(headers: Map<String, String>): DataSource.Factory =
    SanitizingDataSourceFactory(DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers))
