/*
 * Composes the header content for the stream screen. Unless the fullscreen flag is set, it takes
 * the theme background into a color set built by b4_2.a.e. It then passes x_2.n a title slot
 * backed by TitleTextContent and a back-button slot backed by BackButtonContent. In fullscreen,
 * only the W and M calls run.
 */
package ui.screens

import B.A0_2
import B.F0_2
import B.I0_2
import androidx.compose.ui.d_2
import e0.b4_2
import e0.x_2
import i0.C0_2
import i0.h2_2
import i0.m_2
import i0.w_2
import model.Channel
import q0.k_2
import app.theme.AppTheme

internal class ScaffoldContent(
    private val fullscreenState: C0_2<Boolean>,
    private val channelInfo: Channel?,
    private val channelListState: h2_2<*>,
    private val backAction: () -> Unit
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        this.renderContent(composer, changed)
    }

    private fun renderContent(composer: m_2, changed: Int) {
        if (composer.F(changed and 3 != 2, changed and 1)) {
            if (w_2.L()) {
                w_2.U(-1300687852, changed, -1, "ui.screens.TVStreamScreen.<anonymous>.<anonymous> (TVStreamScreen.kt:828)")
            }
            // Each branch opens with W under its own key, and the M after the if/else runs on both
            // paths, so every W is matched by exactly one M.
            if (!getFlagState(fullscreenState)) {
                composer.W(403237931)
                val colors = b4_2.a.e(
                    AppTheme.getColors(composer, 6).background,
                    0L, 0L, 0L, 0L, 0L,
                    composer,
                    b4_2.k shl 18,
                    0x3E)
                val modifier = F0_2.e(d_2.c,
                    I0_2.c(A0_2.a, composer, 6))
                // The keys given to k_2.d, 639733277 and 923718815, are the same numbers that
                // TitleTextContent and BackButtonContent pass to w_2.U.
                x_2.n(k_2.d(639733277, true, TitleTextContent(channelInfo, channelListState), composer, 54), modifier,
                    k_2.d(923718815, true, BackButtonContent(backAction), composer, 54),
                    null, 0.0f, null, colors, null, composer, 390, 184)
            } else {
                composer.W(366414798)
            }

            composer.M()
            if (w_2.L()) {
                w_2.T()
            }
        } else {
            composer.B()
        }
    }
}
