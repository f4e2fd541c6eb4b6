/*
 * Renders a TV browse screen: a header with a Back button, a row of filter chips (genre, country,
 * year, sort), and a paged grid of results read from the view model's browseState. Each chip sets
 * one of four local flags that opens a modal FilterDialog. Picking an option clears that flag and
 * passes the chosen value to viewModel.setFilters, with the "All" label mapped to null. The grid
 * watches its last visible index and calls viewModel.loadMore near the end of the list, as long as
 * more pages exist and no load is running.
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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.common.clickableWithKey
import app.common.rememberScreenWidthDp
import app.movies.KidsViewModel
import app.theme.ColorPalettes
import kotlinx.coroutines.delay

/**
 * Genre labels for the genre dialog; "All" comes first and TvBrowseScreen turns it into a null
 * genre filter rather than sending the text.
 */
private val genres = listOf(
    "All", "Action", "Adventure", "Animation", "Biography", "Comedy", "Crime", "Documentary",
    "Drama", "Family", "Fantasy", "Film-Noir", "History", "Horror", "Music", "Musical",
    "Mystery", "Romance", "Sci-Fi", "Sport", "Thriller", "War", "Western"
)

/**
 * Country labels for the country dialog; as with genres, the leading "All" becomes null when
 * selected.
 */
private val countries = listOf(
    "All", "US", "UK", "Korea", "Japan", "China", "France", "Germany",
    "India", "Nigeria", "South Africa", "Thailand", "Turkey", "Brazil", "Mexico", "Spain",
    "Italy", "Australia", "Canada"
)

/**
 * Year labels: "All" followed by 2026 down to 2000 as strings, so 28 entries, newest first.
 */
private val years = listOf("All") + (2026 downTo 2000).map { it.toString() }

/**
 * Pairs each sort label shown in the dialog with the value sent to setFilters; "All" pairs with
 * null, so picking it clears sorting, and a null browseSort maps back to the "All" label.
 */
private val sortOptions = listOf(
    "All" to null,
    "Latest" to "latest",
    "Popular" to "popular",
    "Rating" to "rating"
)

/**
 * Draws the top bar; the Back button's fill, border width, border colour and icon tint all switch
 * on its own focus state, so D-pad focus is visible without any other indicator.
 */
