/*
 * Builds the search screen: a top bar with a text field, and a body that shows recent searches, a
 * placeholder, a spinner, an error, a no-results message or a result grid depending on the view
 * model's state. Typing goes to `SearchViewModel.setQuery`, and a keyed effect waits 500 ms after
 * the last change before calling `search`, so only the final text of a burst of typing is
 * searched. Pressing the keyboard's search action calls `search` at once with `isExplicit = true`.
 * The grid watches its scroll position and calls `loadMore` near the end, while the view model's
 * `isLoading` and `hasMore` flags decide whether a footer spinner is drawn.
 */
package ui.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.common.getWindowWidthDp
import app.common.keyClickable
import app.navigation.Route
import app.search.SearchViewModel
import app.theme.AppTheme
import kotlinx.coroutines.delay
import model.Subject
import org.koin.compose.koinInject
import ui.components.MovieCardKt.MovieCard

/**
 * Search screen with debounced search, recent searches, empty, loading and error states
 * and a paged result grid.
 */
@Composable
fun SearchScreen(
    navController: NavHostController,
    onBackClick: (() -> Unit)? = null,
    applyInsets: Boolean = true
) {
    // The view model comes from Koin, and its state flow is collected, so every new state
    // recomposes this function and everything below it that reads `uiState`.
    val viewModel: SearchViewModel = koinInject()
    val uiState by viewModel.state.collectAsState()

    // Grid columns based on the window width
    val windowWidth = getWindowWidthDp()
    // The column count grows with the window width. For example, a 700 dp window fails the 600 dp
    // test and passes the 900 dp test, so the grid gets 4 columns. The count is also the span of
    // the grid's loading footer, so both always agree.
    val columns = when {
        windowWidth < 600.dp -> 3      // Mobile: 3 columns
        windowWidth < 900.dp -> 4      // Small tablet: 4 columns
        windowWidth < 1200.dp -> 5     // Large tablet: 5 columns
        windowWidth < 1600.dp -> 6     // Desktop: 6 columns
        else -> 7                      // Large desktop: 7 columns
    }

    // Debounced search: wait 500ms after the last query change before searching
    LaunchedEffect(uiState.query) {
        // Each new query cancels the coroutine of the previous one, which makes the delay a
        // debounce: typing "a" and then "ab" within 500 ms searches only "ab". A blank query
        // starts nothing, so clearing the field never fires a search.
        if (uiState.query.isNotBlank()) {
            // If the query changes during this delay, the search below never runs for the old
            // text.
            delay(500)
            // isExplicit = false keeps the current results on screen until the new ones arrive.
            viewModel.search(uiState.query, isExplicit = false)
        }
    }

    // The screen always uses the dark variant of the app theme, whatever the system setting is.
    AppTheme.DisneyPlusNetflixTheme(darkTheme = true) {
        Scaffold(
            modifier = if (applyInsets) {
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing)
            } else {
                Modifier.fillMaxSize()
            },
            topBar = {
                SearchTopBar(
                    searchQuery = uiState.query,
                    onQueryChange = { newQuery ->
                        viewModel.setQuery(newQuery)
                    },
                    onClearQuery = { viewModel.resetTransientState() },
                    onBackClick = {
                        if (onBackClick == null) {
                            // With no callback given, back falls back to popping the navigation
                            // stack.
                            navController.navigateUp()
                        } else {
                            onBackClick()
                        }
                    },
                    onSearchSubmit = {
                        if (uiState.query.isNotBlank()) {
                            // Submitting a blank query does nothing, just as the debounce does, so
                            // a search never starts with empty text.
                            viewModel.search(uiState.query, isExplicit = true)
                        }
                    }
                )
            },
            containerColor = AppTheme.colors.background
        ) { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .focusGroup()
            ) {
                // The order of these branches decides what is shown. A blank query always shows
                // history or the placeholder, even if old results are still held. The full-screen
                // spinner is shown only while there are no results yet. Once results exist,
                // loading falls through to the grid, which shows its own footer. For example,
                // query "abc" with `isLoading` true, two results and no error reaches the `else`
                // branch.
                when {
                    // Clearing the field brings the user back here, to the history or the
                    // placeholder.
                    uiState.query.isBlank() -> {
                        // The recent-searches section is shown only when history exists; otherwise
                        // the placeholder takes its place.
                        if (uiState.history.isNotEmpty()) {
                            // Tapping a recent query puts it into the field and starts a search
                            // for it at once, without waiting for the debounce.
                            RecentSearchesSection(
                                recentQueries = uiState.history,
                                onQueryClick = {
                                    viewModel.setQuery(it)
                                    viewModel.search(it)
                                },
                                onClearHistory = { viewModel.clearHistory() }
                            )
                        } else {
                            // This placeholder is shown when the query is blank and no history
                            // exists.
                            EmptySearchState()
                        }
                    }
                    // The spinner is shown only before the first results arrive, so results
                    // already on screen are not replaced by it.
                    uiState.isLoading && uiState.results.isEmpty() -> LoadingState()
                    // The `!!` is needed because `uiState` is a delegated property, which Kotlin
                    // cannot smart-cast; the null check in the condition guarantees a value here.
                    uiState.errorMessage != null -> ErrorState(uiState.errorMessage!!)
                    // An empty list after loading has finished, with no error, means the search
                    // found nothing.
                    uiState.results.isEmpty() -> NoResultsState(uiState.query)
                    else -> {
                        // The click handler tells the view model about the click before it
                        // navigates, passing both the detail path and the subject id to the
                        // details route.
                        SearchResultsGrid(
                            results = uiState.results,
                            columns = columns,
                            isLoading = uiState.isLoading,
                            hasMore = uiState.hasMore,
                            onLoadMore = { viewModel.loadMore() },
                            onMovieClick = { movie ->
                                viewModel.onResultClicked()
                                navController.navigate(Route.MovieDetailsScreen(movie.detailPath, movie.subjectId))
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Top app bar with an integrated search field.
 * Auto-focuses the search field and includes back navigation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTopBar(
    searchQuery: String,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onBackClick: () -> Unit,
    onSearchSubmit: () -> Unit
) {
    // The requester is remembered so the same instance stays attached to the text field across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    // The focus manager and keyboard controller are read from the composition. They are used only
    // by the keyboard search action.
    val focusManager = LocalFocusManager.current
    // This can be null where no software keyboard controller is provided, hence the safe call
    // below.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Request focus for the search field when the top bar appears
    LaunchedEffect(Unit) {
        // Small delay to ensure the UI is ready
        delay(500)
        // `requestFocus` throws if the requester is not yet attached to a focusable node. The 500
        // ms wait gives the field time to be laid out, and the catch turns any failure into a log
        // line instead of a crash.
        try {
            // Keyed on `Unit`, this runs once when the top bar enters the composition, not on
            // every recomposition.
            focusRequester.requestFocus()
            // Both outcomes are printed to standard output only. No state changes, so a failed
            // attempt is not retried.
            println("SearchScreen: Focus requested for search field")
        } catch (e: Exception) {
            // After a failure the field simply starts without focus, and the user can still focus
            // it by hand.
            println("SearchScreen: Failed to request focus - ${e.message}")
        }
    }

    // The title is empty. The search field sits in `actions`, and its row fills the width, so it
    // takes up the space beside the back button.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.focusable()
            ) {
                // The back button is made focusable on its own, so focus traversal by keys can
                // reach it.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = AppTheme.colors.onBackground
                )
            }
        },
        actions = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field is fully controlled: it shows only `searchQuery`, and every edit goes
                // to `onQueryChange`, so the text on screen follows the view model's query.
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = onQueryChange,
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester),
                    placeholder = {
                        Text("Search")
                    },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null
                        )
                    },
                    // The clear button is only shown while the query is not blank
                    trailingIcon = {
                        if (searchQuery.isNotBlank()) {
                            // In `SearchScreen`, clear calls `resetTransientState` rather than
                            // setting an empty query.
                            IconButton(
                                onClick = onClearQuery,
                                modifier = Modifier.focusable()
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Clear,
                                    contentDescription = "Clear search",
                                    tint = AppTheme.colors.secondaryText
                                )
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            onSearchSubmit()
                            keyboardController?.hide()
                            focusManager.clearFocus(force = true)
                        }
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(10.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = AppTheme.colors.surfaceVariant,
                        unfocusedContainerColor = AppTheme.colors.surfaceVariant,
                        focusedTextColor = AppTheme.colors.onBackground,
                        unfocusedTextColor = AppTheme.colors.onBackground,
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent,
                        cursorColor = AppTheme.colors.primary
                    )
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppTheme.colors.background
        )
    )
}

