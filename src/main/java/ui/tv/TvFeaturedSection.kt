/*
 * Builds the TV home-screen featured area from a list of Subject items, optionally mixed with
 * Advertisement entries. TvFeaturedSection and TvHomeFeaturedWithAds drop duplicate subjectIds,
 * split the items into two halves and show each half in its own HorizontalPager, side by side.
 * TvContentFeaturedSection puts up to five movies in one pager and the sixth and seventh in fixed
 * side cards. Each pager moves forward on a coroutine timer, and the focusable Box around it turns
 * D-pad left/right into page animations and Enter or center into a click callback for the current
 * item. An integer state copies each pager's currentPage and is what the arrow-key handlers read,
 * while Enter and pointer clicks read the PagerState directly.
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import common.onPointerClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.Advertisement
import model.position
import model.Subject
import slider.SliderItem
import app.theme.ColorPalettes
import app.theme.ThemeColors

/**
 * Featured section for TV - shows carousel of featured content
 * TV-specific component
 */
@Composable
fun TvFeaturedSection(
    movies: List<Subject>,
    onMovieClick: (Subject) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no movies nothing is emitted at all. Every later step can therefore assume uniqueMovies
    // holds at least one entry, so firstHalf is never empty.
    if (movies.isEmpty()) return

    // The dark palette is used no matter which theme the rest of the app is in. Its primary color
    // drives both the focus border and the active page dot.
    val colors = ColorPalettes.DarkColorPalette
    // Key handlers are plain lambdas, not suspend functions, so they need this composition-bound
    // scope to launch animateScrollToPage. Those animations are cancelled when the section leaves
    // the composition.
    val scope = rememberCoroutineScope()

    // Split movies into two halves, one pager each
    val uniqueMovies = movies.distinctBy { it.subjectId }
    // The odd item goes to the first row: 5 unique movies give firstHalf = items 0..2 and
    // secondHalf = items 3..4, and a single movie gives firstHalf of 1 and an empty secondHalf.
    // distinctBy keeps the first occurrence, so [A, B, A, C] becomes [A, B, C] before splitting.
    val firstHalf = uniqueMovies.take((uniqueMovies.size + 1) / 2)
    val secondHalf = uniqueMovies.drop((uniqueMovies.size + 1) / 2)

    // coerceAtLeast(1) keeps the page count from being zero. When secondHalf is empty its pager
    // state still reports one page, but that pager is never composed because the second Box is
    // skipped.
    val firstRowPagerState = rememberPagerState { firstHalf.size.coerceAtLeast(1) }
    val secondRowPagerState = rememberPagerState { secondHalf.size.coerceAtLeast(1) }

    // Last settled page of each pager, used by the key handlers
    var firstRowPage by remember { mutableIntStateOf(0) }
    var secondRowPage by remember { mutableIntStateOf(0) }

    // The effect restarts each time currentPage changes and copies the new value into
    // firstRowPage. It runs after composition, so a key press in the same frame as a page change
    // can still read the previous value.
    LaunchedEffect(firstRowPagerState.currentPage) {
        firstRowPage = firstRowPagerState.currentPage
    }
    LaunchedEffect(secondRowPagerState.currentPage) {
        secondRowPage = secondRowPagerState.currentPage
    }

    // First row auto-scroll with timer
    LaunchedEffect(firstRowPagerState, firstHalf.size) {
        // A row with zero or one item gets no timer at all. Because size is an effect key, the
        // loop is restarted from scratch whenever the half changes length.
        if (firstHalf.size > 1) {
            while (true) {
                // animateScrollToPage suspends until the animation ends, so the 5000 ms wait
                // starts after each scroll finishes. The first automatic move happens 5 s after
                // the effect starts.
                delay(5000)
                try {
                    val size = firstHalf.size
                    if (size > 1) {
                        // Modulo wraps the last page back to the first: with size 3 and
                        // currentPage 2, nextPage is (2 + 1) % 3 = 0. The pager then animates all
                        // the way back.
                        val nextPage = (firstRowPagerState.currentPage + 1) % size
                        firstRowPagerState.animateScrollToPage(nextPage)
                    }
                } catch (e: Exception) {
                    // Keep auto-scrolling after a failed scroll
                }
            }
        }
    }

    // Second row starts later and scrolls slower than the first
    LaunchedEffect(secondRowPagerState, secondHalf.size) {
        if (secondHalf.size > 1) {
            // This one-time offset keeps the two rows from moving together. The first automatic
            // move on row 2 comes at about 2500 + 6000 = 8500 ms, and later moves come 6000 ms
            // after each previous scroll ends.
            delay(2500)
            while (true) {
                delay(6000)
                try {
                    val size = secondHalf.size
                    if (size > 1) {
                        val nextPage = (secondRowPagerState.currentPage + 1) % size
                        secondRowPagerState.animateScrollToPage(nextPage)
                    }
                } catch (e: Exception) {
                    // Keep auto-scrolling after a failed scroll
                }
            }
        }
    }

    // focusGroup makes the two row Boxes one unit for focus traversal. An arrow key that a row
    // leaves unhandled can then move focus to the other row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(380.dp)
            .padding(horizontal = 24.dp)
            .focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Focus management
        val firstInteractionSource = remember { MutableInteractionSource() }
        // This state is true while the first Box holds focus. It switches the 3 dp primary-colored
        // border on and off; when the row is not focused, a 0 dp transparent border is drawn
        // instead.
        val isFirstFocused by firstInteractionSource.collectIsFocusedAsState()
        val firstFocusRequester = remember { FocusRequester() }

        // Row 1 - First half of featured movies
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(6.dp))
                .border(
                    width = if (isFirstFocused) 3.dp else 0.dp,
                    color = if (isFirstFocused) colors.primary else Color.Transparent,
                    shape = RoundedCornerShape(6.dp)
                )
                .focusRequester(firstFocusRequester)
                .focusable(interactionSource = firstInteractionSource)
                .onKeyEvent { keyEvent ->
                    var handled = false
                    // Only KeyDown is acted on, so KeyUp and repeat-free release events fall
                    // through with handled = false.
                    if (keyEvent.type == KeyEventType.KeyDown) {
                        when (keyEvent.key) {
                            Key.DirectionRight -> {
                                val size = firstHalf.size
                                // With one page or none there is nothing to scroll, so the arrow
                                // press goes straight back to the focus system.
                                if (size <= 1) return@onKeyEvent false
                                val current = firstRowPage
                                // At the last page the wrap gives nextPage 0, which makes the
                                // condition below false. For size 3 and current 2, nextPage = 0
                                // and current == size - 1, so the press is not handled; for
                                // current 1 the pager scrolls to 2.
                                val nextPage = (current + 1) % size
                                // On the last page the key stays unhandled so focus can move on
                                if (current != size - 1 || nextPage != 0) {
                                    scope.launch {
                                        firstRowPagerState.animateScrollToPage(nextPage)
                                    }
                                    handled = true
                                }
                            }
                            Key.DirectionLeft -> {
                                val size = firstHalf.size
                                if (size <= 1) return@onKeyEvent false
                                val current = firstRowPage
                                // Adding size before the modulo keeps the result non-negative:
                                // current 0 and size 3 give (0 - 1 + 3) % 3 = 2. That case matches
                                // the first-page test below, so the press is left unhandled.
                                val previousPage = (current - 1 + size) % size
                                // On the first page the key stays unhandled so focus can move on
                                if (current != 0 || previousPage != size - 1) {
                                    scope.launch {
                                        firstRowPagerState.animateScrollToPage(previousPage)
                                    }
                                    handled = true
                                }
                            }
                            Key.DirectionCenter, Key.Enter -> {
                                // Enter reads the live pagerState.currentPage rather than the
                                // copied firstRowPage. The press is consumed even when getOrNull
                                // finds no movie, so it never reaches other handlers.
                                firstHalf.getOrNull(firstRowPagerState.currentPage)?.let { onMovieClick(it) }
                                handled = true
                            }
                        }
                    }
                    // A false result lets the key event continue past this Box, which is how the
                    // edge-page arrow presses can move focus instead of wrapping.
                    handled
                }
                .onPointerClick {
                    // Handle click on featured content row 1
                    val currentMovie = firstHalf.getOrNull(firstRowPagerState.currentPage)
                    // Pointer clicks take the same route as Enter: the movie on the pager's
                    // current page, if one exists, goes to onMovieClick.
                    currentMovie?.let { onMovieClick(it) }
                }
        ) {
            // Cards get a no-op onClick because clicks and Enter are handled once by the
            // surrounding Box. That way the current page's movie is reported only once.
            HorizontalPager(
                state = firstRowPagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                firstHalf.getOrNull(page)?.let { movie ->
                    TvFeaturedCard(
                        movie = movie,
                        onClick = {},
                        modifier = Modifier.fillMaxSize(),
                        showIndicators = false
                    )
                }
            }

            // Page indicators for row 1
            if (firstHalf.size > 1) {
                // Indicators appear only when there is more than one page. They are drawn over the
                // bottom of the pager inside the same Box.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // One dot per item; the dot for the current page is 20 dp wide and the rest
                    // are 6 dp. With 3 dp padding on each side, a row of 4 items is about 20 + 3 ×
                    // 6 + 4 × 6 = 62 dp wide.
                    repeat(firstHalf.size) {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 3.dp)
                                .size(
                                    width = if (it == firstRowPagerState.currentPage) 20.dp else 6.dp,
                                    height = 6.dp
                                )
                                .clip(RoundedCornerShape(3.dp))
                                .background(
                                    color = if (it == firstRowPagerState.currentPage) {
                                        colors.primary
                                    } else {
                                        Color.White.copy(alpha = 0.5f) // White 50%
                                    }
                                )
                        )
                    }
                }
            }
        }

        // Row 2 - Second half of featured movies
        if (secondHalf.isNotEmpty()) {
            // These are remembered inside the if, so when secondHalf becomes empty and later fills
            // again, a fresh interaction source and focus requester are created.
            val secondInteractionSource = remember { MutableInteractionSource() }
            val isSecondFocused by secondInteractionSource.collectIsFocusedAsState()
            val secondFocusRequester = remember { FocusRequester() }

            // This Box uses the same border, key and click rules as row 1. It reads secondRowPage,
            // secondHalf and secondRowPagerState so the two rows never share page state.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(6.dp))
                    .border(
                        width = if (isSecondFocused) 3.dp else 0.dp,
                        color = if (isSecondFocused) colors.primary else Color.Transparent,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .focusRequester(secondFocusRequester)
                    .focusable(interactionSource = secondInteractionSource)
                    .onKeyEvent { keyEvent ->
                        var handled = false
                        if (keyEvent.type == KeyEventType.KeyDown) {
                            when (keyEvent.key) {
                                Key.DirectionRight -> {
                                    val size = secondHalf.size
                                    if (size <= 1) return@onKeyEvent false
                                    // secondRowPage is the copy kept by its own LaunchedEffect.
                                    // The edge test below therefore follows row 2's pager only.
                                    val current = secondRowPage
                                    val nextPage = (current + 1) % size
                                    // On the last page the key stays unhandled so focus can move on
                                    if (current != size - 1 || nextPage != 0) {
                                        scope.launch {
                                            secondRowPagerState.animateScrollToPage(nextPage)
                                        }
                                        handled = true
                                    }
                                }
                                Key.DirectionLeft -> {
                                    val size = secondHalf.size
                                    if (size <= 1) return@onKeyEvent false
                                    val current = secondRowPage
                                    val previousPage = (current - 1 + size) % size
                                    // On the first page the key stays unhandled so focus can move on
                                    if (current != 0 || previousPage != size - 1) {
                                        scope.launch {
                                            secondRowPagerState.animateScrollToPage(previousPage)
                                        }
                                        handled = true
                                    }
                                }
                                Key.DirectionCenter, Key.Enter -> {
                                    // As in row 1, Enter always consumes the press and looks up
                                    // the live current page of this row's pager.
                                    secondHalf.getOrNull(secondRowPagerState.currentPage)?.let { onMovieClick(it) }
                                    handled = true
                                }
                            }
                        }
                        handled
                    }
                    .onPointerClick {
                        // Handle click on featured content row 2
                        val currentMovie = secondHalf.getOrNull(secondRowPagerState.currentPage)
                        // A click with no movie on the current page, which cannot happen while
                        // secondHalf is non-empty and the pager is in range, simply does nothing.
                        currentMovie?.let { onMovieClick(it) }
                    }
            ) {
                // The pager's page count comes from secondRowPagerState, and getOrNull guards any
                // page index past secondHalf's end.
                HorizontalPager(
                    state = secondRowPagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    secondHalf.getOrNull(page)?.let { movie ->
                        TvFeaturedCard(
                            movie = movie,
                            onClick = {},
                            modifier = Modifier.fillMaxSize(),
                            showIndicators = false
                        )
                    }
                }

                // Page indicators for row 2
                if (secondHalf.size > 1) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 12.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The dot widths follow the same 20 dp / 6 dp rule as row 1, keyed to
                        // secondRowPagerState.currentPage.
                        repeat(secondHalf.size) {
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 3.dp)
                                    .size(
                                        width = if (it == secondRowPagerState.currentPage) 20.dp else 6.dp,
                                        height = 6.dp
                                    )
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(
                                        color = if (it == secondRowPagerState.currentPage) {
                                            colors.primary
                                        } else {
                                            Color.White.copy(alpha = 0.5f) // White 50%
                                        }
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Home featured section with ads integration for TV
 * Shows two pagers side by side, each containing both advertisements and movies
 */
@Composable
fun TvHomeFeaturedWithAds(
    sliderAds: List<Advertisement>,
    movies: List<Subject>,
    onMovieClick: (Subject) -> Unit,
    onItemClick: (Advertisement) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // If there are no movies, the ads are not shown either, even when sliderAds is non-empty.
    if (movies.isEmpty()) return

    val colors = ColorPalettes.DarkColorPalette
    val scope = rememberCoroutineScope()

    // Duplicates are dropped before ads are merged in, so an ad's position counts movies after
    // de-duplication.
    val uniqueMovies = movies.distinctBy { it.subjectId }

    // Place each ad right after the movie at its position; ads without a matching position go last
    val sliderItems = remember(uniqueMovies, sliderAds) {
        val items = mutableListOf<SliderItem>()
        // Ads without a position sort last through Int.MAX_VALUE, so leftover ads are appended in
        // ascending position order with the unpositioned ones at the very end.
        val remainingAds = sliderAds.sortedBy { it.position ?: Int.MAX_VALUE }.toMutableList()
        uniqueMovies.forEachIndexed { index, movie ->
            items.add(SliderItem.Movie(movie))
            // Position is 1-based and counts movies: an ad with position 2 lands right after the
            // second movie (index 1). For movies [M1, M2, M3] and ads at positions 2 and 2, the
            // result is [M1, M2, Ad, Ad, M3]. Several ads with the same position keep their sorted
            // order.
            remainingAds.filter { it.position == index + 1 }.forEach { ad ->
                items.add(SliderItem.AdCard(ad))
                // Removing placed ads keeps them from being appended a second time by the loop
                // after the movies. filter makes a copy first, so removing inside forEach does not
                // disturb the iteration.
                remainingAds.remove(ad)
            }
        }
        // Ads whose position is null, zero, negative or larger than the movie count never match an
        // index, so they end up here after the last movie.
        remainingAds.forEach { items.add(SliderItem.AdCard(it)) }
        items
    }

    // Split into two rows
    val firstHalf = sliderItems.take((sliderItems.size + 1) / 2)
    // The merged list is split like the movie-only version: 7 mixed items give 4 in the first
    // carousel and 3 in the second. Ads and movies can end up on either side.
    val secondHalf = sliderItems.drop((sliderItems.size + 1) / 2)

    // State for first row
    val firstRowPagerState = rememberPagerState { firstHalf.size.coerceAtLeast(1) }

    // State for second row
    val secondRowPagerState = rememberPagerState { secondHalf.size.coerceAtLeast(1) }

    // These copies are written from two places, the LaunchedEffects below and each carousel's
    // onPageChanged. Both write the same currentPage value.
    var firstRowPage by remember { mutableIntStateOf(0) }
    var secondRowPage by remember { mutableIntStateOf(0) }

    LaunchedEffect(firstRowPagerState.currentPage) {
        firstRowPage = firstRowPagerState.currentPage
    }
    LaunchedEffect(secondRowPagerState.currentPage) {
        secondRowPage = secondRowPagerState.currentPage
    }

    // Auto-scroll first row every 5000ms - move to next page
    LaunchedEffect(firstRowPagerState, firstHalf.size) {
        if (firstHalf.size > 1) {
            while (true) {
                delay(5000)
                try {
                    // firstHalf is fixed for the life of this effect because its size is a key, so
                    // the outer size > 1 check is enough to keep the modulo away from zero.
                    val nextPage = (firstRowPagerState.currentPage + 1) % firstHalf.size
                    firstRowPagerState.animateScrollToPage(nextPage)
                } catch (e: Exception) {
                    // Keep auto-scrolling after a failed scroll
                }
            }
        }
    }

    // Auto-scroll second row after a 2500ms offset, then every 6000ms - move to next page
    LaunchedEffect(secondRowPagerState, secondHalf.size) {
        if (secondHalf.size > 1) {
            // Same timing as the movie-only section: the first move on row 2 comes about 8500 ms
            // in, then 6000 ms after each scroll.
            delay(2500)
            while (true) {
                delay(6000)
                try {
                    val nextPage = (secondRowPagerState.currentPage + 1) % secondHalf.size
                    secondRowPagerState.animateScrollToPage(nextPage)
                } catch (e: Exception) {
                    // Keep auto-scrolling after a failed scroll
                }
            }
        }
    }

    // This variant is 310 dp tall, lower than the 380 dp movie-only sections.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(310.dp)
            .padding(horizontal = 24.dp)
            .focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The carousel gets the copied page for its arrow-key edge checks, plus a setter so it can
        // report page changes back into the parent's state.
        TvSliderCarousel(
            items = firstHalf,
            pagerState = firstRowPagerState,
            currentPage = firstRowPage,
            onPageChanged = { firstRowPage = it },
            colors = colors,
            onMovieClick = onMovieClick,
            onAdClick = onItemClick,
            scope = scope,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        )

        // With a single merged item, the second carousel is left out and the first one fills the
        // row through its weight.
        if (secondHalf.isNotEmpty()) {
            TvSliderCarousel(
                items = secondHalf,
                pagerState = secondRowPagerState,
                currentPage = secondRowPage,
                onPageChanged = { secondRowPage = it },
                colors = colors,
                onMovieClick = onMovieClick,
                onAdClick = onItemClick,
                scope = scope,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            )
        }
    }
}

/**
 * Slider carousel for TV that renders movie and ad items in one pager.
 */
@Composable
private fun TvSliderCarousel(
    items: List<SliderItem>,
    pagerState: PagerState,
    currentPage: Int,
    onPageChanged: (Int) -> Unit,
    colors: ThemeColors,
    onMovieClick: (Subject) -> Unit,
    onAdClick: (Advertisement) -> Unit,
    scope: CoroutineScope,
    modifier: Modifier = Modifier
) {
    // Each carousel owns its own interaction source and focus requester, so focus borders in the
    // two rows are independent.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val mainFocusRequester = remember { FocusRequester() }

    // Report the current page to the parent
    LaunchedEffect(pagerState.currentPage) {
        // The value is pushed up whenever the pager's page changes. The parent then recomposes and
        // passes it back in as currentPage for the key handler.
        onPageChanged(pagerState.currentPage)
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = if (isFocused) 3.dp else 0.dp,
                color = if (isFocused) colors.primary else Color.Transparent,
                shape = RoundedCornerShape(6.dp)
            )
            .focusRequester(mainFocusRequester)
            .focusable(interactionSource = interactionSource)
            .onKeyEvent { keyEvent ->
                var handled = false
                // Only key-down presses are handled; everything else returns false and keeps
                // moving through the focus system.
                if (keyEvent.type == KeyEventType.KeyDown) {
                    when (keyEvent.key) {
                        Key.DirectionRight -> {
                            val size = items.size
                            if (size <= 1) return@onKeyEvent false
                            // currentPage is the parent's copy passed in as a parameter. With 4
                            // items and currentPage 3, nextPage is 0, so the press is left
                            // unhandled and focus can leave the carousel.
                            val nextPage = (currentPage + 1) % size
                            // On the last page the key stays unhandled so focus can move on
                            if (currentPage != size - 1 || nextPage != 0) {
                                scope.launch {
                                    pagerState.animateScrollToPage(nextPage)
                                }
                                handled = true
                            }
                        }
                        Key.DirectionLeft -> {
                            val size = items.size
                            if (size <= 1) return@onKeyEvent false
                            // Current 0 with 4 items gives previousPage 3, which matches the
                            // first-page test, so left at the start is not consumed.
                            val previousPage = (currentPage - 1 + size) % size
                            // On the first page the key stays unhandled so focus can move on
                            if (currentPage != 0 || previousPage != size - 1) {
                                scope.launch {
                                    pagerState.animateScrollToPage(previousPage)
                                }
                                handled = true
                            }
                        }
                        // Enter and center pick a callback by item type: movies go to onMovieClick
                        // with their subject, ads go to onAdClick. The press is consumed either
                        // way.
                        Key.DirectionCenter, Key.Enter -> {
                            // Dispatch click based on current item
                            when (val current = items.getOrNull(pagerState.currentPage)) {
                                is SliderItem.Movie -> onMovieClick(current.subject)
                                is SliderItem.AdCard -> onAdClick(current.ad)
                                // An out-of-range page does nothing but still counts as handled.
                                null -> {}
                            }
                            handled = true
                        }
                    }
                }
                // Returning false for unhandled keys leaves them to the focus system, which uses
                // them to move between carousels inside the parent's focusGroup.
                handled
            }
            .onPointerClick {
                // Forward mouse/remote press to current item
                when (val current = items.getOrNull(pagerState.currentPage)) {
                    is SliderItem.Movie -> onMovieClick(current.subject)
                    is SliderItem.AdCard -> onAdClick(current.ad)
                    // A pointer click uses the same type dispatch as Enter, on the item from
                    // pagerState.currentPage.
                    null -> {}
                }
            }
    ) {
        // Movies and ads share one pager, so the page index is an index into the mixed items list.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            when (val item = items.getOrNull(page)) {
                is SliderItem.Movie -> {
                    TvFeaturedCard(
                        movie = item.subject,
                        onClick = {},
                        modifier = Modifier.fillMaxSize(),
                        showIndicators = false
                    )
                }
                is SliderItem.AdCard -> {
                    // An ad page is a full-bleed cropped image with the title and a badge layered
                    // on top in this Box.
                    Box(modifier = Modifier.fillMaxSize()) {
                        AsyncImage(
                            model = item.ad.imageUrl,
                            contentDescription = item.ad.title,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )

                        // Title over a dark gradient at the bottom
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f))
                                    )
                                )
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {
                            // The title is cut to one line with an ellipsis, so long ad titles do
                            // not grow the gradient strip.
                            Text(
                                text = item.ad.title,
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        // Ad badge
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(10.dp)
                                .background(
                                    color = Color(0xFF6C63FF).copy(alpha = 0.85f),
                                    shape = RoundedCornerShape(6.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp)
                        ) {
                            // This fixed label marks the page as an advertisement, separate from
                            // any text in the ad itself.
                            Text(
                                text = "AD",
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
                // Pages past the end of items render empty.
                null -> {}
            }
        }

        // As in the other pagers, a single item hides the dot row.
        if (items.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // The active dot widens to 20 dp in primary color; the others stay 6 dp and
                // half-transparent white.
                repeat(items.size) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(
                                width = if (it == pagerState.currentPage) 20.dp else 6.dp,
                                height = 6.dp
                            )
                            .clip(RoundedCornerShape(3.dp))
                            .background(
                                color = if (it == pagerState.currentPage) {
                                    colors.primary
                                } else {
                                    Color.White.copy(alpha = 0.5f)
                                }
                            )
                    )
                }
            }
        }
    }
}