@Composable
private fun BrowseHeader(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ColorPalettes.warmPalette
    // Focus state for Back button
    val backInteractionSource = remember { MutableInteractionSource() }
    // Reads focus from the same interaction source passed to focusable below; if the two used
    // different sources, the colours would never react to focus.
    val backHasFocus by backInteractionSource.collectIsFocusedAsState()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(8.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        colors.surface,
                        colors.surface.copy(alpha = 0.92f)
                    )
                ),
            )
            .padding(horizontal = 32.dp, vertical = 18.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Focus-enabled Back button
            val backBgColor = if (backHasFocus) colors.primary else colors.background.copy(alpha = 0.6f)
            val backBorderColor = if (backHasFocus) colors.primary else colors.border.copy(alpha = 0.5f)
            // The border grows from 1 dp to 2 dp on focus, on top of the colour change.
            val borderWidth = if (backHasFocus) 2.dp else 1.dp

            // Being focusable is what lets the 44 dp circle be reached by D-pad, and
            // clickableWithKey receives onBack for activation.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(color = backBgColor)
                    .border(
                        width = borderWidth,
                        color = backBorderColor,
                        shape = CircleShape
                    )
                    .focusable(interactionSource = backInteractionSource)
                    .clickableWithKey(onBack),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    modifier = Modifier.size(22.dp),
                    tint = if (backHasFocus) Color.White else colors.textPrimary
                )
            }
            // Vertical divider between the Back button and the title
            Box(
                Modifier
                    .height(28.dp)
                    .width(3.dp)
                    .clip(RoundedCornerShape(1.5.dp))
                    .background(colors.primary.copy(alpha = 0.5f))
            )
            Icon(
                Icons.Default.Tune,
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = colors.primary
            )
            // weight(1f) gives the title whatever width the button, divider and icon leave, so a
            // narrow screen cuts it to one ellipsized line instead of pushing other items out.
            Text(
                "Browse & Filter",
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Chip that clears every filter; it inverts its colours on focus so it stands apart from the
 * normal filter chips.
 */
@Composable
private fun ClearAllChip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ColorPalettes.warmPalette
    val interactionSource = remember { MutableInteractionSource() }
    val chipHasFocus by interactionSource.collectIsFocusedAsState()
    // Raw ARGB values are passed to Color(Long): a bright red fill with black content when
    // focused, a dark red fill with red content otherwise.
    val clearAllBgColor = if (chipHasFocus) 0xFFEF4444 else 0xFF3F1111
    
    Surface(
        modifier = modifier
            .focusable(interactionSource = interactionSource)
            .clickableWithKey(onClick),
        shape = RoundedCornerShape(24.dp),
        color = Color(clearAllBgColor)
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Default.Clear,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = if (chipHasFocus) Color.Black else Color(0xFFEF4444)
            )
            Text(
                "Clear All",
                color = if (chipHasFocus) Color.Black else Color(0xFFEF4444),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * One filter chip; a null value means the filter is unset and only the label is shown, while a
 * non-null value is shown after the label and styles the chip as active.
 */
@Composable
private fun FilterChip(
    label: String,
    value: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ColorPalettes.warmPalette
    val interactionSource = remember { MutableInteractionSource() }
    val chipHasFocus by interactionSource.collectIsFocusedAsState()
    // Selection is judged only by nullness, so the caller must pass null, not "All", for an unset
    // filter.
    val hasValue = value != null
    
    // Priority: focus > value > default
    val chipBgColor = when {
        chipHasFocus -> colors.primary
        hasValue -> colors.primary.copy(alpha = 0.2f)
        else -> colors.surface
    }
    
    Surface(
        modifier = modifier
            .focusable(interactionSource = interactionSource)
            .clickableWithKey(onClick),
        shape = RoundedCornerShape(24.dp),
        color = chipBgColor,
        border = if (!chipHasFocus && hasValue) ButtonDefaults.outlinedButtonBorder(enabled = true) else null
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For example, label "Genre" with value "Action" shows "Genre: Action"; with a null
            // value it shows just "Genre".
            val text = if (hasValue) "$label: $value" else label
            Text(
                text,
                color = if (chipHasFocus) Color.White else if (hasValue) colors.primary else colors.textSecondary,
                fontSize = 15.sp,
                fontWeight = if (hasValue) FontWeight.SemiBold else FontWeight.Normal,
            )
            // The drop-down arrow follows the same focus, then value, then default colour order as
            // the text.
            Icon(
                Icons.Default.ArrowDropDown,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (chipHasFocus) Color.White else if (hasValue) colors.primary else colors.textSecondary
            )
        }
    }
}

/**
 * Lays out the four filter chips in fixed order and adds Clear All after them when any filter is
 * set; each click callback is passed straight through.
 */
@Composable
private fun FilterChipsRow(
    genre: String?,
    country: String?,
    year: String?,
    sort: String?,
    onGenreClick: () -> Unit,
    onCountryClick: () -> Unit,
    onYearClick: () -> Unit,
    onSortClick: () -> Unit,
    onClearAll: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ColorPalettes.warmPalette
    // Show clear if any filter is set
    val hasAnyFilter = genre != null || country != null || year != null || sort != null

    // focusGroup treats the chips as one unit for D-pad movement between this row and the header
    // or grid.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .focusGroup(),
        contentPadding = PaddingValues(end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            FilterChip(
                label = "Genre",
                value = genre,
                onClick = onGenreClick
            )
        }
        item {
            FilterChip(
                label = "Country",
                value = country,
                onClick = onCountryClick
            )
        }
        item {
            FilterChip(
                label = "Year",
                value = year,
                onClick = onYearClick
            )
        }
        item {
            FilterChip(
                label = "Sort",
                value = sort,
                onClick = onSortClick
            )
        }
        // Once onClearAll makes every filter null, this item leaves the row on the next
        // recomposition.
        if (hasAnyFilter) {
            item {
                ClearAllChip(onClick = onClearAll)
            }
        }
    }
}

