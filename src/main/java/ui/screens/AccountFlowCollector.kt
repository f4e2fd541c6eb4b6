/*
 * Clears the stored user session, drops the HTTP client's auth token, then increments the view
 * model counter.
 */
package ui.screens

import app.home.HomeViewModel
import app.network.AuthSession
import http.HttpClient
import repository.app.AppConfigRepository

internal suspend fun accountFlowCollector(
    repository: AppConfigRepository,
    httpClient: HttpClient,
    viewModel: HomeViewModel,
) {
    repository.clearUserSession()
    AuthSession.setToken(httpClient, null)
    viewModel.incrementCounter()
}
