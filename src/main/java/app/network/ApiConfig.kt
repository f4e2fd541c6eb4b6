package app.network

/**
 * The one backend base URL every repository calls. It is read from the system property
 * `api.baseUrl` on each call (so a server started later can set it), and defaults to the stand-in
 * server's default address on this machine.
 */
object ApiConfig {
    const val BASE_URL_PROPERTY = "api.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080"

    val baseUrl: String
        @JvmName("baseUrl") get() = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).trimEnd('/')

    fun getBaseUrl(): String = baseUrl
}
