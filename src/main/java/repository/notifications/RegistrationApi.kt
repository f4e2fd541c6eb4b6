/*
 * Posts the push token, the platform name and device details to the backend, and stores the token
 * in the app config only when the reply reports success.
 */
package repository.notifications

import android.os.Build
import app.common.DeviceInfo
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import repository.app.AppConfigRepository

/** Registers this device's push token with the backend, and keeps it in the app session once accepted. */
class RegistrationApi(
    private val httpClient: HttpClient,
    private val appConfigRepository: AppConfigRepository,
) {
    suspend fun registerToken(token: String): RegisterTokenResponse {
        // The SDK level is turned to text so the map holds only strings.
        val deviceInfo = mapOf("manufacturer" to Build.MANUFACTURER, "model" to Build.MODEL, "sdk" to Build.VERSION.SDK_INT.toString())
        // The reply is decoded straight into RegisterTokenResponse; a body that cannot be decoded
        // throws here, before anything is saved.
        val response: RegisterTokenResponse = httpClient.post("${ApiConfig.baseUrl}/api/notifications/register-token") {
            contentType(ContentType.Application.Json)
            setBody(RegisterTokenPayload(token, DeviceInfo.getPlatformName(), deviceInfo))
        }.body()
        // When success is false, nothing is saved, but the reply is still returned for the caller
        // to inspect.
        if (response.success) appConfigRepository.saveFcmToken(token)
        return response
    }
}
