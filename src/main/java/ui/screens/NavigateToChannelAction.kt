/*
 * Packages navigation to a channel's stream screen as a function object with no arguments, so it
 * can be passed straight in as a click callback such as onClick.
 */
package ui.screens

import androidx.navigation.NavHostController
import app.navigation.Route
import model.Channel

/**
 * Opens the stream screen of [channel].
 */
internal class NavigateToChannelAction(
    private val navController: NavHostController,
    private val channel: Channel,
) : () -> Unit {
    override fun invoke() {
        navigateToChannel()
    }

    fun navigateToChannel() {
        navController.navigate(Route.TvStreamScreen(channel.id))
    }
}
