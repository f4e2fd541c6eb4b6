/*
 * Shows debug data about the device's analytics session and an online-session count. On first
 * composition one effect reads the stored session into local Compose state and then asks the
 * analytics repository for the online count, which it copies into OnlineCount. Two buttons reuse
 * the same repositories: one sends a heartbeat and re-reads the session to update the heartbeat
 * time, the other fetches the count again. Timestamps are epoch milliseconds shown through
 * formatTimestamp. A failure while fetching the count is shown as text in the theme's error color
 * below the cards.
 */
package ui.screens

import androidx.navigation.NavHostController
import app.theme.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.compose.koinInject
import repository.app.AppAnalyticsRepository
import repository.app.AppConfigRepository
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Turns an optional epoch-millisecond value into readable local date-time text for the session
 * fields on this screen.
 */
@OptIn(ExperimentalTime::class)
private fun formatTimestamp(ts: Long?): String {
    // A missing value shows a dash instead of a time, so the caller can pass session fields that
    // were never set.
    if (ts == null) return "—"
    return try {
        // The instant is converted using the device's current default zone, so the same stored
        // value can read differently on devices set to different zones.
        Instant.fromEpochMilliseconds(ts)
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .toString()
    } catch (e: Exception) {
        // If the conversion throws, the raw millisecond number is shown instead, so a bad value
        // cannot break the screen.
        ts.toString()
    }
}