/**
 * Alternative version without ads - just movies
 */
@Composable
fun TvContentFeaturedSection(
    movies: List<Subject>,
    onMovieClick: (Subject) -> Unit,
    bottomContent: @Composable () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // No movies means no row at all, and bottomContent is not shown either.
    if (movies.isEmpty()) return

    val colors = ColorPalettes.DarkColorPalette
    val scope = rememberCoroutineScope()

    val uniqueMovies = movies.distinctBy { it.subjectId }
    // Only the first five unique movies page in the carousel. With 3 unique movies there are 3
    // pages and no side cards.
    val pageLayouts = uniqueMovies.take(5)
    // The sixth and seventh unique movies become static side cards. Anything from the eighth on is
    // not shown.
    val leftMovie: Subject? = uniqueMovies.getOrNull(5)
    val rightMovie: Subject? = uniqueMovies.getOrNull(6)

    // Like the other pagers, the page count never drops below 1, even though pageLayouts is never
    // empty here.
    val pagerState = rememberPagerState { pageLayouts.size.coerceAtLeast(1) }

    // Arrow keys read this copy; Enter and clicks read pagerState.currentPage directly.
    var currentPage by remember { mutableIntStateOf(0) }

    LaunchedEffect(pagerState.currentPage) {
        currentPage = pagerState.currentPage
    }

    // Auto-scroll every 5 seconds - move to next page
    LaunchedEffect(pagerState, pageLayouts.size) {
        // The loop uses the same 5000 ms wait after each finished scroll, wrapping 4 back to 0
        // when there are five pages.
        if (pageLayouts.size > 1) {
            while (true) {
                delay(5000)
                try {
                    // Move to next page
                    val nextPage = (pagerState.currentPage + 1) % pageLayouts.size
                    // A failed scroll is swallowed, and the loop waits for the next tick.
                    pagerState.animateScrollToPage(nextPage)
                } catch (e: Exception) {
                    // Keep auto-scrolling after a failed scroll
                }
            }
        }
    }

    // The row is split by weight: 0.55 for the carousel column and 0.225 for each side card. That
    // adds up to 1.0 when both side cards exist.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(380.dp)
            .padding(horizontal = 24.dp)
            .focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Inside this column the carousel has weight(1f), so bottomContent is measured first at
        // its own height and the carousel takes whatever height is left.
        Column(
            modifier = Modifier
                .weight(0.55f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // These are remembered inside the Column, so they belong to the single carousel in
            // this section.
            val interactionSource = remember { MutableInteractionSource() }
            val isFocused by interactionSource.collectIsFocusedAsState()
            val mainFocusRequester = remember { FocusRequester() }

            // Main carousel with all pages
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .border(
                        width = if (isFocused) 3.dp else 0.dp,
                        color = if (isFocused) colors.primary else Color.Transparent,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .focusRequester(mainFocusRequester)
                    .focusable(interactionSource = interactionSource)
                    .onKeyEvent { keyEvent ->
                        var handled = false
                        // Key handling here matches the split-row sections, with pageLayouts.size
                        // as the page count.
                        if (keyEvent.type == KeyEventType.KeyDown) {
                            when (keyEvent.key) {
                                Key.DirectionRight -> {
                                    val size = pageLayouts.size
                                    // With one page the arrows are ignored, so focus can move
                                    // straight to the side cards or out of the row.
                                    if (size <= 1) return@onKeyEvent false
                                    val nextPage = (currentPage + 1) % size
                                    // On the last page the key stays unhandled so focus can move on
                                    if (currentPage != size - 1 || nextPage != 0) {
                                        scope.launch {
                                            pagerState.animateScrollToPage(nextPage)
                                        }
                                        handled = true
                                    }
                                }
                                Key.DirectionLeft -> {
                                    val size = pageLayouts.size
                                    if (size <= 1) return@onKeyEvent false
                                    val previousPage = (currentPage - 1 + size) % size
                                    // On the first page the key stays unhandled so focus can move on
                                    if (currentPage != 0 || previousPage != size - 1) {
                                        scope.launch {
                                            pagerState.animateScrollToPage(previousPage)
                                        }
                                        handled = true
                                    }
                                }
                                Key.DirectionCenter, Key.Enter -> {
                                    // Enter picks the movie on the live page and always consumes
                                    // the press.
                                    pageLayouts.getOrNull(pagerState.currentPage)?.let { onMovieClick(it) }
                                    handled = true
                                }
                            }
                        }
                        handled
                    }
                    .onPointerClick {
                        // A pointer click reports the same movie that Enter would report.
                        pageLayouts.getOrNull(pagerState.currentPage)?.let { onMovieClick(it) }
                    }
            ) {
                // Pages show cards with a no-op onClick; the Box above handles the click once for
                // the current page.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    pageLayouts.getOrNull(page)?.let { movie: Subject ->
                        TvFeaturedCard(
                            movie = movie,
                            onClick = {},
                            modifier = Modifier.fillMaxSize(),
                            showIndicators = false
                        )
                    }
                }

                // Five pages give five dots, and a single page shows none.
                if (pageLayouts.size > 1) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 12.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        repeat(pageLayouts.size) {
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 3.dp)
                                    .size(
                                        width = if (it == pagerState.currentPage) 20.dp else 6.dp,
                                        height = 6.dp
                                    )
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(
                                        color = if (it == pagerState.currentPage) {
                                            colors.primary
                                        } else {
                                            Color.White.copy(alpha = 0.5f)
                                        }
                                    )
                            )
                        }
                    }
                }
            }

            // bottomContent is drawn below the carousel in the same column, so it shares the
            // carousel's 55 % width rather than spanning the row.
            bottomContent()
        }

        // Side cards for the sixth and seventh movies
        leftMovie?.let { movie: Subject ->
            TvFeaturedCard(
                movie = movie,
                onClick = { onMovieClick(movie) },
                modifier = Modifier
                    .weight(0.225f)
                    .fillMaxHeight()
            )
        }

        // Row weights are shared out among the children that are actually present. With only the
        // left card, the column gets 0.55 / 0.775 ≈ 71 % of the width; with neither side card, it
        // fills the whole row. Unlike the pager cards, side cards pass their own onClick.
        rightMovie?.let { movie: Subject ->
            TvFeaturedCard(
                movie = movie,
                onClick = { onMovieClick(movie) },
                modifier = Modifier
                    .weight(0.225f)
                    .fillMaxHeight()
            )
        }
    }
}

/** The TV featured card (TvMovieCardKt.tvFeaturedCard); without indicators it takes no focus or click of its own. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun TvFeaturedCard(movie: Subject, onClick: () -> Unit, modifier: Modifier = Modifier, showIndicators: Boolean = true) =
    TvMovieCardKt.tvFeaturedCard(movie, onClick as C7.a_2<n7.L_2>, modifier, showIndicators, currentComposer as i0.m_2, 0, 0)
