/*
 * Builds a TV search page as two side-by-side panels. The left panel shows the current query, an
 * on-screen keyboard and a feedback button. The right panel shows one of five states: a spinner,
 * an error, a paged results grid, a no-results message or a list of popular titles. Each keyboard
 * callback builds a new query from the current SearchViewModel state and passes it to setQuery;
 * submitting calls search, and scrolling the results grid near its end calls loadMore. The popular
 * titles come from KidsViewModel and are loaded once when the screen enters composition. Each key
 * tracks its own focus, and focusGroup wrappers keep D-pad movement inside each panel or grid.
 */
package ui.tv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.common.clickableWithKey
import app.common.rememberScreenWidthDp as screenWidthDp
import model.Subject
import app.movies.KidsViewModel
import app.navigation.Route
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.search.SearchViewModel
import app.theme.ThemeColors

/**
 * TV search screen with keyboard navigation.
 */
// ─── Error State ─────────────────────────────────────────────────────────────

@Composable
private fun TvErrorState(message: String, modifier: Modifier = Modifier) {
    // Fills all the space it is given so the red message sits centred in the right panel.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = message, color = Color.Red, fontSize = 16.sp)
    }
}

// ─── Feedback Button ─────────────────────────────────────────────────────────

@Composable
private fun TvFeedbackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val palette = ThemeColors.current
    // The interaction source is remembered so the same instance survives recomposition; focusable
    // reports focus changes into it, and collectIsFocusedAsState turns them into the boolean that
    // picks the colours below.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // When focused, the button switches to a primary background with black text; otherwise it uses
    // the plain surface colour with secondary text.
    Surface(
        modifier = modifier.fillMaxWidth().height(48.dp).focusable(interactionSource = interactionSource)
            .clickableWithKey(onClick),
        shape = RoundedCornerShape(8.dp),
        color = if (isFocused) palette.primary else palette.surface
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = "Feedback", color = if (isFocused) Color.Black else palette.textSecondary, fontSize = 14.sp)
        }
    }
}

// ─── Keyboard Keys ───────────────────────────────────────────────────────────

@Composable
private fun TvKeyboardKeyOutlined(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val palette = ThemeColors.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The outlined key uses the same focus tracking as the feedback button, but its unfocused
    // background is the surface colour at 80% alpha.
    Surface(
        modifier = modifier.height(44.dp).focusable(interactionSource = interactionSource).clickableWithKey(onClick),
        shape = RoundedCornerShape(6.dp),
        color = if (isFocused) palette.primary else palette.surface.copy(alpha = 0.8f)
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = label, color = if (isFocused) Color.Black else palette.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }
}

