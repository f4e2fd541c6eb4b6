/*
 * Picks an icon for a download from its status and passes it to R0_2.e. The tint is fixed, and the
 * modifier is B_2.n(d_2.c, h_2.l(22f)).
 */
package ui.screens

import C0.r0_2
import Y.c_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.ui.d_2
import b0.J_2
import b0.M_2
import b0.o_2
import app.download.DownloadProgress
import app.download.DownloadStatus
import e0.R0_2
import i0.Composer
import q1.h_2

/**
 * View composable for status icon
 */
internal class DownloadingStatusIcon(
    private val downloadProgress: DownloadProgress,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // DOWNLOADING maps to J_2.a and PAUSED to M_2.a. Every other status falls through to
        // o_2.a, and each is built from c_2.a.a().
        val icon = when (downloadProgress.status) {
            DownloadStatus.DOWNLOADING -> J_2.a(c_2.a.a())
            DownloadStatus.PAUSED -> M_2.a(c_2.a.a())
            else -> o_2.a(c_2.a.a())
        }

        // The tint is the same for every status; only the icon changes.
        val iconTint = r0_2.b.i()

        R0_2.e(
            icon,
            null,
            B_2.n(d_2.c, h_2.l(22f)),
            iconTint,
            composer,
            3504,
            0,
        )
    }
}
