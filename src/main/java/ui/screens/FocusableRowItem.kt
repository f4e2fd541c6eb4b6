/*
 * Composes the focusable player row of the local video details screen. The row is a layout node
 * whose modifier carries padding, a focus requester and a key handler, and the node hosts
 * showLocalVideoPlayer for one episode. Helper objects are built once and cached through the
 * composer p2. The key handler is the exception: it is rebuilt when scope or player changes. Key
 * presses go from KeyPressHandler into the shared counter currentIndex, and the first press
 * launches FullscreenToggleJob on scope, which toggles the fullscreen state after a pause.
 * FocusRequestJob then hands the cached focus requester to focus.m_2.g.
 */
package ui.screens

import C7.a_2
import C7.l_2
import C7.p_2
import C7.q_2
import D.e_2
import Q7.N_2
import Q7.Y_2
import android.view.KeyEvent
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.o_2
import androidx.compose.ui.focus.n_2
import app.download.DownloadProgress
import i0.C0_2
import i0.b0_2
import i0.h2_2
import i0.h_2
import i0.l2_2
import i0.m_2
import i0.w_2
import n7.L_2
import video.player.VideoPlayer

/**
 * currentIndex is handed to KeyPressHandler as its press counter. fullscreen is written both by
 * the player's fullscreen callback and by the key-driven toggle.
 */
class FocusableRowItem(
    private val paddingValue: Float,
    private val scope: N_2,
    private val player: VideoPlayer,
    private val currentIndex: C0_2<Int>,
    private val fullscreen: C0_2<Boolean>,
    private val episode: DownloadProgress,
    private val mediaUrl: String,
    private val onAction: a_2<L_2>,
    private val playbackPosition: C0_2<Long>,
    private val layoutScope: h2_2<Boolean>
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
                    -1274670402,
                    p3,
                    -1,
                    "ui.screens.LocalVideoDetailsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LocalVideoDetailsScreen.kt:271)"
                )
            }
            // Each cached value follows one pattern: read p2.f(), and only when it equals the
            // sentinel empty.a(), build a new object and store it with p2.N. Later passes
            // therefore reuse the same focus requester instead of creating a fresh one.
            var cachedFocusRequester = p2.f()
            val empty = m_2.a
            if ( cachedFocusRequester == empty.a() )
            {
                cachedFocusRequester = androidx.compose.ui.focus.m_2()
                p2.N( cachedFocusRequester )
            }
            val focusRequester = cachedFocusRequester as androidx.compose.ui.focus.m_2

            val modifier = o_2.a(
                o_2.c(
                    n_2.a(
                        B_2.i( B_2.h( androidx.compose.ui.d_2.c, 0.0f, 1, null ), paddingValue ),
                        focusRequester
                    ),
                    false,
                    null,
                    3,
                    null
                )
            )

            // Only scope and player decide whether the handler is rebuilt. currentIndex and
            // fullscreen are captured at the moment the handler is built.
            val keysChanged = p2.k( scope ) or p2.k( player )
            var keyHandler = p2.f()
            if ( keysChanged || keyHandler == empty.a() )
            {
                keyHandler = KeyPressHandler( scope, currentIndex, player, fullscreen )
                p2.N( keyHandler )
            }
            // The handler is attached on top of the padded, focus-aware modifier, and the result
            // is what gets materialized into the layout node below.
            val keyModifier = androidx.compose.ui.input.key.a_2.a( modifier, keyHandler as l_2<Any?, Any?> )

            val measurePolicy = f_2.i( v0.e_2.a.o(), false )
            val compositeKey = h_2.b( p2, 0 ).hashCode()
            val localMap = p2.J()
            val materialized = androidx.compose.ui.c_2.e( p2, keyModifier )
            val nodeFactory = U0.g_2.e_4
            val constructor = nodeFactory.a()
            if ( p2.x() == null )
            {
                h_2.d()
            }
            p2.u()
            // When p2.o() is true, a new node is created from the factory's constructor; otherwise
            // p2.L() is taken. The updater then writes the measure policy, local map, composite
            // key and modifier, in that order.
            if ( p2.o() )
            {
                p2.C( constructor )
            }
            else
            {
                p2.L()
            }
            val updater = l2_2.a<Any?>( p2 )
            l2_2.b( updater, measurePolicy, nodeFactory.c() )
            l2_2.b( updater, localMap, nodeFactory.e() )
            val setCompositeKey = nodeFactory.b()
            // The composite key is written only when updater.o() is true or the stored value
            // differs from compositeKey. This skips the setter on passes where the key is
            // unchanged.
            if ( updater.o() || updater.f() != compositeKey )
            {
                updater.N( compositeKey )
                updater.p<Int, Any?>( compositeKey, setCompositeKey )
            }
            l2_2.b( updater, materialized, nodeFactory.d() )

            val wideLayout = layoutScope.readWideLayout()
            var onFullscreenChange = p2.f()
            if ( onFullscreenChange == empty.a() )
            {
                // Cached once; reports from the player go straight into the shared fullscreen
                // state.
                onFullscreenChange = object : l_2<Boolean, L_2>
                {
                    override fun b( p1: Boolean ): L_2
                    {
                        fullscreen.writeFullscreen( p1 )
                        return L_2.a
                    }
                }
                p2.N( onFullscreenChange )
            }
            var onProgressUpdate = p2.f()
            if ( onProgressUpdate == empty.a() )
            {
                onProgressUpdate = object : l_2<Double, L_2>
                {
                    override fun b( p1: Double ): L_2
                    {
                        return L_2.a
                    }
                }
                p2.N( onProgressUpdate )
            }
            // isFullscreen is fixed at false here, and fullscreen changes flow through
            // onFullscreenChange and the key toggle. onAction is passed as the completion
            // callback.
            showLocalVideoPlayer(
                download = episode,
                mediaUrl = mediaUrl,
                videoPlayer = player,
                isWideLayout = wideLayout,
                isFullscreen = false,
                onFullscreenChange = onFullscreenChange as l_2<Boolean, L_2>,
                onProgressUpdate = onProgressUpdate as l_2<Double, L_2>,
                onCompleted = onAction,
                playbackPosition = playbackPosition,
                composer = p2,
                changed = 0x1b6000
            )
            // Pairs with the single p2.u() call made before the node setup.
            p2.T()

            var focusJob = p2.f()
            if ( focusJob == empty.a() )
            {
                focusJob = FocusRequestJob( focusRequester )
                p2.N( focusJob )
            }
            // Keyed on the constant L_2.a, so the key is the same on every pass.
            b0_2.e( L_2.a, focusJob as p_2<Any?, Any?, Any?>, p2, 6 )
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