@Composable
private fun TvKeyboardKeyHighlighted(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val palette = ThemeColors.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The highlighted key is primary-tinted even when unfocused, at 70% alpha, and becomes fully
    // opaque when focused; its bold black label never changes colour.
    Surface(
        modifier = modifier.height(44.dp).focusable(interactionSource = interactionSource).clickableWithKey(onClick),
        shape = RoundedCornerShape(6.dp),
        color = if (isFocused) palette.primary else palette.primary.copy(alpha = 0.7f)
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = label, color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
private fun TvKeyboardKeyTransparent(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val palette = ThemeColors.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The transparent key draws no background until it is focused; then adds the clipped primary
    // background only in that case and an empty Modifier otherwise, so unfocused keys show just
    // their label.
    Box(
        modifier = modifier.height(44.dp).focusable(interactionSource = interactionSource).clickableWithKey(onClick)
            .then(
                if (isFocused) Modifier.clip(RoundedCornerShape(6.dp)).background(palette.primary)
                else Modifier
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(text = label, color = if (isFocused) Color.Black else palette.textSecondary, fontSize = 18.sp, fontWeight = FontWeight.Medium)
    }
}

// ─── TV Keyboard ─────────────────────────────────────────────────────────────

@Composable
private fun TvYouCineKeyboard(
    onAppend: (String) -> Unit,
    onDelete: () -> Unit,
    onClear: () -> Unit,
    onSpace: () -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the 123 toggle survives recomposition; it goes back to letters whenever the
    // keyboard leaves composition.
    val isNumeric = remember { mutableStateOf(false) }
    val letters = ('A'..'Z').toList()
    val numbers = ('0'..'9').toList()

    // focusGroup makes D-pad navigation treat the whole keyboard as one group before moving on to
    // the next sibling.
    Column(
        modifier = modifier.fillMaxWidth().focusGroup(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The weights are 1, 1, 1 and 1.5, so the Search key takes 1.5 of 4.5 parts, about a third
        // of the row width once spacing is removed.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TvKeyboardKeyOutlined("123", { isNumeric.value = !isNumeric.value }, Modifier.weight(1f))
            TvKeyboardKeyOutlined("🗑", onClear, Modifier.weight(1f))
            TvKeyboardKeyOutlined("⌫", onDelete, Modifier.weight(1f))
            TvKeyboardKeyHighlighted("Search", onSubmit, Modifier.weight(1.5f))
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Numeric mode shows digits 0–4 and 5–9 as two rows of five equal keys.
        if (isNumeric.value) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                numbers.take(5).forEach { c -> TvKeyboardKeyTransparent(c.toString(), { onAppend(c.toString()) }, Modifier.weight(1f)) }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                numbers.drop(5).forEach { c -> TvKeyboardKeyTransparent(c.toString(), { onAppend(c.toString()) }, Modifier.weight(1f)) }
            }
        } else {
            // chunked(7) splits the 26 letters into rows of 7, 7, 7 and 5, so only the last row
            // (V–Z) is short.
            letters.chunked(7).forEach { row ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    row.forEach { c -> TvKeyboardKeyTransparent(c.toString(), { onAppend(c.toString()) }, Modifier.weight(1f)) }
                    // The space key fills the gap in the short row: with 5 letters its weight is 7
                    // − 5 = 2, so it spans two key widths and the row lines up with the full rows
                    // above it.
                    if (row.size < 7) TvKeyboardKeyTransparent("___", onSpace, Modifier.weight((7 - row.size).toFloat()))
                }
            }
        }
    }
}

// ─── Search Results ──────────────────────────────────────────────────────────

@Composable
private fun TvSearchResultsSection(
    items: List<Subject>,
    count: Int,
    total: Int,
    showLoading: Boolean,
    showMore: Boolean,
    onRefresh: () -> Unit,
    onMovieClick: (Subject) -> Unit,
    modifier: Modifier = Modifier
) {
    val palette = ThemeColors.current
    val gridState = rememberLazyGridState()
    // Keeps the first occurrence of each subjectId, because a lazy grid rejects duplicate item
    // keys; this is recomputed only when items changes.
    val uniqueItems = remember(items) { items.distinctBy { it.subjectId } }
    // Requests the next page once the last visible item reaches the final row
    LaunchedEffect(gridState, uniqueItems.size, showLoading, showMore) {
        // snapshotFlow emits the index of the last visible item whenever layout changes, and only
        // when that index differs from the last one it sent. The effect restarts when its keys
        // change, so the lambda always sees fresh showLoading and showMore values, and a grown
        // list is checked again right away.
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastIndex ->
                if (lastIndex != null && lastIndex >= uniqueItems.size - total && !showLoading && showMore) {
                    onRefresh()
                }
            }
    }

    Column(modifier = modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Search Results", color = palette.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // The total shows the count after duplicates are removed, not the raw list size.
            Text("Total: ${uniqueItems.size}", color = palette.primary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(total),
            modifier = Modifier.fillMaxSize().focusGroup(),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            this.items(uniqueItems, key = { it.subjectId }) { movie ->
                TvMovieCard(movie = movie, onClick = { onMovieClick(movie) })
            }
            // The loading footer spans every column so the spinner gets its own row beneath the
            // cards.
            if (showLoading) item(span = { GridItemSpan(total) }) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = palette.primary)
                }
            }
        }
    }
}

// ─── Popular Search ──────────────────────────────────────────────────────────

