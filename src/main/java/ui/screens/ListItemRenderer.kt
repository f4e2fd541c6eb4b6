/*
 * Renders one entry of a list of downloads, marks the entry whose downloadId matches selectedId,
 * and selects it on click.
 */
package ui.screens

import C7.a_2
import C7.r_2
import D.e_2
import app.download.DownloadProgress
import i0.C0_2
import i0.m_2
import i0.w_2
import n7.L_2

class ListItemRenderer(
    private val items: List<DownloadProgress>,
    private val selectedId: C0_2<Long>
) : r_2<e_2, Int, m_2, Int, L_2>
{
    override fun o(
        p1: e_2,
        p2: Int,
        p3: m_2,
        p4: Int
    ): L_2
    {
        var changed: Int
        // Change bits are filled in only where the caller left them unset: 4 or 2 from p3.V(p1),
        // then 32 or 16 from p3.h(p2). For example, p4 = 0 with both checks true gives changed =
        // 4, then 4 | 32 = 36.
        if ( (p4 and 6) == 0 )
        {
            changed = (if ( p3.V( p1 ) ) 4 else 2) or p4
        }
        else
        {
            changed = p4
        }
        if ( (p4 and 0x30) == 0 )
        {
            changed = changed or (if ( p3.h( p2 ) ) 32 else 16)
        }
        var isSelected = true
        if ( p3.F( (changed and 0x93) != 146, changed and 1 ) )
        {
            if ( w_2.L() )
            {
                w_2.U(
                    802480018,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // items[p2] throws IndexOutOfBoundsException when the index is outside the list.
            val episode = items[p2]
            p3.W( 1508836181 )
            if ( episode.downloadId != selectedId.readSelectedId() )
            {
                isSelected = false
            }
            val episodeChanged = p3.V( episode )
            var onClick = p3.f()
            // Rebuilt when p3.V(episode) is true or nothing is cached. Clicking writes the
            // captured downloadId into selectedId, which makes isSelected true for this entry on
            // the next pass.
            if ( episodeChanged || onClick == m_2.a.a() )
            {
                onClick = object : a_2<L_2>
                {
                    override fun a(): L_2
                    {
                        selectedId.writeSelectedId( episode.downloadId )
                        return L_2.a
                    }
                }
                p3.N( onClick )
            }

            showEpisodeItem(
                episode,
                isSelected,
                onClick as a_2<L_2>,
                p3,
                0
            )
            p3.M()
            if ( w_2.L() )
            {
                w_2.T()
            }
        }
        else
        {
            p3.B()
        }
        return L_2.a
    }
}
