/*
 * Draws one category as a header row plus a horizontally scrolling strip of 120 dp poster cards,
 * taps going to the caller's callbacks. A second overload with composer, changed and defaults
 * parameters forwards its first five arguments to the composable one through callComposable.
 * homeModel casts a State's value to TrendingMoviesState for the row lambdas that build these
 * sections.
 */
package ui.tv

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.callComposable
import app.movies.TrendingMoviesState
import coil3.compose.AsyncImage
import model.Subject

/**
 * One category row of the home screens: the title with a "See all" link, then the titles' posters
 * side by side. An empty category draws nothing.
 */
@Composable
fun movieSection(
    title: String,
    movies: List<*>,
    onMovieClick: (Subject) -> Unit,
    onSeeAll: () -> Unit,
    modifier: Modifier? = null,
) {
    // TrendingMoviesState holds its categories as plain Lists of Subject.
    @Suppress("UNCHECKED_CAST") val movies = movies as List<Subject>
    // Returning before the Column emits no layout at all, not even the header, so an empty
    // category takes no height until its list arrives.
    if (movies.isEmpty()) return
    // A null modifier falls back to the bare Modifier, so callers passing null still get full
    // width and 8 dp of vertical padding.
    Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // Only this text is clickable; tapping the title does nothing.
            Text("See all", color = Color(0xFFFFB74D), fontSize = 14.sp, modifier = Modifier.clickable(onClick = onSeeAll))
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Items are keyed by subjectId, so each subjectId must occur once in the list, because
            // lazy lists reject duplicate keys.
            items(movies, key = { it.subjectId }) { movie ->
                Column(Modifier.width(120.dp).clickable { onMovieClick(movie) }) {
                    // When cover or its url is null the model is null, no image loads and the dark
                    // background fills the 120 by 180 dp box.
                    AsyncImage(
                        model = movie.cover?.url,
                        contentDescription = movie.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.width(120.dp).height(180.dp).background(Color(0xFF2A2A2A)),
                    )
                    // A null title shows as an empty line; one line with an ellipsis keeps every
                    // card the same height.
                    Text(movie.title ?: "", color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/** The same section for the row lambdas that, like compiled code, pass their composer along. */
@JvmName("movieSectionWithComposer")
fun movieSection(
    title: String,
    movies: List<*>,
    onMovieClick: (Subject) -> Unit,
    onSeeAll: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // changed and defaults are not passed on, and the modifier goes through as received, null
    // included, to be replaced by Modifier above.
    callComposable(composer) { movieSection(title, movies, onMovieClick, onSeeAll, modifier) }
}

// The row lambdas of the TV home screens read the category state through this.
fun homeModel(state: State<*>): TrendingMoviesState = state.value as TrendingMoviesState
