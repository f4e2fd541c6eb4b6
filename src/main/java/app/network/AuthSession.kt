package app.network

import io.ktor.client.HttpClient

/**
 * The auth-client (venue) login of this run: the token stored at sign-in is handed here, and the
 * sports requests read it back (the key of signed camel stream secrets). Sign-out sets it to null.
 */
object AuthSession {
    @Volatile
    private var token: String? = null

    /** Takes the stored auth token after a login; a blank token counts as none. */
    fun authorize(client: HttpClient, token: String?) = setToken(client, token)

    fun setToken(client: HttpClient, token: String?) {
        this.token = token?.takeIf { it.isNotBlank() }
    }

    fun getAccessToken(): String? = token

    /** The platform the sports list is asked for (the platform name app.common.DeviceInfo gives). */
    fun getSource(): String = "android"
}
