/*
 * Draws a horizontal navigation bar of eight fixed tabs inside a surface: TvNavTabs builds the tab
 * list, marks the tab at selectedIndex active and hands each tab to TvNavTabItem with a remembered
 * click handler. Each item tracks its own focus, draws its label plain or on a gradient badge,
 * adds TvTabLiveIndicator for a live tab and widens an underline while active or focused. Every
 * composable here computes dirty bits, skips when nothing changed, emits layout nodes in
 * open/close pairs and registers a restart lambda that re-enters through the Scope and invoke
 * methods.
 */
package ui.tv;

import B.q0_2;
import B.u0_2;
import B.v0_2;

import C0.r0_2;
import C0.s0_2;

import C7.p_2;

import D7.t_2;

import S0.B_2;

import U0.g_2;

import androidx.compose.foundation.o_2;
import androidx.compose.ui.d_2;

import app.common.KeyClickModifiers;
import app.theme.ColorPalettes;
import app.theme.ThemeColors;

import e0.Z3_2;
import e0.h3_2;

import i0.B1_2;
import i0.I_2;
import i0.g1_2;
import i0.h2_2;
import i0.h_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import i1.r_2;

import java.util.List;

import n7.L_2;

import o7.v_2;

import animation.G_2;
import animation.O_2;
import animation.Q_2;
import animation.W_2;

import v0.e_2;

import focus.f_2;
import focus.k_2;

public abstract class TvNavTabsKt {

    // Recompose-scope entry points: each restarts its composable with the captured arguments.
    public static L_2 tvNavTabItemScope(TvNavTab tvNavTab, boolean isActive, C7.a_2 onClick, d_2 companion, int changed, int defaults, m_2 composer, int force) {
        return invokeTvNavTabItem(tvNavTab, isActive, onClick, companion, changed, defaults, composer, force);
    }

    public static L_2 tvTabLiveIndicatorScope(boolean live, int changed, m_2 composer, int force) {
        return invokeTvTabLiveIndicator(live, changed, composer, force);
    }

    public static L_2 tvNavTabsScope(int selectedIndex, C7.l_2 onTabSelected, C7.a_2 onLiveClick, d_2 companion, int changed, int defaults, m_2 composer, int force) {
        return invokeTvNavTabs(selectedIndex, onTabSelected, onLiveClick, companion, changed, defaults, composer, force);
    }

