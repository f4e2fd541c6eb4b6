/*
 * Wraps a ByteArrayDataSource in SanitizingDataSourceFactory, opens it on a URL that ends in the
 * given file name, and reads everything back. Whether the text is cleaned depends on that path.
 * The same raw text comes back cleaned when read as Manifest.MPD and byte for byte when read as a
 * .m4s segment.
 */
package ui.components

import android.app.Application
import android.net.Uri
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSourceUtil
import androidx.media3.datasource.DataSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The DASH data source: a manifest comes out clean, anything else as it was sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SanitizingDataSourceTest {
    private fun read(body: String, path: String): String {
        val source = SanitizingDataSourceFactory { ByteArrayDataSource(body.encodeToByteArray()) }.createDataSource()
        source.open(DataSpec(Uri.parse("http://127.0.0.1/live/$path")))
        // The source is closed only after it has been read to the end.
        return DataSourceUtil.readToEnd(source).decodeToString().also { source.close() }
    }

    @Test
    fun manifestLosesLeadingBytesCommentsAndBareAmpersands() {
        val raw = "\uFEFF\n<?xml version=\"1.0\"?><!-- packager 2.1 -->\n<MPD><BaseURL>http://cdn/a?x=1&amp;y=2&z=3</BaseURL></MPD>"
        // Everything before the XML declaration and the XML comment is dropped, but the newline
        // after the comment stays. Only the bare & before z becomes &amp;, and the &amp; that was
        // already escaped is not doubled.
        assertEquals("<?xml version=\"1.0\"?>\n<MPD><BaseURL>http://cdn/a?x=1&amp;y=2&amp;z=3</BaseURL></MPD>", read(raw, "Manifest.MPD"))
        assertEquals(raw, read(raw, "segment.m4s"))
    }
}