// Counts confirm key presses; the first press starts a job that evaluates the count
private class KeyPressHandler(
    private val scope: N_2,
    private val pressCount: C0_2<Int>,
    private val player: VideoPlayer,
    private val fullscreen: C0_2<Boolean>
) : l_2<M0.b_2, Boolean>
{
    override fun b(
        p1: M0.b_2
    ): Boolean
    {
        // Takes the platform KeyEvent from p1.f() and delegates to onKey.
        return onKey( p1.f() )
    }

    fun onKey(
        event: KeyEvent
    ): Boolean
    {
        // Events whose type from M0.d_2.b does not match M0.c_2.a.a() return false without
        // touching the counter.
        if ( !M0.c_2.e( M0.d_2.b( event ), M0.c_2.a.a() ) )
        {
            return false
        }
        val keyCode = M0.d_2.a( event )
        val keys = M0.a_2.a
        val handled: Boolean
        // Only these three key codes are counted; any other key returns false.
        if ( !M0.a_2.M( keyCode, keys.h() ) && !M0.a_2.M( keyCode, keys.A() ) && !M0.a_2.M( keyCode, keys.b() ) )
        {
            handled = false
        }
        else
        {
            val count = pressCount.readKeyPressCount()
            pressCount.writeKeyPressCount( count + 1 )
            // Worked example: with the counter at 0, the first press writes 1 and launches
            // FullscreenToggleJob. A second press before the delay ends writes 2 and launches
            // nothing, because the read-back is no longer 1.
            if ( pressCount.readKeyPressCount() == 1 )
            {
                Q7.g_2.d( scope, null, null, FullscreenToggleJob( player, pressCount, fullscreen ) as p_2<Any?, Any?, Any?>, 3, null )
            }
            handled = true
        }
        return handled
    }
}

// Waits briefly for further key presses; two or more presses toggle fullscreen
private class FullscreenToggleJob(
    private val player: VideoPlayer,
    private val pressCount: C0_2<Int>,
    private val fullscreen: C0_2<Boolean>
) : suspend ( N_2 ) -> L_2
{
    override suspend fun invoke(
        scope: N_2
    ): L_2
    {
        // Waits 250 ms for further presses.
        kotlinx.coroutines.delay( 250L )
        // Two presses leave the count at 2, so fullscreen flips from false to true and the player
        // receives true. A single press leaves 1, and nothing toggles.
        if ( pressCount.readKeyPressCount() >= 2 )
        {
            val enable = !fullscreen.renderBody()
            fullscreen.writeFullscreen( enable )
            player.updateFullscreen( enable )
        }
        // Resetting to 0 lets the next press launch a new job; without it, the read-back would
        // never equal 1 again.
        pressCount.writeKeyPressCount( 0 )
        return L_2.a
    }
}

/**
 * Effect body passed to b0_2.e by the row; it hands the row's cached focus requester to
 * focus.m_2.g.
 */
private class FocusRequestJob(
    private val focusRequester: androidx.compose.ui.focus.m_2
) : suspend ( N_2 ) -> L_2
{
    override suspend fun invoke(
        scope: N_2
    ): L_2
    {
        androidx.compose.ui.focus.m_2.g( focusRequester, 0, 1, null )
        return L_2.a
    }
}
