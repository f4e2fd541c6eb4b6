package util

import java.net.URLDecoder
import java.net.URLEncoder

/** A URL carried as one query value (the playback endpoint's url=): form-encoded UTF-8. */
object UrlCodec {
    fun encode(value: String): String = URLEncoder.encode(value, Charsets.UTF_8.name())

    fun decode(value: String): String = URLDecoder.decode(value, Charsets.UTF_8.name())
}

fun String.urlEncode(): String = UrlCodec.encode(this)