/**
 * Empty state shown when no search has been performed
 */
@Composable
fun EmptySearchState() {
    // The column itself can take focus, so key navigation still has a target when the body holds
    // no buttons.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp)
            .focusable(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The icon uses the secondary text color at 30% opacity, so it reads as a faint background
        // mark.
        val iconColor = AppTheme.colors.secondaryText.copy(alpha = 0.3f)
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            modifier = Modifier.size(120.dp),
            tint = iconColor
        )

        // The spacers set the gaps between icon, title and subtitle: 24 dp, then 8 dp.
        Spacer(Modifier.height(24.dp))

        // The title and subtitle are fixed text; they don't depend on any state.
        Text(
            text = "Search for Movies & Series",
            style = MaterialTheme.typography.headlineSmall,
            color = AppTheme.colors.onBackground,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.height(8.dp))

        // Centered alignment keeps the subtitle tidy if it wraps on narrow screens.
        Text(
            text = "Discover thousands of movies, series, and anime",
            style = MaterialTheme.typography.bodyMedium,
            color = AppTheme.colors.secondaryText,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Error state showing the error message
 */
@Composable
fun ErrorState(error: String) {
    // Like the other states, the column can take focus so keys still have something to land on.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp)
            .focusable(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //  Error Emoji
        Text("⚠️", fontSize = 80.sp)
        
        // The same 24 dp and 8 dp spacing as the other states keeps their layouts alike.
        Spacer(Modifier.height(24.dp))
        
        // The heading is fixed, while the line below shows the caller's message in the theme's
        // error color.
        Text(
            text = "Something went wrong",
            style = MaterialTheme.typography.headlineSmall,
            color = AppTheme.colors.onBackground,
            fontWeight = FontWeight.Bold
        )
        
        Spacer(Modifier.height(8.dp))
        
        // The message is shown as given, centered so that long messages wrap evenly.
        Text(
            text = error,
            style = MaterialTheme.typography.bodyMedium,
            color = AppTheme.colors.error,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Loading state with progress indicator
 */
@Composable
fun LoadingState() {
    // The outer box fills the body and can take focus, while the inner column is centered within
    // it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        // The inner column holds the spinner and its label, 16 dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner is indeterminate, because the view model reports no progress value.
            CircularProgressIndicator(
                modifier = Modifier.size(56.dp),
                color = AppTheme.colors.primary,
                strokeWidth = 4.dp
            )
            // The label is fixed text and does not include the query.
            Text(
                text = "Searching...",
                style = MaterialTheme.typography.bodyLarge,
                color = AppTheme.colors.secondaryText
            )
        }
    }
}

/**
 * No results state with suggestions
 */
@Composable
fun NoResultsState(query: String) {
    // The empty-result layout echoes the query so the user can see what was searched.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp)
            .focusable(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //  Search Emoji
        Text("🔍", fontSize = 80.sp)
        
        // The spacing follows the other states: 24 dp under the emoji, then 8 dp between lines.
        Spacer(Modifier.height(24.dp))
        
        // The heading is fixed, and the query appears in the next line.
        Text(
            text = "No results found",
            style = MaterialTheme.typography.headlineSmall,
            color = AppTheme.colors.onBackground,
            fontWeight = FontWeight.Bold
        )
        
        Spacer(Modifier.height(8.dp))
        
        // The query is put in quotes exactly as typed, with no trimming.
        Text(
            text = "We couldn't find anything for \"$query\"",
            style = MaterialTheme.typography.bodyMedium,
            color = AppTheme.colors.secondaryText,
            textAlign = TextAlign.Center
        )
        
        // This gap separates the query line from the hint below it.
        Spacer(Modifier.height(8.dp))
        
        // The hint is fixed and does not change with the query.
        Text(
            text = "Try different keywords or check spelling",
            style = MaterialTheme.typography.bodySmall,
            color = AppTheme.colors.secondaryText,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Recent searches section with quick access chips
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecentSearchesSection(
    recentQueries: List<String>,
    onQueryClick: (String) -> Unit,
    onClearHistory: () -> Unit
) {
    // The focus group keeps the Clear button and the chips together for focus traversal.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .focusGroup()
    ) {
        // The header row puts the label and the Clear button at opposite ends.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is fixed text that heads the list of queries.
            Text(
                text = "Recent searches",
                style = AppTheme.typography.labelLarge,
                color = AppTheme.colors.onBackground
            )
            // Clear only calls the callback; the list shrinks when new state comes back through
            // `recentQueries`.
            TextButton(onClick = onClearHistory) {
                // The button text uses the primary color so it stands out from the label.
                Text("Clear", color = AppTheme.colors.primary)
            }
        }
        
        // This gap separates the header from the chips.
        Spacer(Modifier.height(8.dp))
        
        // The chips wrap onto new lines with 8 dp gaps both ways, so a long history grows taller,
        // not wider.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each chip gets its own interaction source, remembered by its place in this loop, so
            // focus state is tracked per chip.
            recentQueries.forEach { query ->
                val interactionSource = remember { MutableInteractionSource() }
                // The focus state is read from the chip's own interaction source, which is the
                // same one passed to `focusable` below.
                val isFocused by interactionSource.collectIsFocusedAsState()
                // A focused chip grows to 105% over the default animation and shrinks back when
                // focus leaves.
                val scale by animateFloatAsState(targetValue = if (isFocused) 1.05f else 1f, label = "recentSearchScale")
                // The focused chip also gets a tinted background: the primary color at 20%
                // opacity.
                val containerColor = if (isFocused) AppTheme.colors.primary.copy(alpha = 0.2f) else AppTheme.colors.surfaceVariant

                // `keyClickable` gets a callback that captures this chip's own query, so each chip
                // searches its own text.
                Surface(
                    modifier = Modifier
                        .scale(scale)
                        .focusable(interactionSource = interactionSource)
                        .keyClickable { onQueryClick(query) },
                    shape = RoundedCornerShape(20.dp),
                    color = containerColor,
                    tonalElevation = if (isFocused) 4.dp else 0.dp
                ) {
                    // The chip shows the query text as it is stored, with no trimming or
                    // truncation.
                    Text(
                        text = query,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                        style = AppTheme.typography.bodyMedium,
                        color = AppTheme.colors.onBackground
                    )
                }
            }
        }
    }
}

/**
 * Search results grid that requests the next page when scrolled near the end
 */
@Composable
fun SearchResultsGrid(
    results: List<Subject>,
    columns: Int,
    isLoading: Boolean,
    hasMore: Boolean,
    onLoadMore: () -> Unit,
    onMovieClick: (Subject) -> Unit
) {
    // The grid state is remembered here, so scrolling resets only when this composable leaves the
    // composition.
    val gridState = rememberLazyGridState()

    // Watch the last visible item index and load more near the end of the list
    LaunchedEffect(gridState, results.size) {
        // `snapshotFlow` emits only when the last visible index changes. Adding `results.size` to
        // the key restarts the collector once a page arrives, so the index is checked again
        // against the new size.
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { lastIndex ->
            if (lastIndex != null && results.isNotEmpty()) {
                // For example, with 40 results the trigger point is 34, so once the item at index
                // 34 or later is visible, the next page is requested.
                val triggerPoint = results.size - 6 // Load more when 6 items from end
                // The `hasMore` and `!isLoading` checks stop requests past the last page and
                // duplicate requests while one is in flight.
                if (lastIndex >= triggerPoint && hasMore && !isLoading) {
                    // This only requests the next page; new items arrive through `results` when
                    // the view model publishes them.
                    onLoadMore()
                }
            }
        }
    }

    // `GridCells.Fixed` gives every row exactly `columns` cells, whatever the item widths.
    LazyVerticalGrid(
        state = gridState,
        columns = GridCells.Fixed(columns),
        modifier = Modifier
            .fillMaxSize()
            .focusGroup(),
        contentPadding = PaddingValues(
            horizontal = 4.dp,
            vertical = 8.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The index in the key keeps keys unique even when the same subject appears twice, because
        // a lazy grid does not allow duplicate keys.
        itemsIndexed(
            items = results,
            // Stable keys built from the subject id and position
            key = { index, movie -> "${movie.subjectId}_$index" },
            contentType = { _, _ -> null }
        ) { _, movie ->
            MovieCard(
                movie, Modifier,
                { onMovieClick(movie) }, null, currentComposer as i0.Composer, 0, 10
            )
        }

        // Loading indicator spanning the full row while the next page loads
        if (isLoading && hasMore) {
            // The footer takes a full row. Its index is `results.size`, so seeing it also puts the
            // last visible index past the trigger point.
            item(
                span = { GridItemSpan(columns) }
            ) {
                // The footer column centers the spinner and its label across the full row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The footer spinner is smaller than the full-screen one, because results are
                    // already on screen.
                    CircularProgressIndicator(modifier = Modifier.size(32.dp))
                    // This 6 dp gap separates the spinner from its label.
                    Spacer(Modifier.height(6.dp))
                    // The label is shown only while the footer itself is shown, that is, while
                    // loading with more pages left.
                    Text(
                        text = "Loading more...",
                        style = MaterialTheme.typography.bodySmall,
                        color = AppTheme.colors.secondaryText
                    )
                }
            }
        }
    }
}
