/*
 * Shows the IPTV channels of one category as a scrollable list under a top bar that holds a back
 * button and the category name. The view model's UI state is collected with lifecycle awareness.
 * The category's channels are looked up by name in the state's channelsByCategory map, and the
 * body shows a spinner, a message or the list. Tapping a channel navigates to TvStreamScreen with
 * that channel's id.
 */
package ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.iptv2.IptvViewModel
import app.navigation.Route
import app.theme.AppTheme
import model.Channel2
import org.koin.compose.viewmodel.koinViewModel

/**
 * The IPTV channels of one category ("View All" of a live section). A channel opens its stream
 * screen, which finds IPTV channels by id.
 */
@Composable
fun IptvCategoryScreen(categoryName: String, navController: NavHostController) {
    // Koin resolves the view model for the current ViewModelStoreOwner, so the screen shares
    // whatever instance that owner already holds.
    val viewModel: IptvViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // A name that is not in the map gives an empty list, so an unknown category shows the message
    // branch instead of failing.
    val channels: List<Channel2> = state.channelsByCategory[categoryName].orEmpty()
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppTheme.colors.textPrimary)
                }
                Text(categoryName, color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleMedium)
            }
        },
        containerColor = AppTheme.colors.background
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The spinner shows only while a load runs and nothing is available yet; channels that
            // already exist stay visible during a refresh.
            if (state.loading && channels.isEmpty()) {
                CircularProgressIndicator(Modifier.align(Alignment.Center), color = AppTheme.colors.primary)
            } else if (channels.isEmpty()) {
                // When loading has finished with no channels, the state's error is shown if there
                // is one; otherwise the category message is shown, e.g. "No channels in News".
                Text(state.error ?: "No channels in $categoryName", color = AppTheme.colors.textSecondary, modifier = Modifier.align(Alignment.Center))
            } else {
                LazyColumn(contentPadding = PaddingValues(vertical = 8.dp)) {
                    // Keying by channel id keeps each row's state tied to its channel as the list
                    // changes; LazyColumn requires these keys to be unique within the list.
                    items(channels, key = { it.id }) { channel ->
                        IPTVRelatedChannelItem(channel) { navController.navigate(Route.TvStreamScreen(channel.id)) }
                    }
                }
            }
        }
    }
}
