/*
 * Shows how many episodes a downloaded group holds. It passes the count text to Z3_2.j with the
 * theme's accent color, caption typography and the weight from FontWeight.q.e().
 */
package ui.screens

import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.d_2
import app.download.DownloadProgress
import e0.Z3_2
import i0.Composer
import i1.FontWeight
import q1.h_2
import app.theme.AppTheme

/**
 * View composable for episode count display
 */
internal class DownloadedGroupEpisodeCount(
    private val episodes: List<DownloadProgress>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // A size above one shows the number itself, so 3 gives "3 episodes". Every other size
        // gives "1 episode".
        val countText = if (episodes.size > 1) {
            "${episodes.size} episodes"
        } else {
            "1 episode"
        }

        Z3_2.j(
            countText,
            w_2.o(d_2.c, h_2.l(8f), h_2.l(4f)),
            AppTheme.colors(composer, 6).accent.value.toLong(),
            null, 0L, null,
            FontWeight.q.e(),
            null, 0L, null, null, 0L, 0, false, 0, 0, null,
            AppTheme.typography(composer, 6).caption,
            composer,
            1572912,
            0,
            131000,
        )
    }
}
