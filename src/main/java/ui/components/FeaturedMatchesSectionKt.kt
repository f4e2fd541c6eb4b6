/*
 * Builds a horizontally scrolling strip of up to five featured match cards under a header whose
 * button leads to the full list. selectFeaturedMatches narrows the incoming list to live matches
 * and ones kicking off within two minutes, keeps only leagues that leaguePriority ranks, sorts
 * them and keeps one per league. The composable caches that result per input list and draws each
 * entry with FeaturedMatchCard. Each card keeps its own countdown state, refreshed every second by
 * a coroutine keyed to its match, and shows the countdown or the score between two TeamInfoCompact
 * columns.
 */
package ui.components

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import model.sports.Match
import model.sports.Team
import app.theme.AppTheme
import app.common.currentScreenWidth
import app.common.clickableWithKey as onItemClick

// The match model this section was written for, read from the app's sports model: the league is
// its id and name, the teams are team1/team2 and the status text is timeDesc. The league is the
// only label the sports model has (no list of labels), and its teams carry no logo.
private val Match.leagueId: String? get() = league
/**
 * A null league gives an empty name, so the card's league text is blank instead of failing.
 */
private val Match.leagueName: String get() = league.orEmpty()
private val Match.label: String? get() = league
/**
 * Since label is the league and labels is always empty, hasDisplayableLabel passes exactly when
 * the league is non-null and non-blank.
 */
private val Match.labels: List<String> get() = emptyList()
private val Match.statusText: String get() = timeDesc.orEmpty()
/**
 * A missing side falls back to a default Team(), so the card always has a name and a score slot to
 * fill.
 */
private val Match.homeTeam: Team get() = team1 ?: Team()
private val Match.awayTeam: Team get() = team2 ?: Team()
/**
 * Always null, so TeamInfoCompact passes AsyncImage no model and only the 36dp circle is reserved.
 */
private val Team.logo: String? get() = null