/**
 * Modal option picker; selected is the label of the current option, and it is passed along with
 * the options to renderFilterDialogContent together with the grid state and the first-item focus
 * requester.
 */
@Composable
private fun FilterDialog(
    title: String,
    options: List<String>,
    selected: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val colors = ColorPalettes.warmPalette
    val gridState = rememberLazyGridState()
    val firstItemFocusRequester = remember { FocusRequester() }

    // Auto-focus first item when dialog opens
    LaunchedEffect(Unit) {
        delay(200) // Wait for dialog to render
        // requestFocus can throw when the requester is not attached to any node yet; the exception
        // is swallowed, and then the dialog simply opens without focus being moved.
        try {
            firstItemFocusRequester.requestFocus()
        } catch (_: Exception) {
            // Ignore if focus request fails
        }
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The key handler dismisses on the Back key's KeyUp and returns true to consume it; every
        // other key returns false so the dialog content still gets arrows and Enter.
        Surface(
            modifier = Modifier
                .size(width = 380.dp, height = 520.dp)
                .wrapContentHeight()
                .onKeyEvent { event ->
                    if (event.key == Key.Back && event.type == KeyEventType.KeyUp) {
                        onDismiss()
                        true
                    } else {
                        false
                    }
                },
            shape = RoundedCornerShape(12.dp),
            color = colors.surface
        ) {
            renderFilterDialogContent(
                title = title,
                colors = colors,
                gridState = gridState,
                options = options,
                selected = selected,
                onSelect = onSelect,
                onDismiss = onDismiss,
                firstItemFocusRequester = firstItemFocusRequester,
            )
        }
    }
}

/**
 * Screen entry point; it reads browseState lifecycle-aware, picks a column count from the screen
 * width, triggers the first load and later loads, and owns the four dialog flags.
 */
