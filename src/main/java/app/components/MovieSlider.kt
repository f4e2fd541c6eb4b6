/*
 * Shows a full-width pager, 240 dp high, that mixes titles and slider ads into one list of pages.
 * Each page is a cropped image with its title on top. A tap or select key on a title page, or
 * either of its buttons, opens that title's details as a single-top destination. Ad pages show
 * only their image and title. A second overload that takes an explicit composer lets Java callers
 * run the same composable.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.common.callComposable
import app.common.clickableWithKey
import app.navigation.Route
import coil3.compose.AsyncImage
import model.Advertisement
import model.Subject

/**
 * The home slider: one title a page (its cover and title, Play Now and Learn More opening its
 * details), with the slider ads on the pages their slider positions name (1 = first).
 */
@Composable
fun MovieSlider(movies: List<Subject>, sliderAds: List<Advertisement>, navController: NavHostController) {
    val pages: List<Any> = movies.toMutableList<Any>().apply {
        // Ads are inserted one at a time at sliderPosition minus 1, clamped to the list's current
        // size, so each earlier ad shifts the later ones. With three titles, an ad at position 2
        // gives [title, ad, title, title], and an ad with a null position is appended at the end.
        sliderAds.forEach { ad -> add(((ad.sliderPosition ?: Int.MAX_VALUE) - 1).coerceIn(0, size), ad) }
    }
    // With no titles and no ads, nothing is drawn.
    if (pages.isEmpty()) return
    val pagerState = rememberPagerState { pages.size }
    HorizontalPager(pagerState, Modifier.fillMaxWidth().height(240.dp)) { page ->
        val item = pages[page]
        val movie = item as? Subject
        val ad = item as? Advertisement
        // On an ad page movie is null, so open does nothing.
        val open = { movie?.let { navController.navigate(Route.MovieDetailsScreen(it.detailPath, "")) { launchSingleTop = true } } }
        Box(Modifier.fillMaxSize().background(Color(0xFF1E1E1E)).clickableWithKey { open() }) {
            AsyncImage(movie?.cover?.url ?: ad?.imageUrl, movie?.title ?: ad?.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                Text(movie?.title ?: ad?.title.orEmpty(), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // Only title pages get the Play Now and Learn More buttons.
                if (movie != null) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The buttons' labels are the first commit's compiled lambdas, called as compiled code calls them.
                        Button({ open() }) { (MovieSliderComposables.INSTANCE.playNowButton as ComposableLambda)(this, currentComposer, 0) }
                        OutlinedButton({ open() }) { (MovieSliderComposables.INSTANCE.learnMoreButton as ComposableLambda)(this, currentComposer, 0) }
                    }
                }
            }
        }
    }
}

/**
 * The JVM name MovieSliderWithComposer keeps this form apart from the composable. It runs
 * MovieSlider inside the given composer through callComposable.
 */
@JvmName("MovieSliderWithComposer")
fun MovieSlider(movies: List<Subject>, sliderAds: List<Advertisement>, navController: NavHostController, composer: Composer, changed: Int, defaults: Int) =
    callComposable(composer) { MovieSlider(movies, sliderAds, navController) }