// Featured matches: live ones and ones starting within the next two minutes,
// from prioritized leagues only, at most one per league and five in total, live ones first.
@Composable
fun FeaturedMatchesSection(
    matches: List<Match>,
    onMatchClick: (Match) -> Unit,
    onSeeAllClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    currentScreenWidth()
    // Recomputed only when matches changes. The default now is read at that moment, so a match
    // that later enters the two-minute window is not picked up until a new list arrives.
    val featured = remember(matches) { selectFeaturedMatches(matches) }
    // With nothing to feature, the whole section, header included, is left out of the layout.
    if (featured.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .focusGroup()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Live Matches",
                color = AppTheme.colors.primary,
                style = AppTheme.typography.title,
            )
            // The same callback is wired both to the button's onClick and through the onItemClick
            // modifier.
            TextButton(
                onClick = onSeeAllClick,
                modifier = Modifier
                    .focusable()
                    .onItemClick(onSeeAllClick)
            ) {
                Text(text = "See all",)
            }
        }
        // focusGroup keeps the cards together as one unit for directional focus moves out of the
        // header row.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .focusGroup(),
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(featured) { match ->
                FeaturedMatchCard(
                    match = match
                ) {
                    onMatchClick(match)
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * The now parameter lets callers pin the clock. The sequence filters, sorts, keeps the first match
 * per league and stops after five, so the result is already in display order.
 */
fun selectFeaturedMatches(
    matches: List<Match>,
    now: Long = Clock.System.now().toEpochMilliseconds()
): List<Match> {
    return matches
        .asSequence()
        .filter { match -> hasDisplayableLabel(match) && (isLiveMatch(match) || isStartingSoon(match, now)) }
        .filter { match -> leaguePriority(match) < 99 }
        .sortedWith(
            compareBy<Match>(
                { if (isLiveMatch(it)) 0 else 1 },
                { leaguePriority(it) },
                { kickoffMillis(it) }
            )
        )
        .distinctBy { match -> match.leagueId }
        .take(5)
        .toList()
}

private fun hasDisplayableLabel(match: Match): Boolean {
    return !match.label.isNullOrBlank() || match.labels.isNotEmpty()
}

private fun isLiveMatch(match: Match): Boolean {
    // Only these three status strings count as live. The card's badge and colours test the same
    // three.
    return match.status == "MatchLive" ||
        match.status == "MatchIng" ||
        match.status == "MatchLiving"
}

private fun isStartingSoon(
    match: Match,
    now: Long
): Boolean {
    // Needs startTime as epoch milliseconds in text form. Example: now = 1_000_000 and start =
    // 1_090_000 give diff 90_000, which is inside 0..120_000. A start of 1_130_000 gives 130_000
    // and is excluded, and a start already past gives a negative diff and is excluded too.
    return match.status == "MatchNotStart" &&
        match.startTime.toLongOrNull()?.let {
            val diff = it - now
            diff in 0..120_000L
        } == true
}

@Composable
private fun FeaturedMatchCard(
    match: Match,
    onClick: () -> Unit,
) {
    val screenWidth = currentScreenWidth()
    // Card width steps with screen width. Example: 700dp is under 900 but not under 600, so 320dp.
    val width = when {
        screenWidth < 600.dp -> 300.dp
        screenWidth < 900.dp -> 320.dp
        else -> 350.dp
    }
    // This source is shared between focusable and collectIsFocusedAsState, which is how the
    // scale-up below knows about focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Starts empty, so "VS" shows until the effect writes the first value.
    var timeLeft by remember { mutableStateOf("") }

    // Countdown to kickoff, refreshed every second
    LaunchedEffect(match) {
        // Only upcoming cards run the loop. Because LaunchedEffect is keyed on match, a new match
        // cancels and restarts it, and leaving composition cancels it.
        if (match.status == "MatchNotStart") {
            try {
                while (true) {
                    // Re-read on every tick. An unparsable value becomes 0 and takes the branch
                    // below, which stops the loop after one write.
                    val start = match.startTime.toLongOrNull() ?: 0L

                    if (start <= 0) {
                        timeLeft = match.statusText.ifBlank { "Upcoming" }
                        break
                    }

                    val now = Clock.System.now().toEpochMilliseconds()
                    val diff = start - now

                    // Example: diff = 90_061_000 splits into 1 day, 1 hour, 1 minute and 1 second,
                    // shown as "1d 1h 1m". A diff of 125_000 gives "2m 5s".
                    if (diff > 0) {
                        val days = diff / (1000 * 60 * 60 * 24)
                        val hours = (diff / (1000 * 60 * 60)) % 24
                        val minutes = (diff / (1000 * 60)) % 60
                        val seconds = (diff / 1000) % 60

                        timeLeft = when {
                            days > 0 -> "${days}d ${hours}h ${minutes}m"
                            hours > 0 -> "${hours}h ${minutes}m ${seconds}s"
                            minutes > 0 -> "${minutes}m ${seconds}s"
                            else -> "${seconds}s"
                        }
                    } else {
                        // Once kickoff passes, the loop keeps running and rewrites this text each
                        // second. The badge stays UPCOMING because it reads the unchanged match
                        // status.
                        timeLeft = match.statusText.ifBlank { "Starting..." }
                    }

                    // One-second steps keep the seconds field current. The loop only ends through
                    // the break above or through cancellation.
                    delay(1000)
                }
            } catch (e: Exception) {
                // The countdown just stops on any error
            }
        }
    }

    Card(
        modifier = Modifier
            .width(width)
            .height(120.dp)
            .padding(vertical = 5.dp)
            .graphicsLayer {
                // Scaling inside graphicsLayer changes only drawing, not layout, so a focused card
                // grows without pushing its neighbours.
                scaleX = if (isFocused) 1.05f else 1f
                scaleY = if (isFocused) 1.05f else 1f
            }
            .focusable(interactionSource = interactionSource)
            .onItemClick(onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = match.leagueName,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.caption,
                )
                // The badge background is the status colour at 20% alpha, and the text below uses
                // it at full strength. Any status other than live or MatchNotStart shows ENDED in
                // grey.
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = when (match.status) {
                        "MatchLive", "MatchIng", "MatchLiving" -> Color(0xFFE74C3C)
                        "MatchNotStart" -> Color(0xFFF39C12)
                        else -> Color(0xFF95A5A6)
                    }.copy(alpha = 0.2f),
                ) {
                    Text(
                        text = when (match.status) {
                            "MatchLive", "MatchIng", "MatchLiving" -> "LIVE"
                            "MatchNotStart" -> "UPCOMING"
                            else -> "ENDED"
                        },
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        color = when (match.status) {
                            "MatchLive", "MatchIng", "MatchLiving" -> Color(0xFFE74C3C)
                            "MatchNotStart" -> Color(0xFFF39C12)
                            else -> Color(0xFF95A5A6)
                        },
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        style = AppTheme.typography.caption,
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TeamInfoCompact(team = match.homeTeam, modifier = Modifier.weight(1f))

                Column(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Upcoming cards show the countdown text, or "VS" while it is still empty.
                    // Every other status shows the score.
                    if (match.status == "MatchNotStart") {
                        if (timeLeft.isNotEmpty()) {
                            Text(
                                text = timeLeft,
                                color = AppTheme.colors.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                style = AppTheme.typography.body,
                            )
                        } else {
                            Text(
                                text = "VS",
                                color = AppTheme.colors.textSecondary,
                                fontSize = 12.sp,
                                style = AppTheme.typography.caption,
                            )
                        }
                    } else {
                        Text(
                            text = "${match.homeTeam.score} - ${match.awayTeam.score}",
                            color = AppTheme.colors.textPrimary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            style = AppTheme.typography.title,
                        )
                    }
                }
                TeamInfoCompact(team = match.awayTeam, modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun TeamInfoCompact(
    team: Team,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The team name doubles as the image's content description for accessibility.
        AsyncImage(
            model = team.logo,
            contentDescription = team.name,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Two lines with ellipsis fit long team names within half the card's width.
        Text(
            text = team.name.orEmpty(),
            color = AppTheme.colors.textPrimary,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.body,
        )
    }
}

private fun leaguePriority(match: Match): Int {
    // Both league name and title are searched, lowercased, so a keyword in either one ranks the
    // match.
    val context = "${match.leagueName.lowercase()} ${match.title.lowercase()}"
    // Branches are tested top to bottom and the first hit wins. Example: "UEFA Champions League"
    // contains "champions league" and gets 1. "FIFA" alone without "friendly" falls through to
    // later checks.
    return when {
        context.contains("fifa") && context.contains("friendly") -> 0
        context.contains("international") -> 1
        context.contains("uefa champions") || context.contains("champions league") -> 1
        context.contains("europa league") -> 2
        context.contains("premier league") -> 3
        context.contains("laliga") || context.contains("la liga") -> 4
        else -> 99
    }
}

private fun kickoffMillis(match: Match): Long {
    // An unparsable start time sorts after every parsed one within the same live and priority
    // group.
    return match.startTime.toLongOrNull() ?: Long.MAX_VALUE
}

/** The section for decompiled callers that pass their composer along. */
@JvmName("FeaturedMatchesSectionWithComposer")
fun FeaturedMatchesSection(
    matches: List<Match>, onMatchClick: (Match) -> Unit, onSeeAllClick: () -> Unit, modifier: Modifier,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = app.common.callComposable(composer) { FeaturedMatchesSection(matches, onMatchClick, onSeeAllClick, modifier) }