@Composable
fun TvBrowseScreen(
    viewModel: KidsViewModel,
    navController: NavController
) {
    val state by viewModel.browseState.collectAsStateWithLifecycle()
    val colors = ColorPalettes.warmPalette
    val screenW = rememberScreenWidthDp()
    val gridState = rememberLazyGridState()
    // Column count rises with width: 1000 dp gives 5 columns, 1920 dp or wider gives 8.
    val gridColumns = when {
        screenW < 900.dp -> 4
        screenW < 1200.dp -> 5
        screenW < 1600.dp -> 6
        screenW < 1920.dp -> 7
        else -> 8
    }

    // Each flag is set only by its chip and reset by its dialog's select or dismiss, and each flag
    // shows its own dialog.
    val genreExpanded = remember { mutableStateOf(false) }
    val countryExpanded = remember { mutableStateOf(false) }
    val yearExpanded = remember { mutableStateOf(false) }
    val sortExpanded = remember { mutableStateOf(false) }

    // Load browse data on screen open if empty
    LaunchedEffect(Unit) {
        // Because of the emptiness check, results already held by the view model, for example when
        // coming back to this screen, are not fetched again.
        if (state.browseResults.isEmpty() && !state.isBrowseLoading) {
            viewModel.loadMore()
        }
    }

    // Infinite scroll: Load more when approaching end of results
    val currentPageIndex by remember {
        derivedStateOf {
            // Takes the index of the last visible cell, not the first. derivedStateOf makes
            // readers recompose only when that index changes, not on every scroll pixel.
            gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        }
    }
    
    // Reruns only when the last visible index changes. With 100 results it loads once the last
    // visible cell is at index 92 or later. All four conditions must hold, so an empty list or a
    // load already running never triggers another request here.
    LaunchedEffect(currentPageIndex) {
        // Load more when user scrolls near the end (8 items away)
        val shouldLoadMore = state.isBrowseMore &&
                !state.isBrowseLoading &&
                state.browseResults.isNotEmpty() &&
                currentPageIndex >= (state.browseResults.size - 8)

        // The effect runs again only when currentPageIndex changes, so a load that finishes while
        // the user stays on the same last index does not start another one from here.
        if (shouldLoadMore) {
            viewModel.loadMore()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
    ) {
        // Header
        BrowseHeader(
            onBack = { navController.popBackStack() }
        )

        // Filter Chips
        FilterChipsRow(
            genre = state.browseGenre,
            country = state.browseCountry,
            year = state.browseYear,
            sort = state.browseSort,
            onGenreClick = { genreExpanded.value = true },
            onCountryClick = { countryExpanded.value = true },
            onYearClick = { yearExpanded.value = true },
            onSortClick = { sortExpanded.value = true },
            onClearAll = { viewModel.setFilters(null, null, null, null) }
        )

        // Browse Results Grid
        LazyVerticalGrid(
            columns = GridCells.Fixed(gridColumns),
            modifier = Modifier
                .fillMaxSize()
                .focusGroup(),
            state = gridState,
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Items are keyed by subjectId so cells keep their identity and focus as pages are
            // appended; lazy grids reject duplicate keys, so results must not repeat a subjectId.
            val results = state.browseResults
            items(
                results,
                key = { subject -> subject.subjectId }
            ) { subject ->
                renderGridItem(
                    subject = subject,
                    navController = navController
                )
            }
            // Show loading indicator when loading more
            if (state.isBrowseLoading) {
                // A span of gridColumns makes the loading row fill a whole grid line below the
                // cells instead of taking one cell.
                item(span = {
                    GridItemSpan(gridColumns)
                }) {
                    renderHeaderItem(colors = colors)
                }
            }
            // Empty state
            if (!state.isBrowseLoading && state.browseResults.isEmpty()) {
                // This item and the loading item never appear together, since one needs
                // isBrowseLoading and the other needs it false.
                item(
                    span = {
                        GridItemSpan(gridColumns)
                    }
                ) {
                    renderEmptyState(colors = colors)
                }
            }
        }
    }

    // Genre Filter Dialog
    if (genreExpanded.value) {
        // The current genre, or "All" if none, marks the selection; choosing "All" sends null so
        // the genre filter is cleared.
        FilterDialog(
            title = "Select Genre",
            options = genres,
            selected = state.browseGenre ?: "All",
            onSelect = { value ->
                genreExpanded.value = false
                viewModel.setFilters(genre = if (value == "All") null else value)
            },
            onDismiss = { genreExpanded.value = false }
        )
    }

    // Country Filter Dialog
    if (countryExpanded.value) {
        // Same flow as the genre dialog, for country: "All" is shown when unset and sent back as
        // null.
        FilterDialog(
            title = "Select Country",
            options = countries,
            selected = state.browseCountry ?: "All",
            onSelect = { value ->
                countryExpanded.value = false
                viewModel.setFilters(country = if (value == "All") null else value)
            },
            onDismiss = { countryExpanded.value = false }
        )
    }

    // Year Filter Dialog
    if (yearExpanded.value) {
        // Same flow for year; the chosen year stays a string such as "2015".
        FilterDialog(
            title = "Select Year",
            options = years,
            selected = state.browseYear ?: "All",
            onSelect = { value ->
                yearExpanded.value = false
                viewModel.setFilters(year = if (value == "All") null else value)
            },
            onDismiss = { yearExpanded.value = false }
        )
    }

    // Sort Filter Dialog
    if (sortExpanded.value) {
        // Sort translates in both directions: a browseSort of "popular" shows "Popular" as
        // selected, and choosing "Rating" sends "rating". A browseSort with no matching pair shows
        // "All", and choosing "All" finds the pair whose value is null, so sort is cleared.
        FilterDialog(
            title = "Sort By",
            options = sortOptions.map { it.first },
            selected = sortOptions.find { it.second == state.browseSort }?.first ?: "All",
            onSelect = { value ->
                sortExpanded.value = false
                val sortValue = sortOptions.find { it.first == value }?.second
                viewModel.setFilters(sort = sortValue)
            },
            onDismiss = { sortExpanded.value = false }
        )
    }
}
