/*
 * Shows a titled horizontal row of recommended subjects for a TV layout. The public composable
 * removes duplicate subjects by subjectId and passes the rest to buildMovieRow, which emits one
 * card per subject. When a caller supplies a FocusRequester, only the first card is bound to it,
 * so outside code can move focus into the row. When a ScrollState is supplied, a focus change that
 * reports the row as focused asks the enclosing scrollable to bring the row into view.
 */
package ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalettes
import kotlinx.coroutines.launch
import model.Subject
import ui.tv.TvMovieCardKt

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TvYouMayAlsoLikeSection(
    movies: List<Subject>,
    onMovieClick: (Subject) -> Unit,
    focusRequester: FocusRequester? = null,
    scrollState: ScrollState? = null
) {
    val scope = rememberCoroutineScope()
    // Remembered so the same requester stays attached to the LazyRow modifier across
    // recompositions; a new instance each time would detach the one that bringIntoView is called
    // on.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "You may also like",
            color = ColorPalettes.instance.warmPalette.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // Keeps the first subject for each subjectId, so ids [5, 7, 5] become [5, 7]; this matters
        // because the lazy list rejects duplicate item keys.
        val uniqueMovies = movies.distinctBy { it.subjectId }

        LazyRow(
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .focusGroup()
                .onFocusChanged { focusState ->
                    if (focusState.isFocused && scrollState != null) {
                        // bringIntoView suspends, so it runs in the composition-bound scope,
                        // which is cancelled when this section leaves composition.
                        scope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            contentPadding = PaddingValues(bottom = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Called inside the LazyRow content lambda, which is where a LazyListScope receiver is
            // available.
            buildMovieRow(
                movies = uniqueMovies,
                onMovieClick = onMovieClick,
                focusRequester = focusRequester
            )
        }
    }
}

/**
 * Declared as a LazyListScope extension so it can add items directly to the caller's lazy list.
 */
private fun LazyListScope.buildMovieRow(
    movies: List<Subject>,
    onMovieClick: (Subject) -> Unit,
    focusRequester: FocusRequester?
) {
    // Keying by subjectId lets each card keep its state and focus when the list is reordered or
    // changes size.
    itemsIndexed(
        movies,
        key = { _, movie -> movie.subjectId }
    ) { index, movie ->
        // Only the first card can receive the external focus request
        val cardModifier = if (index == 0 && focusRequester != null) {
            // With an empty list no item exists, so the external requester is never attached to
            // anything.
            Modifier.focusRequester(focusRequester)
        } else {
            Modifier
        }

        // 120dp wide; title, rating and CC at their defaults (the "TV" badge shows for series)
        TvMovieCardKt.tvMovieCard(
            movie, { onMovieClick(movie) } as C7.a_2<n7.L_2>, cardModifier, 120f,
            true, true, true, currentComposer as i0.m_2, 0, 0x70
        )
    }
}
