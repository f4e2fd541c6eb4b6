/*
 * Draws one track as a focusable, clickable card: a fixed-height row holding a cover image, a
 * column with the title and an optional subtitle, and a play icon. MusicCard first folds each
 * argument's change state into dirty. When those bits show nothing changed it skips all drawing;
 * otherwise it builds a modifier chain of size, padding, focus-driven scale, background, focus
 * tracking, key handling and click handling. One interaction source is created on the first pass
 * and reused afterwards; it feeds both the focus state that drives the scale and the focusable
 * modifier. Matched key presses and clicks both end in the same onClick. After the pass, a restart
 * lambda is registered that calls MusicCard again with the same arguments.
 */
package ui.components;

import B.q0_2;
import B.t0_2;
import B.u0_2;
import B.v0_2;

import C0.r0_2;

import C7.a_2;
import C7.p_2;
import C7.q_2;

import D7.t_2;

import M0.c_2;

import android.view.KeyEvent;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.o_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.graphics.g_2;

import b0.M_2;

import theme.ThemeKt;

import e0.O_2;
import e0.P_2;
import e0.R0_2;
import e0.T_2;
import e0.Z3_2;

import e1.Y0_2;

import i0.B1_2;
import i0.I_2;
import i0.g1_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import model.Cover;
import model.Subject;

import n7.L_2;

import p1.v_2;

import q1.h_2;

import app.theme.ThemeColors;
import app.theme.AppTheme;
import app.theme.ColorPalettes;

import focus.f_2;
import focus.k_2;
import focus.l_2;

