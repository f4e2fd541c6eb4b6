/*
 * Composes the text block of a downloaded episode: a padded column holding the title, an optional
 * season and episode line, and a row of info chips. The column node is opened first and the row
 * node inside it, each through the same node-factory and updater sequence. Both nodes are closed
 * at the end by two p2.T() calls, row first. Text colors and styles come from AppTheme, and the
 * size chip text comes from movieStorage.formatSize.
 */
package ui.screens

import C7.q_2
import D.e_2
import androidx.compose.foundation.layout.B_2
import app.common.MovieStorage
import app.download.DownloadProgress
import app.theme.AppTheme
import e0.Z3_2
import i0.l2_2
import i0.m_2
import i0.w_2
import n7.L_2
import q1.h_2

/**
 * movieStorage is used only to format episode.totalBytes for the size chip.
 */
class TitleSubtitleItem(
    private val episode: DownloadProgress,
    private val movieStorage: MovieStorage
) : q_2<e_2, m_2, Int, L_2>
{
    override fun j(
        p1: e_2,
        p2: m_2,
        p3: Int
    ): L_2
    {
        if ( p2.F( (p3 and 0x11) != 16, p3 and 1 ) )
        {
            if ( w_2.L() )
            {
                w_2.U(
                    -1859509643,
                    p3,
                    -1,
                    "ui.screens.LocalVideoDetailsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LocalVideoDetailsScreen.kt:324)"
                )
            }
            val modifierCompanion = androidx.compose.ui.d_2.c
            // The padded column modifier starts from modifierCompanion, which also starts both
            // spacers and the row's modifier. The padding call receives 16.0f and 12.0f.
            val modifier = androidx.compose.foundation.layout.w_2.o(
                B_2.h( modifierCompanion, 0.0f, 1, null ),
                h_2.l( 16.0f ),
                h_2.l( 12.0f )
            )
            val arrangement = B.d_2.a
            val top = arrangement.i()
            val alignment = v0.e_2.a
            val columnPolicy = B.l_2.a( top, alignment.k(), p2, 0 )
            val columnKey = i0.h_2.b( p2, 0 ).hashCode()
            val columnLocals = p2.J()
            val columnModifier = androidx.compose.ui.c_2.e( p2, modifier )
            val nodeFactory = U0.g_2.e_4
            val columnConstructor = nodeFactory.a()
            // Same create-or-reuse sequence as the row below. A new node comes from the factory
            // constructor when p2.o() is true; otherwise p2.L() is taken. Policy, locals, key and
            // modifier are then written through the updater.
            if ( p2.x() == null )
            {
                i0.h_2.d()
            }
            p2.u()
            if ( p2.o() )
            {
                p2.C( columnConstructor )
            }
            else
            {
                p2.L()
            }
            val columnUpdater = l2_2.a<Any?>( p2 )
            l2_2.b( columnUpdater, columnPolicy, nodeFactory.c() )
            l2_2.b( columnUpdater, columnLocals, nodeFactory.e() )
            val setColumnKey = nodeFactory.b()
            // The key setter runs only when columnUpdater.o() is true or the stored key differs.
            if ( columnUpdater.o() || columnUpdater.f() != columnKey )
            {
                columnUpdater.N( columnKey )
                columnUpdater.p<Int, Any?>( columnKey, setColumnKey )
            }
            l2_2.b( columnUpdater, columnModifier, nodeFactory.d() )

            val title = episode.title
            val titleStyle = AppTheme.typography( p2, 6 ).f()
            Z3_2.j(
                title, null, AppTheme.colors( p2, 6 ).j().value.toLong(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, p2, 0, 0, 131066
            )
            // One spacing value is shared by the spacer under the title and the spacer under the
            // season line, so the two gaps match.
            val spacing = 6.0f
            B.v0_2.a( B_2.i( modifierCompanion, h_2.l( spacing ) ), p2, 6 )

            // Both numbers must be present. With seasonNumber 2 and episodeNumber 5 the line reads
            // "Season 2 • Episode 5"; if either is null, the line and its spacer are skipped.
            if ( episode.seasonNumber != null && episode.episodeNumber != null )
            {
                p2.W( 530426712 )
                val seasonText = "Season ${episode.seasonNumber} \u2022 Episode ${episode.episodeNumber}"
                val seasonStyle = AppTheme.typography( p2, 6 ).a()
                Z3_2.j(
                    seasonText, null, AppTheme.colors( p2, 6 ).k().value.toLong(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, seasonStyle, p2, 0, 0, 131066
                )
                B.v0_2.a( B_2.i( modifierCompanion, h_2.l( spacing ) ), p2, 6 )
            }
            else
            {
                // The empty branch still passes its own key to p2.W, so p2.M() below is matched on
                // both paths.
                p2.W( 515048759 )
            }
            p2.M()

            // The row's arrangement gets 8.0f through arrangement.p.
            val rowPolicy = B.q0_2.b( arrangement.p( h_2.l( 8.0f ) ), alignment.l(), p2, 6 )
            val rowKey = i0.h_2.b( p2, 0 ).hashCode()
            val rowLocals = p2.J()
            val rowModifier = androidx.compose.ui.c_2.e( p2, modifierCompanion )
            val rowConstructor = nodeFactory.a()
            if ( p2.x() == null )
            {
                i0.h_2.d()
            }
            p2.u()
            if ( p2.o() )
            {
                p2.C( rowConstructor )
            }
            else
            {
                p2.L()
            }
            val rowUpdater = l2_2.a<Any?>( p2 )
            l2_2.b( rowUpdater, rowPolicy, nodeFactory.c() )
            l2_2.b( rowUpdater, rowLocals, nodeFactory.e() )
            val setRowKey = nodeFactory.b()
            if ( rowUpdater.o() || rowUpdater.f() != rowKey )
            {
                rowUpdater.N( rowKey )
                rowUpdater.p<Int, Any?>( rowKey, setRowKey )
            }
            l2_2.b( rowUpdater, rowModifier, nodeFactory.d() )

            // The type chip depends only on seriesGroup: non-null gives "Local Series" and null
            // gives "Local Movie".
            showInfoChip(
                if ( episode.seriesGroup != null ) "Local Series" else "Local Movie",
                p2,
                0
            )

            // The size chip appears only when localFilePath is set. The two branches pass
            // different keys to p2.W, and p2.M() closes either one.
            if ( episode.localFilePath == null )
            {
                p2.W( -231887983 )
            }
            else
            {
                p2.W( -231887982 )
                showInfoChip(
                    movieStorage.formatSize( episode.totalBytes ),
                    p2,
                    0
                )
            }
            p2.M()
            // The first call closes the row and the second the column, matching the two p2.u()
            // calls in reverse order.
            p2.T()
            p2.T()
            if ( w_2.L() )
            {
                w_2.T()
            }
        }
        else
        {
            p2.B()
        }
        return L_2.a
    }
}