    /**
     * Renders one tab as a column holding a row (optional live bars plus label), a spacer, then
     * the underline box. changed gives each parameter a 3-bit slot after force bit 0, with masks
     * 6, 0x30, 0x180 and 0xc00; defaults bit 8 means the caller omitted the modifier.
     */
    private static final void TvNavTabItemContent(TvNavTab tvNavTab, boolean isActive, C7.a_2 onClick, d_2 companion, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        m_2 startRestartGroup = composer.s(-579627553);
        // When the caller left a slot empty, the argument is compared with the stored one: 4 marks
        // it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.k(tvNavTab) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.c(isActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.k(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        d_2 modifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static with 0xc00 so it does not force work, and
            // inside the body it is replaced with d_2.c.
            dirty |= 0xc00;
            modifier = companion;
        } else if ((changed & 0xc00) == 0) {
            modifier = companion;
            dirty |= startRestartGroup.V(companion) ? 2048 : 1024;
        } else {
            modifier = companion;
        }
        // Skipping is possible only when every slot reads unchanged: 0x493 keeps bit 0 and the low
        // bit of each slot, and 1170 = 2 + 16 + 128 + 1024 is the all-unchanged pattern with force
        // clear.
        if (startRestartGroup.F((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = d_2.c;
            }
            if (w_2.L()) {
                w_2.U(-579627553, dirty, -1, "ui.tv.TvNavTabItem (TvNavTabs.kt:96)");
            }
            ThemeColors warmPalette = ColorPalettes.instance.getWarmPalette();
            // Remembers one interaction source across recompositions: f returns the sentinel
            // m_2.a.a() only before anything is stored, and N stores the new source.
            Object rememberedValue = startRestartGroup.f();
            if (rememberedValue == m_2.a.a()) {
                rememberedValue = k_2.a();
                startRestartGroup.N(rememberedValue);
            }
            z.l_2 interactionSource = (z.l_2) rememberedValue;
            // Focus state comes from that same source, so label colour, weight, underline and live
            // bars all follow focus.
            h2_2 collectIsFocusedAsState = f_2.a(interactionSource, startRestartGroup, 6);
            // o_2.c attaches the interaction source to the caller's modifier before
            // clickableWithKey adds onClick, so focus and clicks share one modifier chain.
            d_2 focusableModifier = (d_2) KeyClickModifiers.clickableWithKey(o_2.c(modifier, false, interactionSource, 1, null), onClick);
            e_2.a_2 alignment = e_2.a;
            e_2.b_2 centerHorizontally = alignment.g();
            B.d_2 arrangement = B.d_2.a;
            B_2 columnMeasurePolicy = B.l_2.a(arrangement.i(), centerHorizontally, startRestartGroup, 48);
            int hash = Long.hashCode(h_2.b(startRestartGroup, 0));
            I_2 localMap = startRestartGroup.J();
            d_2 materialize = androidx.compose.ui.c_2.e(startRestartGroup, focusableModifier);
            g_2.a_2 nodeFactory = g_2.e_4;
            C7.a_2 constructor = nodeFactory.a();
            // Node emission order matters: x() is checked, u() starts the node, C creates it on
            // first insert or L reuses it, then measure policy, locals, key hash and modifier are
            // set, and a matching T() closes it.
            if (startRestartGroup.x() == null) {
                h_2.d();
            }
            startRestartGroup.u();
            if (startRestartGroup.o()) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.L();
            }
            m_2 updater = l2_2.a(startRestartGroup);
            l2_2.b(updater, columnMeasurePolicy, nodeFactory.c());
            l2_2.b(updater, localMap, nodeFactory.e());
            p_2 setCompositeKeyHash = nodeFactory.b();
            // The composite key hash is written only on insert or when it differs from the stored
            // one.
            if (updater.o() || !t_2.b(updater.f(), hash)) {
                updater.N(hash);
                updater.p(hash, setCompositeKeyHash);
            }
            l2_2.b(updater, materialize, nodeFactory.d());
            B.p_2 columnScope = B.p_2.a;
            e_2.c_2 centerVertically = alignment.i();
            // This 6 is used both as the gap between row children and as the spacer height under
            // the row.
            float spacing = 6;
            B.d_2.f_2 spacedBy = arrangement.p(q1.h_2.l(spacing));
            d_2.a_2 companion2 = d_2.c;
            B_2 rowMeasurePolicy = q0_2.b(spacedBy, centerVertically, startRestartGroup, 54);
            int hash2 = Long.hashCode(h_2.b(startRestartGroup, 0));
            I_2 localMap2 = startRestartGroup.J();
            d_2 materialize2 = androidx.compose.ui.c_2.e(startRestartGroup, companion2);
            C7.a_2 constructor2 = nodeFactory.a();
            if (startRestartGroup.x() == null) {
                h_2.d();
            }
            startRestartGroup.u();
            if (startRestartGroup.o()) {
                startRestartGroup.C(constructor2);
            } else {
                startRestartGroup.L();
            }
            m_2 updater2 = l2_2.a(startRestartGroup);
            l2_2.b(updater2, rowMeasurePolicy, nodeFactory.c());
            l2_2.b(updater2, localMap2, nodeFactory.e());
            p_2 setCompositeKeyHash2 = nodeFactory.b();
            if (updater2.o() || !t_2.b(updater2.f(), hash2)) {
                updater2.N(hash2);
                updater2.p(hash2, setCompositeKeyHash2);
            }
            l2_2.b(updater2, materialize2, nodeFactory.d());
            u0_2 rowScope = u0_2.a;
            // W/M bracket each branch in its own keyed group so the live and non-live paths keep
            // separate slot state; the else branch opens an empty group to keep the pairing
            // balanced.
            if (tvNavTab.isLive()) {
                startRestartGroup.W(-20655757);
                // The bars animate when the tab is focused or active.
                TvTabLiveIndicator(isSelected(collectIsFocusedAsState) || isActive, startRestartGroup, 0);
            } else {
                startRestartGroup.W(-24311959);
            }
            startRestartGroup.M();
            // The badge path needs both the gradient flag and a non-null colour list; a flagged
            // tab with null colours falls back to plain text.
            if (tvNavTab.hasGradient() && tvNavTab.getGradientColors() != null) {
                startRestartGroup.W(-20463061);
                // Label drawn on a rounded gradient badge
                float badgeInset = 4;
                d_2 badgeModifier = androidx.compose.foundation.layout.w_2.o(androidx.compose.foundation.b_2.b(z0.g_2.a(companion2,
                        J.g_2.c(q1.h_2.l(badgeInset))), C0.h0_2.a_2.b(C0.h0_2.b, tvNavTab.getGradientColors(), 0.0F, 0.0F, 0, 14, null), null, 0.0F,
                        6, null), q1.h_2.l(8), q1.h_2.l(badgeInset));
                B_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.i(alignment.o(), false);
                int hash3 = Long.hashCode(h_2.b(startRestartGroup, 0));
                I_2 localMap3 = startRestartGroup.J();
                d_2 materialize3 = androidx.compose.ui.c_2.e(startRestartGroup, badgeModifier);
                C7.a_2 constructor3 = nodeFactory.a();
                if (startRestartGroup.x() == null) {
                    h_2.d();
                }
                startRestartGroup.u();
                if (startRestartGroup.o()) {
                    startRestartGroup.C(constructor3);
                } else {
                    startRestartGroup.L();
                }
                m_2 updater3 = l2_2.a(startRestartGroup);
                l2_2.b(updater3, boxMeasurePolicy, nodeFactory.c());
                l2_2.b(updater3, localMap3, nodeFactory.e());
                p_2 setCompositeKeyHash3 = nodeFactory.b();
                if (updater3.o() || !t_2.b(updater3.f(), hash3)) {
                    updater3.N(hash3);
                    updater3.p(hash3, setCompositeKeyHash3);
                }
                l2_2.b(updater3, materialize3, nodeFactory.d());
                androidx.compose.foundation.layout.k_2 boxScope = androidx.compose.foundation.layout.k_2.a;
                // Badge text uses the fixed colour r0_2.b.i() and weight b(), whatever the active
                // or focus state.
                Z3_2.j(tvNavTab.getLabel(), null, r0_2.b.i(), null, q1.w_2.f(16), null, r_2.q.b(), null, q1.w_2.f(1), null, null,
                        0L, 0, false, 0, 0, null, null, startRestartGroup, 102261120, 0, 261802);
                startRestartGroup.T();
                startRestartGroup.M();
            } else {
                startRestartGroup.W(-19766987);
                // Colour precedence: active gives textPrimary, else focused gives primary, else
                // textSecondary; weight is e() only when the tab is neither active nor focused.
                Z3_2.j(tvNavTab.getLabel(), null, isActive ? warmPalette.getTextPrimary() : isSelected(collectIsFocusedAsState) ? warmPalette.getPrimary() : warmPalette.getTextSecondary(), null, q1.w_2.f(16), null,
                        !isActive && !isSelected(collectIsFocusedAsState) ? r_2.q.e() : r_2.q.b(), null, q1.w_2.f(1), null, null, 0L, 0, false, 0, 0, null,
                        null, startRestartGroup, 100687872, 0, 261802);
                startRestartGroup.M();
            }
            // Closes the inner row before the spacer and underline, which are children of the
            // column.
            startRestartGroup.T();
            v0_2.a(androidx.compose.foundation.layout.B_2.i(companion2, q1.h_2.l(spacing)), startRestartGroup, 6);
            // Underline: visible only while the tab is active or focused
            androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.b_2.d(z0.g_2.a(androidx.compose.foundation.layout.B_2.i(androidx.compose.foundation.layout.B_2.s(companion2,
                    q1.h_2.l(!isActive && !isSelected(collectIsFocusedAsState) ? (float) 0 : 40)), q1.h_2.l(3)), J.g_2.c(q1.h_2.l(2))),
                    !isActive && !isSelected(collectIsFocusedAsState) ? r0_2.b.g() : warmPalette.getPrimary(), null, 2, null), startRestartGroup, 0);
            // Ends the column node opened first; every u() above is matched by a T() in reverse
            // order.
            startRestartGroup.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            startRestartGroup.B();
        }
        // When z() returns a scope, the lambda reruns this composable with the resolved modifier
        // and the original changed and defaults.
        B1_2 endRestartGroup = startRestartGroup.z();
        if (endRestartGroup != null) {
            d_2 finalModifier = modifier;
            endRestartGroup.a((scopeComposer, force) -> tvNavTabItemScope(tvNavTab, isActive, onClick, finalModifier, changed, defaults, (m_2) scopeComposer, (Integer) force));
        }
    }

    /**
     * Reads the current Boolean from the focus state collected in TvNavTabItemContent.
     */
    private static final boolean isSelected(h2_2 composeScope) {
        return (Boolean) composeScope.getValue();
    }

    private static final L_2 invokeTvNavTabItem(TvNavTab tvNavTab, boolean isActive, C7.a_2 onClick, d_2 companion, int changed, int defaults, m_2 composer, int force) {
        // Sets bit 0 of changed before g1_2.a; F receives that bit as its second argument, so the
        // restarted call is forced past the skip check.
        TvNavTabItemContent(tvNavTab, isActive, onClick, companion, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Builds the tab list and the surface. selectedIndex is matched against list positions 0 to 7,
     * so any value outside that range leaves every tab inactive.
     */
    public static final void TvNavTabs(int selectedIndex, C7.l_2 onTabSelected, C7.a_2 onLiveClick, d_2 companion, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.f(onTabSelected, "onTabSelected");
        t_2.f(onLiveClick, "onLiveClick");
        m_2 startRestartGroup = composer.s(1391418529);
        // Same dirty-bit protocol as TvNavTabItemContent, with selectedIndex compared through h.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.h(selectedIndex) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.k(onTabSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.k(onLiveClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        d_2 modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier = companion;
        } else if ((changed & 0xc00) == 0) {
            modifier = companion;
            dirty |= startRestartGroup.V(companion) ? 2048 : 1024;
        } else {
            modifier = companion;
        }
        if (startRestartGroup.F((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = d_2.c;
            }
            if (w_2.L()) {
                w_2.U(1391418529, dirty, -1, "ui.tv.TvNavTabs (TvNavTabs.kt:37)");
            }
            ThemeColors warmPalette = ColorPalettes.instance.getWarmPalette();
            // The list is rebuilt on every run of this body; KIDS is the only entry given a colour
            // list, which has four colours.
            List tabs = v_2.r(new TvNavTab[]{new TvNavTab("HOME", false, false, null, 14, null),
                    new TvNavTab("MOVIES", false, false, null, 14, null), new TvNavTab("SERIES", false, false, null, 14, null),
                    new TvNavTab("KIDS", true, false,
                    v_2.r(new r0_2[]{r0_2.j(s0_2.d(4294929259L)), r0_2.j(s0_2.d(4294960749L)),
                    r0_2.j(s0_2.d(4283354564L)), r0_2.j(s0_2.d(4288012755L))}), 4, null),
                    new TvNavTab("ANIME", false, false, null, 14, null), new TvNavTab("EXPLORER", false, false, null, 14, null),
                    new TvNavTab("MUSIC", false, false, null, 14, null), new TvNavTab("LIVE", false, true, null, 10, null)});
            long background = warmPalette.getBackground();
            // The surface fills the width through B_2.h with the palette background; its content
            // lambda, keyed -1195394180, captures tabs, selectedIndex and both callbacks.
            h3_2.c(androidx.compose.foundation.layout.B_2.h(modifier, 0.0F, 1, null), null, background, 0L, 0.0F, 0.0F, null,
                    q0.k_2.d(-1195394180, true, new p_2() {
                // Selects the tab and, for the live tab, also triggers the live action.
                private static final L_2 selectTab(C7.l_2 tabSelected, int index, TvNavTab tab, C7.a_2 liveClick) {
                    // onTabSelected always fires first, so a live tab is selected before the live
                    // action runs.
                    tabSelected.b(index);
                    if (tab.isLive()) {
                        liveClick.a();
                    }
                    return L_2.a;
                }

                public final void content(m_2 rowComposer, int rowChanged) {
                    if (rowComposer.F((rowChanged & 3) != 2, rowChanged & 1)) {
                        if (w_2.L()) {
                            w_2.U(-1195394180, rowChanged, -1, "ui.tv.TvNavTabs.<anonymous> (TvNavTabs.kt:64)");
                        }
                        d_2 rowModifier = o_2.a(androidx.compose.foundation.layout.w_2.o(androidx.compose.foundation.layout.B_2.h(d_2.c,
                                0.0F, 1, null), q1.h_2.l(24), q1.h_2.l(8)));
                        B.d_2.e_2 horizontalArrangement = B.d_2.a.h();
                        e_2.c_2 centerVertically = e_2.a.i();
                        Iterable iterable = tabs;
                        int selected = selectedIndex;
                        C7.l_2 tabSelected = onTabSelected;
                        C7.a_2 liveClick = onLiveClick;
                        B_2 rowMeasurePolicy = q0_2.b(horizontalArrangement, centerVertically, rowComposer, 54);
                        int hash = Long.hashCode(h_2.b(rowComposer, 0));
                        I_2 localMap = rowComposer.J();
                        d_2 materialize = androidx.compose.ui.c_2.e(rowComposer, rowModifier);
                        g_2.a_2 nodeFactory = g_2.e_4;
                        C7.a_2 constructor = nodeFactory.a();
                        if (rowComposer.x() == null) {
                            h_2.d();
                        }
                        rowComposer.u();
                        if (rowComposer.o()) {
                            rowComposer.C(constructor);
                        } else {
                            rowComposer.L();
                        }
                        m_2 updater = l2_2.a(rowComposer);
                        l2_2.b(updater, rowMeasurePolicy, nodeFactory.c());
                        l2_2.b(updater, localMap, nodeFactory.e());
                        p_2 setCompositeKeyHash = nodeFactory.b();
                        if (updater.o() || !t_2.b(updater.f(), hash)) {
                            updater.N(hash);
                            updater.p(hash, setCompositeKeyHash);
                        }
                        l2_2.b(updater, materialize, nodeFactory.d());
                        u0_2 rowScope = u0_2.a;
                        rowComposer.W(-1171364590);
                        int index = 0;
                        // Walks tabs in order with a manual index; for example the fourth tab gets
                        // index 3 and is active only when selectedIndex is 3.
                        for (Object item : iterable) {
                            int nextIndex = index + 1;
                            // v_2.x() runs only if the counter has wrapped negative.
                            if (index < 0) {
                                v_2.x();
                            }
                            TvNavTab tab = (TvNavTab) item;
                            boolean isActive = index == selected;
                            // The non-short-circuit | evaluates every comparison so each one
                            // records its slot; the cached click lambda is rebuilt when the
                            // callback, index, tab or live callback changes.
                            boolean invalid = rowComposer.V(tabSelected) | rowComposer.h(index) | rowComposer.k(tab) | rowComposer.V(liveClick);
                            Object onClick = rowComposer.f();
                            if (invalid || onClick == m_2.a.a()) {
                                int tabIndex = index;
                                onClick = (C7.a_2) () -> selectTab(tabSelected, tabIndex, tab, liveClick);
                                rowComposer.N(onClick);
                            }
                            // 3072 = 0xc00 marks the modifier slot static, and defaults 0 means
                            // the explicit modifier is used.
                            TvNavTabsKt.TvNavTabItem(tab, isActive, (C7.a_2) onClick,
                                    androidx.compose.foundation.layout.w_2.r(d_2.c, 0.0F, 0.0F, q1.h_2.l(32), 0.0F, 11,
                                    null), rowComposer, 3072, 0);
                            index = nextIndex;
                        }
                        // M closes the group opened by W(-1171364590) around the loop, and T
                        // closes the row node.
                        rowComposer.M();
                        rowComposer.T();
                        if (w_2.L()) {
                            w_2.T();
                        }
                        return;
                    }
                    rowComposer.B();
                }

                @Override
                public Object w(Object composerArg, Object changedArg) {
                    content((m_2) composerArg, ((Number) changedArg).intValue());
                    return L_2.a;
                }
            }, startRestartGroup, 54), startRestartGroup, 12583296, 122);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            startRestartGroup.B();
        }
        B1_2 endRestartGroup = startRestartGroup.z();
        if (endRestartGroup != null) {
            d_2 finalModifier = modifier;
            // The restart keeps selectedIndex and both callbacks, with the resolved modifier.
            endRestartGroup.a((scopeComposer, force) -> tvNavTabsScope(selectedIndex, onTabSelected, onLiveClick, finalModifier, changed, defaults, (m_2) scopeComposer, (Integer) force));
        }
    }

    private static final L_2 invokeTvNavTabs(int selectedIndex, C7.l_2 onTabSelected, C7.a_2 onLiveClick, d_2 companion, int changed, int defaults, m_2 composer, int force) {
        TvNavTabs(selectedIndex, onTabSelected, onLiveClick, companion, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Draws three thin bars in a row 14 high, spaced 2 apart. The bars animate only when live;
     * otherwise they sit at their base values in the secondary text colour.
     */
    private static final void TvTabLiveIndicator(boolean live, m_2 composer, int changed) {
        int dirty = changed;
        m_2 startRestartGroup = composer.s(-721759659);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.c(live) ? 4 : 2) | changed;
        }
        // With a single parameter the skip test narrows to mask 3 and pattern 2.
        if (startRestartGroup.F((dirty & 3) != 2, dirty & 1)) {
            if (w_2.L()) {
                w_2.U(-721759659, dirty, -1, "ui.tv.TvTabLiveIndicator (TvNavTabs.kt:166)");
            }
            ThemeColors warmPalette = ColorPalettes.instance.getWarmPalette();
            // The infinite transition and each bar's animation are created whether or not live is
            // set, so the composition structure stays the same in both states.
            Q_2 rememberInfiniteTransition = W_2.g("TabLiveBars", startRestartGroup, 6, 0);
            Iterable barHeights = v_2.r(new Float[]{0.5F, 0.8F, 0.6F});
            d_2 rowModifier = androidx.compose.foundation.layout.B_2.i(d_2.c, q1.h_2.l(14));
            B_2 rowMeasurePolicy = q0_2.b(B.d_2.a.p(q1.h_2.l(2)), e_2.a.a(), startRestartGroup, 54);
            int hash = Long.hashCode(h_2.b(startRestartGroup, 0));
            I_2 localMap = startRestartGroup.J();
            d_2 materialize = androidx.compose.ui.c_2.e(startRestartGroup, rowModifier);
            g_2.a_2 nodeFactory = g_2.e_4;
            C7.a_2 constructor = nodeFactory.a();
            if (startRestartGroup.x() == null) {
                h_2.d();
            }
            startRestartGroup.u();
            if (startRestartGroup.o()) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.L();
            }
            m_2 updater = l2_2.a(startRestartGroup);
            l2_2.b(updater, rowMeasurePolicy, nodeFactory.c());
            l2_2.b(updater, localMap, nodeFactory.e());
            p_2 setCompositeKeyHash = nodeFactory.b();
            if (updater.o() || !t_2.b(updater.f(), hash)) {
                updater.N(hash);
                updater.p(hash, setCompositeKeyHash);
            }
            l2_2.b(updater, materialize, nodeFactory.d());
            u0_2 rowScope = u0_2.a;
            startRestartGroup.W(1772587846);
            int index = 0;
            for (Object item : barHeights) {
                int nextIndex = index + 1;
                if (index < 0) {
                    v_2.x();
                }
                float floatValue = ((Number) item).floatValue();
                // Bases above 0.5 shrink toward 0.3 and the rest grow toward 1.0, so 0.5 goes to
                // 1.0 while 0.8 and 0.6 go to 0.3; durations are 300, 400 and 500 for indices 0, 1
                // and 2, played with Reverse repeat.
                float targetValue = floatValue > 0.5F ? 0.3F : 1.0F;
                // Each bar bounces with a slightly longer period than the previous one
                O_2 animationSpec = t.l_2.e(t.l_2.l(index * 100 + 300, 0, G_2.e(), 2, null), t.h0_2.Reverse, 0L, 4, null);
                int flags = Q_2.f | 0x6000;
                h2_2 animateFloat = W_2.c(rememberInfiniteTransition, floatValue, targetValue, animationSpec, "barHeight", startRestartGroup, O_2.d << 9 | flags, 0);
                // Each bar is 3 wide with corners rounded by 1; its height value is the animated
                // one when live and the base value otherwise.
                androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.b_2.c(androidx.compose.foundation.layout.B_2.c(androidx.compose.foundation.layout.B_2.s(d_2.c,
                        q1.h_2.l(3)), live ? barHeight(animateFloat) : floatValue), live ? warmPalette.getPrimary() : warmPalette.getTextSecondary(), J.g_2.c(q1.h_2.l(1))), startRestartGroup, 0);
                index = nextIndex;
            }
            startRestartGroup.M();
            startRestartGroup.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            startRestartGroup.B();
        }
        B1_2 endRestartGroup = startRestartGroup.z();
        if (endRestartGroup != null) {
            endRestartGroup.a((scopeComposer, force) -> tvTabLiveIndicatorScope(live, changed, (m_2) scopeComposer, (Integer) force));
        }
    }

    /**
     * Reads the current animated float from the state returned by W_2.c.
     */
    private static final float barHeight(h2_2 composeScope) {
        return ((Number) composeScope.getValue()).floatValue();
    }

    private static final L_2 invokeTvTabLiveIndicator(boolean live, int changed, m_2 composer, int force) {
        // The same forced restart as the other invoke methods.
        TvTabLiveIndicator(live, composer, g1_2.a(changed | 1));
        return L_2.a;
    }

    /**
     * Public entry point that passes every argument straight to TvNavTabItemContent.
     */
    public static final void TvNavTabItem(TvNavTab tvNavTab, boolean isActive, C7.a_2 onClick, d_2 companion, m_2 composer, int changed, int defaults) {
        TvNavTabItemContent(tvNavTab, isActive, onClick, companion, composer, changed, defaults);
    }
}