/**
 * Debug screen showing analytics metadata and online session count.
 * Allows manual heartbeat trigger and refresh.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun AnalyticsDebugScreen(navController: NavHostController) {
    val appConfigRepo = koinInject<AppConfigRepository>()
    val analyticsRepo = koinInject<AppAnalyticsRepository>()
    // Coroutines launched from the button handlers run in this scope, which Compose cancels when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()

    // These remembered states start as null and are filled by the effect below; until then each
    // field shows its placeholder text.
    var deviceId by remember { mutableStateOf<String?>(null) }
    var downloadedAt by remember { mutableStateOf<Long?>(null) }
    var lastHeartbeat by remember { mutableStateOf<Long?>(null) }
    // Holds the screen's own OnlineCount copy rather than the repository's response object, and
    // only the three displayed numbers are kept.
    var onlineCount by remember { mutableStateOf<OnlineCount?>(null) }
    // Once set, this message stays on screen, including after a later successful refresh, because
    // nothing here resets it.
    var errorMsg by remember { mutableStateOf<String?>(null) }

    // Load initial data
    LaunchedEffect(Unit) {
        // The session is read before the count request, so the device ID and timestamps appear
        // even if the count request then fails.
        val session = appConfigRepo.loadSession()
        deviceId = session.deviceId
        downloadedAt = session.downloadPostedAt
        lastHeartbeat = session.lastHeartbeatAt

        // Fetch online count (may be null)
        try {
            // A null result means no count is available; in that case onlineCount stays null and
            // the card shows "No data loaded".
            val count = analyticsRepo.fetchOnlineCount()
            count?.let { onlineCount = OnlineCount(it.totalOnlineSessions, it.uniqueUsers, it.uniqueAnonymousDevices) }
        } catch (e: Exception) {
            // The exception's message is kept as display text instead of being thrown, so a failed
            // fetch leaves the rest of the screen usable.
            errorMsg = "Error loading online count: ${e.message}"
        }
    }

    AppTheme(true) {
        androidx.compose.material3.Scaffold(
            topBar = {
                androidx.compose.material3.TopAppBar(
                    title = { androidx.compose.material3.Text("Analytics Debug") },
                )
            },
            containerColor = AppTheme.colors.background,
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                androidx.compose.material3.Card(
                    colors = androidx.compose.material3.CardDefaults.cardColors(
                        containerColor = AppTheme.colors.surface
                    ),
                ) {
                    // The labels and values alternate so that each value sits under its own
                    // heading; the two timestamp fields both go through formatTimestamp.
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        androidx.compose.material3.Text(
                            "Device ID",
                            color = AppTheme.colors.onSurface,
                            style = AppTheme.typography.titleMedium,
                        )
                        // A null device ID is shown as placeholder text.
                        androidx.compose.material3.Text(
                            deviceId ?: "(not generated yet)",
                            color = AppTheme.colors.onSurfaceVariant,
                        )

                        androidx.compose.material3.HorizontalDivider(
                            modifier = Modifier.padding(vertical = 8.dp)
                        )

                        androidx.compose.material3.Text(
                            "Download posted at",
                            color = AppTheme.colors.onSurface,
                        )
                        androidx.compose.material3.Text(
                            formatTimestamp(downloadedAt),
                            color = AppTheme.colors.onSurfaceVariant,
                        )

                        androidx.compose.material3.Text(
                            "Last heartbeat at",
                            color = AppTheme.colors.onSurface,
                            modifier = Modifier.padding(top = 8.dp),
                        )
                        androidx.compose.material3.Text(
                            formatTimestamp(lastHeartbeat),
                            color = AppTheme.colors.onSurfaceVariant,
                        )
                    }
                }

                // Online Count Card
                androidx.compose.material3.Card(
                    colors = androidx.compose.material3.CardDefaults.cardColors(
                        containerColor = AppTheme.colors.surface
                    ),
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        androidx.compose.material3.Text(
                            "Online Count (from Redis)",
                            color = AppTheme.colors.onSurface,
                            style = AppTheme.typography.titleMedium,
                        )
                        // Copying the delegated state into a local val allows Kotlin's smart cast,
                        // which a by-delegated var does not permit, and the three Text calls then
                        // read one consistent value.
                        val oc = onlineCount
                        // A populated count shows three lines; otherwise one placeholder line is
                        // shown.
                        if (oc != null) {
                            androidx.compose.material3.Text(
                                "Total sessions: ${oc.totalOnlineSessions}",
                                color = AppTheme.colors.onSurfaceVariant,
                            )
                            androidx.compose.material3.Text(
                                "Unique users: ${oc.uniqueUsers}",
                                color = AppTheme.colors.onSurfaceVariant,
                            )
                            androidx.compose.material3.Text(
                                "Anonymous devices: ${oc.uniqueAnonymousDevices}",
                                color = AppTheme.colors.onSurfaceVariant,
                            )
                        } else {
                            androidx.compose.material3.Text(
                                "No data loaded",
                                color = AppTheme.colors.onSurfaceVariant,
                            )
                        }

                        // Manual heartbeat and refresh buttons
                        androidx.compose.foundation.layout.Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            androidx.compose.material3.Button(
                                onClick = {
                                    scope.launch {
                                        // The heartbeat is sent with a null argument, and the
                                        // heartbeat time is read back from the session only after
                                        // this call returns. This call has no try/catch, unlike
                                        // the count fetches.
                                        analyticsRepo.sendHeartbeat(null)
                                        val session = appConfigRepo.loadSession()
                                        // Only the heartbeat time is updated here; the device ID
                                        // and download time shown on screen stay as they were when
                                        // the screen first loaded.
                                        lastHeartbeat = session.lastHeartbeatAt
                                    }
                                }
                            ) {
                                androidx.compose.material3.Text("Manual Heartbeat Ping")
                            }
                            androidx.compose.material3.Button(
                                onClick = {
                                    scope.launch {
                                        try {
                                            val resp = analyticsRepo.fetchOnlineCount()
                                            // Unlike the first load, a null response here clears
                                            // the displayed count, so the card goes back to "No
                                            // data loaded".
                                            onlineCount = resp?.let {
                                                OnlineCount(it.totalOnlineSessions, it.uniqueUsers, it.uniqueAnonymousDevices)
                                            }
                                        } catch (e: Exception) {
                                            // The error text says "refreshing", so it can be told
                                            // apart from a failure during the first load, and it
                                            // replaces any earlier message.
                                            errorMsg = "Error refreshing online count: ${e.message}"
                                        }
                                    }
                                }
                            ) {
                                androidx.compose.material3.Text("Refresh Online Count")
                            }
                        }
                    }
                }

                // The error line is only composed while a message exists, so the card layout above
                // it does not change when there is none.
                errorMsg?.let { msg ->
                    androidx.compose.material3.Text(
                        msg,
                        color = AppTheme.colors.error,
                    )
                }
            }
        }
    }
}
