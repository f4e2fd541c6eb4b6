/*
 * Shows a title for the current channel in the theme's text color, picking the name through a
 * fallback chain; when F returns false it only calls B.
 */
package ui.screens

import e0.Z3_2
import i0.h2_2
import i0.m_2
import i0.w_2
import model.Channel
import app.theme.AppTheme

internal class TitleTextContent(private val channelInfo: Channel?, private val channelListState: h2_2<*>) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        this.renderTitle(composer, changed)
    }

    private fun renderTitle(composer: m_2, changed: Int) {
        if (composer.F(changed and 3 != 2, changed and 1)) {
            if (w_2.L()) {
                w_2.U(639733277, changed, -1, "ui.screens.TVStreamScreen.<anonymous>.<anonymous>.<anonymous> (TVStreamScreen.kt:831)")
            }

            // The name comes from channelInfo first, then the list state's selected channel, then
            // the fixed text "Live TV". For example, if channelInfo is null and the selected
            // channel is named News, the title is News; if neither yields a name, the title is
            // Live TV.
            val title = channelInfo?.name
                ?: (getChannelListState(channelListState).selectedChannel?.name ?: "Live TV")
            val textColor = AppTheme.getColors(composer, 6).textColor
            Z3_2.j(title,
                null, textColor, null, 0L,
                null, null, null, 0L, null, null,
                0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 0x3FFFA)
            if (w_2.L()) {
                w_2.T()
            }
        } else {
            composer.B()
        }
    }
}