public abstract class MusicCardKt {
    public static final void MusicCard(Subject track, d_2 modifier, a_2 onClick, m_2 composer, int changed, int defaults) {
        // dirty starts from the caller's change bits. It has one slot per argument: track uses
        // values 2 and 4, modifier uses 16 and 32, and onClick uses 128 and 256. In each slot the
        // higher value is chosen when composer.V or composer.k returns true for that argument.
        int dirty = changed;
        t_2.f(track, "track");
        t_2.f(onClick, "onClick");
        composer = composer.s(1383667149);
        // composer.V(track) is asked only when the caller left the track slot empty ((changed & 6)
        // == 0). A caller that already filled the slot keeps its own bits.
        if ((changed & 6) == 0) {
            dirty = (composer.V(track) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults means no modifier was passed. Its slot is then forced to 0x30, so the
        // modifier never counts as changed, and inside the drawing branch it is replaced by d_2.c.
        int modifierDefault = defaults & 2;
        d_2 cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            cardModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            cardModifier = modifier;
            dirty |= composer.V(modifier) ? 32 : 16;
        } else {
            cardModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.k(onClick) ? 256 : 128;
        }
        // 0x93 (147) masks the three slots plus bit 1. Drawing is skipped only when the masked
        // value equals 146, meaning each slot holds its lower value and bit 1 is clear. Example:
        // track changed gives 4|16|128 = 148, and 148 & 147 = 144, which is not 146, so the card
        // is drawn.
        if (composer.F((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                // The substitution happens only inside this branch. The restart lambda passes the
                // same defaults again, so every later call repeats it.
                cardModifier = d_2.c;
            }
            if (w_2.L()) {
                w_2.U(1383667149, dirty, -1, "ui.components.MusicCard (MusicCard.kt:46)");
            }
            // 80 fixes the card height. The cover box inside the row is sized from this same
            // value.
            float cardHeight = h_2.l(80);
            Object rememberedSource = composer.f();
            m_2.a_2 composerCompanion = m_2.a;
            // The interaction source is created only when the stored value is the companion's
            // empty marker, then stored and reused. This way focusedState and the focusable
            // modifier share one instance on every pass.
            if (rememberedSource == composerCompanion.a()) {
                rememberedSource = k_2.a();
                composer.N(rememberedSource);
            }
            l_2 interactionSource = (l_2) rememberedSource;
            i0.h2_2 focusedState = f_2.a(interactionSource, composer, 6);
            ThemeColors colors;
            // Dark theme takes the fixed dark palette; otherwise colors come from AppTheme. Each
            // branch opens its own group with a distinct key and closes it with M.
            if (ThemeKt.isDarkTheme(composer, 0)) {
                composer.W(-1735720235);
                composer.M();
                colors = ColorPalettes.INSTANCE.getDarkPalette();
            } else {
                composer.W(-1735719501);
                colors = AppTheme.INSTANCE.getColors(composer, 6);
                composer.M();
            }
            d_2 paddedModifier = androidx.compose.foundation.layout.w_2.n(B_2.i(B_2.h(cardModifier, 0.0F, 1, null), cardHeight),
                    AppTheme.INSTANCE.getDimensions(composer, 6).getPadding());
            // The scale block captures focusedState. It is rebuilt when composer.V reports that
            // state as changed, or when nothing is stored yet.
            boolean focusChanged = composer.V(focusedState);
            Object scaleBlock = composer.f();
            if (focusChanged || scaleBlock == composerCompanion.a()) {
                scaleBlock = (C7.l_2) layer -> MusicCard$lambda$scale(focusedState, (g_2) layer);
                composer.N(scaleBlock);
            }
            // Modifier order: size through B_2.h and B_2.i(cardHeight), then theme padding, then
            // the graphics-layer scale, then a background from r0_2.b.g(), then focusable bound to
            // the shared interaction source. Key and click handling are wrapped around this
            // afterwards.
            d_2 focusableModifier = o_2.c(b_2.d(androidx.compose.ui.graphics.f_2.a(paddedModifier, (C7.l_2) scaleBlock), r0_2.b.g(), null, 2, null),
                    false, interactionSource, 1, null);
            int onClickChanged = dirty & 0x380;
            // onClickChanged == 256 means the onClick slot carries its higher value. The key
            // handler is then rebuilt so it calls the current onClick instead of the one it
            // captured earlier.
            boolean keyHandlerInvalid = onClickChanged == 256;
            Object keyHandler = composer.f();
            if (keyHandlerInvalid || keyHandler == composerCompanion.a()) {
                keyHandler = new C7.l_2() {
                    @Override
                    public Object b(Object keyEvent) {
                        // Unwraps the M0.b_2 argument to its f() value and returns the Boolean
                        // decided by onKeyEvent.
                        return onKeyEvent(((M0.b_2) keyEvent).f());
                    }

                    // Enter, center and select keys act like a click on key down
                    public final Boolean onKeyEvent(KeyEvent event) {
                        t_2.f(event, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                        boolean handled;
                        // Any other event type returns false without looking at the key code.
                        if (c_2.e(M0.d_2.b(event), c_2.a.a())) {
                            long key = M0.d_2.a(event);
                            M0.a_2.a_3 keys = M0.a_2.a;
                            // Only the three codes keys.h(), keys.A() and keys.b() call onClick
                            // and return true; every other key returns false.
                            if (M0.a_2.M(key, keys.h()) || M0.a_2.M(M0.d_2.a(event), keys.A())
                                    || M0.a_2.M(M0.d_2.a(event), keys.b())) {
                                onClick.a();
                                handled = true;
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                };
                composer.N(keyHandler);
            }
            d_2 keyModifier = androidx.compose.ui.input.key.a_2.a(focusableModifier, (C7.l_2) keyHandler);
            // Same rule as the key handler: a new click lambda is stored when the onClick slot
            // shows 256, or when nothing is stored yet.
            boolean clickHandlerInvalid = onClickChanged == 256;
            Object clickHandler = composer.f();
            if (clickHandlerInvalid || clickHandler == composerCompanion.a()) {
                clickHandler = (a_2) () -> MusicCard$lambda$click(onClick);
                composer.N(clickHandler);
            }
            // The click modifier wraps the key modifier, so the chain ends with click handling
            // around everything built before it.
            d_2 clickableModifier = e_2.h(keyModifier, false, null, null, null, (a_2) clickHandler, 15, null);
            J.f_2 shape = J.g_2.c(h_2.l(12));
            O_2 cardDefaults = O_2.a;
            float elevation = h_2.l(4);
            int cardDefaultsFlags = O_2.b;
            ThemeColors cardColors = colors;
            // The container color is cardColors.getCardBackground(), and the inner row paints the
            // same color again as its own background.
            P_2 cardElevation = cardDefaults.c(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, cardDefaultsFlags << 18 | 6, 62);
            T_2.d(clickableModifier, shape, cardDefaults.b(cardColors.getCardBackground(), 0L, 0L, 0L, composer, cardDefaultsFlags << 12, 14), cardElevation, null,
                    q0.k_2.d(547945279, true, new q_2() {
                // Builds the row inside the card. It draws only when F accepts ($changed & 0x11)
                // != 16; for example, $changed of 16 skips the subtree and calls B().
                public final void content(B.o_2 $this$Card, m_2 $composer, int $changed) {
                    t_2.f($this$Card, "$this$Card");
                    if ($composer.F(($changed & 0x11) != 16, $changed & 1)) {
                        if (w_2.L()) {
                            w_2.U(547945279, $changed, -1, "ui.components.MusicCard.<anonymous> (MusicCard.kt:80)");
                        }
                        d_2.a_2 modifierCompanion = d_2.c;
                        d_2 rowBackground = b_2.d(B_2.f(modifierCompanion, 0.0F, 1, null), cardColors.getCardBackground(), null, 2, null);
                        AppTheme theme = AppTheme.INSTANCE;
                        d_2 rowModifier = androidx.compose.foundation.layout.w_2.o(rowBackground, theme.getDimensions($composer, 6).getSpacing(),
                                theme.getDimensions($composer, 6).getSpacing());
                        v0.e_2.a_2 alignment = v0.e_2.a;
                        v0.e_2.c_2 centerVertically = alignment.i();
                        float height = cardHeight;
                        ThemeColors rowColors = cardColors;
                        Subject cardTrack = track;
                        B.d_2 arrangement = B.d_2.a;
                        // The row, cover box, text column and play box each follow the same
                        // sequence. It takes the measure policy, hash, locals and materialized
                        // modifier. Then come the x() and u() calls, C(factory) when o() is true
                        // and L() otherwise. Next, updater writes set the policy, locals, hash and
                        // modifier, and T() closes the node later.
                        S0.B_2 rowPolicy = q0_2.b(arrangement.h(), centerVertically, $composer, 48);
                        int rowHash = Long.hashCode(i0.h_2.b($composer, 0));
                        I_2 rowLocals = $composer.J();
                        d_2 rowMaterialized = androidx.compose.ui.c_2.e($composer, rowModifier);
                        U0.g_2.a_2 node = U0.g_2.e_4;
                        a_2 rowFactory = node.a();
                        if ($composer.x() == null) {
                            i0.h_2.d();
                        }
                        $composer.u();
                        if ($composer.o()) {
                            $composer.C(rowFactory);
                        } else {
                            $composer.L();
                        }
                        m_2 rowUpdater = l2_2.a($composer);
                        l2_2.b(rowUpdater, rowPolicy, node.c());
                        l2_2.b(rowUpdater, rowLocals, node.e());
                        p_2 rowSetHash = node.b();
                        // The hash is written only when the updater reports o() or the stored
                        // value differs from rowHash. Otherwise the write is skipped.
                        if (rowUpdater.o() || !t_2.b(rowUpdater.f(), rowHash)) {
                            rowUpdater.N(rowHash);
                            rowUpdater.p(rowHash, rowSetHash);
                        }
                        l2_2.b(rowUpdater, rowMaterialized, node.d());
                        u0_2 rowScope = u0_2.a;
                        float spacing = theme.getDimensions($composer, 6).getSpacing();
                        float two = 2;
                        // Cover box fills the card height minus the vertical padding
                        d_2 coverModifier = b_2.c(B_2.n(modifierCompanion, h_2.l(height - h_2.l(spacing * two))), rowColors.getAccent(), J.g_2.f());
                        S0.B_2 coverPolicy = androidx.compose.foundation.layout.f_2.i(alignment.e(), false);
                        int coverHash = Long.hashCode(i0.h_2.b($composer, 0));
                        I_2 coverLocals = $composer.J();
                        d_2 coverMaterialized = androidx.compose.ui.c_2.e($composer, coverModifier);
                        a_2 coverFactory = node.a();
                        if ($composer.x() == null) {
                            i0.h_2.d();
                        }
                        $composer.u();
                        if ($composer.o()) {
                            $composer.C(coverFactory);
                        } else {
                            $composer.L();
                        }
                        m_2 coverUpdater = l2_2.a($composer);
                        l2_2.b(coverUpdater, coverPolicy, node.c());
                        l2_2.b(coverUpdater, coverLocals, node.e());
                        p_2 coverSetHash = node.b();
                        if (coverUpdater.o() || !t_2.b(coverUpdater.f(), coverHash)) {
                            coverUpdater.N(coverHash);
                            coverUpdater.p(coverHash, coverSetHash);
                        }
                        l2_2.b(coverUpdater, coverMaterialized, node.d());
                        androidx.compose.foundation.layout.k_2 boxScope = androidx.compose.foundation.layout.k_2.a;
                        Cover cover = cardTrack.getCover();
                        String coverUrl;
                        // A track with no cover, or a cover whose URL is null, passes the empty
                        // string rather than null. The title doubles as the image description.
                        if (cover == null || (coverUrl = cover.getUrl()) == null) {
                            coverUrl = "";
                        }
                        String coverDescription = cardTrack.getTitle();
                        S0.f_2 contentScale = S0.f_2.a.a();
                        // The image is drawn over a background built by r0_2.n from r0_2.b.a() and
                        // 0.1F. It uses the same J.g_2.f() shape as the cover box, with
                        // contentScale taken from S0.f_2.a.a().
                        m4.t_2.a(coverUrl, coverDescription,
                                b_2.c(B_2.f(modifierCompanion, 0.0F, 1, null), r0_2.n(r0_2.b.a(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null),
                                J.g_2.f()), null, null, null, contentScale, 0.0F, null, 0, false, $composer, 1572864, 0, 1976);
                        $composer.T();
                        v0_2.a(B_2.s(modifierCompanion, theme.getDimensions($composer, 6).getSpacing()), $composer, 0);
                        // The text column gets factor 1.0F through t0_2.b on rowScope. Spacers of
                        // theme spacing width sit on each side of it.
                        d_2 columnModifier = t0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
                        S0.B_2 columnPolicy = B.l_2.a(arrangement.d(), alignment.k(), $composer, 6);
                        int columnHash = Long.hashCode(i0.h_2.b($composer, 0));
                        I_2 columnLocals = $composer.J();
                        d_2 columnMaterialized = androidx.compose.ui.c_2.e($composer, columnModifier);
                        a_2 columnFactory = node.a();
                        if ($composer.x() == null) {
                            i0.h_2.d();
                        }
                        $composer.u();
                        if ($composer.o()) {
                            $composer.C(columnFactory);
                        } else {
                            $composer.L();
                        }
                        m_2 columnUpdater = l2_2.a($composer);
                        l2_2.b(columnUpdater, columnPolicy, node.c());
                        l2_2.b(columnUpdater, columnLocals, node.e());
                        p_2 columnSetHash = node.b();
                        if (columnUpdater.o() || !t_2.b(columnUpdater.f(), columnHash)) {
                            columnUpdater.N(columnHash);
                            columnUpdater.p(columnHash, columnSetHash);
                        }
                        l2_2.b(columnUpdater, columnMaterialized, node.d());
                        B.p_2 columnScope = B.p_2.a;
                        String title = cardTrack.getTitle();
                        Y0_2 titleStyle = theme.getTypography($composer, 6).getTitle();
                        v_2.a_2 overflow = v_2.a;
                        int titleOverflow = overflow.b();
                        // Title and subtitle take the same overflow.b() value and the same
                        // trailing flags. They differ only in text, color and style.
                        Z3_2.j(title, null, rowColors.getTextPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null,
                                titleStyle, $composer, 0, 24960, 110586);
                        String subtitle = cardTrack.getSubtitles();
                        // A null subtitle skips both the spacer and the second text, so the column
                        // holds the title alone. Each branch opens its own keyed group and closes
                        // it with M.
                        if (subtitle == null) {
                            $composer.W(2114698249);
                            $composer.M();
                        } else {
                            $composer.W(2114698250);
                            v0_2.a(B_2.i(modifierCompanion, h_2.l(two)), $composer, 6);
                            Y0_2 subtitleStyle = theme.getTypography($composer, 6).getSubtitleStyle();
                            int subtitleOverflow = overflow.b();
                            Z3_2.j(subtitle, null, rowColors.getTextSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, subtitleOverflow, false, 1, 0,
                                    null, subtitleStyle, $composer, 0, 24960, 110586);
                            L_2 unit = L_2.a;
                            $composer.M();
                        }
                        $composer.T();
                        v0_2.a(B_2.s(modifierCompanion, theme.getDimensions($composer, 6).getSpacing()), $composer, 0);
                        // The play box is a fixed 32-unit square in the secondary text color. It
                        // holds a 20-unit icon tinted with the accent color and labelled "Play".
                        d_2 playModifier = b_2.c(B_2.n(modifierCompanion, h_2.l(32)), rowColors.getTextSecondary(), J.g_2.f());
                        S0.B_2 playPolicy = androidx.compose.foundation.layout.f_2.i(alignment.e(), false);
                        int playHash = Long.hashCode(i0.h_2.b($composer, 0));
                        I_2 playLocals = $composer.J();
                        d_2 playMaterialized = androidx.compose.ui.c_2.e($composer, playModifier);
                        a_2 playFactory = node.a();
                        if ($composer.x() == null) {
                            i0.h_2.d();
                        }
                        $composer.u();
                        if ($composer.o()) {
                            $composer.C(playFactory);
                        } else {
                            $composer.L();
                        }
                        m_2 playUpdater = l2_2.a($composer);
                        l2_2.b(playUpdater, playPolicy, node.c());
                        l2_2.b(playUpdater, playLocals, node.e());
                        p_2 playSetHash = node.b();
                        if (playUpdater.o() || !t_2.b(playUpdater.f(), playHash)) {
                            playUpdater.N(playHash);
                            playUpdater.p(playHash, playSetHash);
                        }
                        l2_2.b(playUpdater, playMaterialized, node.d());
                        H0.d_2 playIcon = M_2.a(Y.c_2.a.a());
                        long iconTint = rowColors.getAccent();
                        R0_2.e(playIcon, "Play", B_2.n(modifierCompanion, h_2.l(20)), iconTint, $composer, 432, 0);
                        // These two T() calls close the play box and then the row. Together with
                        // the calls after the cover and the column, every opened node is closed in
                        // reverse order of opening.
                        $composer.T();
                        $composer.T();
                        if (w_2.L()) {
                            w_2.T();
                        }
                        return;
                    }
                    // Reached only when F rejected the change bits, so nothing inside the card is
                    // emitted on this pass.
                    $composer.B();
                }

                @Override
                public Object j(Object scope, Object contentComposer, Object contentChanged) {
                    content((B.o_2) scope, (m_2) contentComposer, ((Number) contentChanged).intValue());
                    return L_2.a;
                }
            }, composer, 54), composer, 196608, 16);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.B();
        }
        // A non-null restart group receives a lambda that reruns MusicCard with the same track,
        // modifier, onClick and defaults. It passes changed through g1_2.a(changed | 1).
        B1_2 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            d_2 finalModifier = cardModifier;
            endRestartGroup.a((restartComposer, force) -> MusicCard$lambda$restart(track, finalModifier, onClick, changed, defaults, (m_2) restartComposer, (Integer) force));
        }
    }

    /**
     * Reads the focus flag from the state on every call, so each run of the scale block sees the
     * current value.
     */
    private static final boolean MusicCard$lambda$focused(i0.h2_2 focusedState) {
        return (Boolean) focusedState.getValue();
    }

    // Slightly enlarges the card while it has focus
    private static final L_2 MusicCard$lambda$scale(i0.h2_2 focusedState, g_2 $this$graphicsLayer) {
        t_2.f($this$graphicsLayer, "$this$graphicsLayer");
        // Both calls receive 1.06 while focusedState holds true and 1.0 otherwise.
        $this$graphicsLayer.y(MusicCard$lambda$focused(focusedState) ? 1.06F : 1.0F);
        $this$graphicsLayer.o(MusicCard$lambda$focused(focusedState) ? 1.06F : 1.0F);
        return L_2.a;
    }

    /**
     * Kept as its own method so the stored click lambda captures only onClick.
     */
    private static final L_2 MusicCard$lambda$click(a_2 onClick) {
        onClick.a();
        return L_2.a;
    }

    /**
     * Restart entry: force is ignored, and the arguments are those captured when the pass ended.
     */
    private static final L_2 MusicCard$lambda$restart(Subject track, d_2 modifier, a_2 onClick, int changed, int defaults, m_2 composer, int force) {
        MusicCard(track, modifier, onClick, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }
}