@Composable
private fun TvPopularSearchSection(
    items: List<Subject>,
    count: Int,
    onRefresh: () -> Unit,
    onMovieClick: (Subject) -> Unit,
    columns: Int,
    modifier: Modifier = Modifier
) {
    val palette = ThemeColors.current
    val gridState = rememberLazyGridState()
    // Unlike the results section, this grid has no paging; its only way to ask for more data is
    // the Refresh button in the header.
    Column(modifier = modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Popular search", color = palette.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                TvRefreshButton(onRefresh)
            }
            // The count shown comes from the caller rather than from the grid's contents.
            Text("Total: $count", color = palette.primary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.fillMaxSize().focusGroup(),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Cards are keyed by subjectId so the grid can keep each card's state and focus when
            // the list changes.
            this.items(items, key = { it.subjectId }) { movie ->
                TvMovieCard(movie = movie, onClick = { onMovieClick(movie) })
            }
        }
    }
}

/** The TV poster card (TvMovieCardKt.tvMovieCard) with its defaults: 160dp wide, title, rating and CC shown. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun TvMovieCard(movie: Subject, onClick: () -> Unit) = TvMovieCardKt.tvMovieCard(
    movie, onClick as C7.a_2<n7.L_2>, Modifier, 0f, false, false, false, currentComposer as i0.m_2, 0, 0x7c
)

// ─── Search Input ────────────────────────────────────────────────────────────

@Composable
private fun TvSearchInputField(query: String, modifier: Modifier = Modifier) {
    val palette = ThemeColors.current
    // Display only: the field has no focus or input handling of its own, and its text comes
    // entirely from the query the keyboard builds.
    Box(
        modifier = modifier.fillMaxWidth().height(44.dp)
            .clip(RoundedCornerShape(8.dp)).background(palette.surface)
            .border(1.dp, palette.textSecondary.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = Icons.Default.Search, contentDescription = null, modifier = Modifier.size(18.dp),
                tint = palette.textSecondary)
            // An empty query shows a placeholder in the secondary colour; either text is kept to a
            // single line.
            if (query.isEmpty()) Text("Search...", color = palette.textSecondary, fontSize = 12.sp, maxLines = 1)
            else Text(query, color = palette.textPrimary, fontSize = 12.sp, maxLines = 1)
        }
    }
}

// ─── Empty State ─────────────────────────────────────────────────────────────

@Composable
private fun TvNoResultsState(query: String, modifier: Modifier = Modifier) {
    val palette = ThemeColors.current
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("No results found", color = palette.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // The query is shown in quotes so leading or trailing spaces entered with the space
            // key stay visible.
            Text("No results for \"$query\"", color = palette.textSecondary, fontSize = 16.sp)
        }
    }
}

// ─── Refresh Button ──────────────────────────────────────────────────────────

@Composable
private fun TvRefreshButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val palette = ThemeColors.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // A pill-shaped chip that follows the same focus colour swap as the other buttons, with its
    // icon and text turning black when focused.
    Surface(
        modifier = modifier.focusable(interactionSource = interactionSource).clickableWithKey(onClick),
        shape = RoundedCornerShape(16.dp),
        color = if (isFocused) palette.primary else palette.surface
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = Icons.Default.Refresh, contentDescription = "Refresh", modifier = Modifier.size(16.dp),
                tint = if (isFocused) Color.Black else palette.textSecondary)
            Text("Refresh", color = if (isFocused) Color.Black else palette.textSecondary, fontSize = 12.sp)
        }
    }
}

// ─── Main TV Search Screen ──────────────────────────────────────────────────

@Composable
fun TvSearchScreen(navController: NavHostController) {
    val viewModel = koinInject<SearchViewModel>()
    val kidsViewModel = koinViewModel<KidsViewModel>()
    // The search state is collected with collectAsState, while the kids state uses
    // collectAsStateWithLifecycle, which stops collecting when the lifecycle drops below STARTED.
    val searchState by viewModel.state.collectAsState()
    val kidsState by kidsViewModel.state.collectAsStateWithLifecycle()
    val palette = ThemeColors.current

    // Grid column count by screen width
    val screenWidth = screenWidthDp()
    // Examples: 800dp gives 4 columns, 1280dp gives 5, and 1600dp or wider gives 6.
    val columns = when {
        screenWidth < 900.dp -> 4
        screenWidth >= 1200.dp && screenWidth >= 1600.dp -> 6
        else -> 5
    }

    // The popular titles (most watched) and the trending list they fall back on are loaded here.
    LaunchedEffect(kidsViewModel) { kidsViewModel.loadMostWatched(); kidsViewModel.loadTrending() }

    // Takes at most 10 popular items and, if that list is empty, at most 10 of the regular items
    // instead; this is recomputed whenever kidsState changes.
    val popularItems = remember(kidsState) {
        kidsState.popularItems.take(10).ifEmpty { kidsState.items.take(10) }
    }

    // The left panel has a fixed width of 240dp; the right panel takes all the remaining width
    // through weight(1f).
    Row(modifier = Modifier.fillMaxSize().background(palette.background)) {
        Column(
            modifier = Modifier.width(240.dp).fillMaxHeight().background(palette.surface.copy(alpha = 0.7f))
                .padding(horizontal = 20.dp, vertical = 24.dp).focusGroup(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            TvSearchInputField(query = searchState.query)
            Spacer(modifier = Modifier.height(8.dp))
            TvYouCineKeyboard(
                onAppend = { key -> viewModel.setQuery(searchState.query + key) },
                onDelete = {
                    if (searchState.query.isNotEmpty()) {
                        // Only calls setQuery when there is a character to remove, so pressing
                        // delete on an empty query does nothing.
                        viewModel.setQuery(searchState.query.dropLast(1))
                    }
                },
                onClear = { viewModel.resetTransientState() },
                onSpace = { viewModel.setQuery(searchState.query + " ") },
                onSubmit = {
                    if (searchState.query.isNotBlank()) {
                        // A blank query such as "   " is never submitted, so the space key alone
                        // cannot start a search.
                        viewModel.search(searchState.query, true)
                    }
                },
                onDismiss = {},
                modifier = Modifier.weight(1f)
            )
            // Placed after the keyboard, whose weight(1f) takes the leftover height, so the button
            // stays at the bottom of the panel.
            TvFeedbackButton(onClick = {})
        }

        // The order of the branches matters. A full-screen spinner appears only while loading with
        // no results yet. An error comes before anything else. If results exist, loading more
        // shows only the grid's footer spinner. If the query is empty, the popular titles are
        // shown even when old results are still held.
        Column(modifier = Modifier.weight(1f).fillMaxHeight().padding(24.dp)) {
            if (searchState.isLoading && searchState.results.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = palette.primary)
                }
            } else if (searchState.errorMessage != null) {
                // errorMessage is known to be non-null from the check on the branch above.
                TvErrorState(message = searchState.errorMessage!!)
            } else if (searchState.query.isNotEmpty() && searchState.results.isNotEmpty()) {
                // The column count is passed as total, which sets both the grid's column count and
                // the paging threshold.
                TvSearchResultsSection(
                    items = searchState.results,
                    count = searchState.results.size,
                    total = columns,
                    showLoading = searchState.isLoading,
                    showMore = searchState.hasMore,
                    onRefresh = { viewModel.loadMore() },
                    onMovieClick = {
                        viewModel.onResultClicked()
                        navController.navigate(Route.MovieDetailsScreen(it.detailPath, ""))
                    },
                )
            } else if (searchState.query.isNotEmpty() && !searchState.isLoading && searchState.results.isEmpty()) {
                // Reached only when loading has finished, so a search in flight with no results
                // yet stays on the spinner branch instead of flashing this message.
                TvNoResultsState(query = searchState.query)
            } else {
                // The fallback branch; for example, an empty query with no error lands here even
                // if results from an earlier search are still in the state.
                TvPopularSearchSection(
                    items = popularItems,
                    count = popularItems.size,
                    onRefresh = { kidsViewModel.refresh() },
                    onMovieClick = { navController.navigate(Route.MovieDetailsScreen(it.detailPath, "")) },
                    columns = columns,
                )
            }
        }
    }
}
