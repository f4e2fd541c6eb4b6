/*
 * Renders a season picker: an anchor surface showing the selected season's label, and a dropdown
 * menu that lists every season in the given list. An expanded flag drives the menu. The anchor's
 * key-click callback sets it to true, and the menu's dismiss callback or choosing an item sets it
 * back to false. Focus states read from interaction sources attached to the anchor and to each
 * item choose borders and colors. Choosing an item passes its zero-based list index to
 * onSeasonChange before the menu closes; the caller owns the selected index and passes it back in.
 */
package ui.components;

import B.q0_2;
import B.u0_2;

import C0.r0_2;
import C0.s0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import S0.B_2;

import app.theme.ColorPalettes;
import app.theme.ThemeColors;

import U0.g_2;

import app.common.KeyClickModifiers;

import androidx.compose.foundation.o_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import e0.Z3_2;
import e0.h3_2;
import e0.n_2;

import i0.B1_2;
import i0.C0_2;
import i0.I_2;
import i0.g1_2;
import i0.h_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import i1.r_2;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import model.Season;

import q0.b_2;

import v.j_2;

import v0.e_2;

import focus.f_2;
import focus.k_2;

public abstract class TvSeasonDropdownKt {
    /**
     * Entry used when the scope registered at the end of TvSeasonDropdown calls it again; it
     * forwards the original arguments and flags to TvSeasonDropdown$lambda$6.
     */
    public static Unit recomposeTvSeasonDropdown(List seasons, int selectedSeasonIndex, Function1 onSeasonChange, int changed, m_2 composer, int force) {
        return TvSeasonDropdown$lambda$6(seasons, selectedSeasonIndex, onSeasonChange, changed, composer, force);
    }

    /**
     * _changed packs two bits per argument: mask 6 covers seasons, 48 covers selectedSeasonIndex
     * and 384 covers onSeasonChange.
     */
    public static final void TvSeasonDropdown(final List seasons, final int selectedSeasonIndex, final Function1 onSeasonChange, m_2 _composer, final int _changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(seasons, "seasons");
        Intrinsics.checkNotNullParameter(onSeasonChange, "onSeasonChange");
        m_2 $composer2 = _composer.s(-1699845180);
        // When the caller left the seasons bits empty, the composer's k check on the list fills
        // them: 4 if it returns true, 2 otherwise. The next two blocks do the same for the index
        // (32 or 16) and for the callback (256 or 128).
        if ((_changed & 6) == 0) {
            $dirty = _changed | ($composer2.k(seasons) ? 4 : 2);
        } else {
            $dirty = _changed;
        }
        if ((_changed & 48) == 0) {
            $dirty |= $composer2.h(selectedSeasonIndex) ? 32 : 16;
        }
        if ((_changed & 384) == 0) {
            $dirty |= $composer2.k(onSeasonChange) ? 256 : 128;
        }
        // Mask 147 keeps the lower bit of each argument's pair plus bit 0. If each check took its
        // second outcome and bit 0 is clear, $dirty & 147 is 2+16+128 = 146 and the first argument
        // is false. Any other mix makes it true; for example, a 4 for seasons leaves 144. When F
        // returns false, only B() runs.
        if ($composer2.F(($dirty & 147) != 146, $dirty & 1)) {
            if (w_2.L()) {
                w_2.U(-1699845180, $dirty, -1, "ui.components.TvSeasonDropdown (TvSeasonDropdown.kt:35)");
            }
            // The warm palette supplies every accent and text color used by the anchor and the
            // menu.
            final ThemeColors colors = ColorPalettes.INSTANCE.getWarmPalette();
            Object it2 = $composer2.f();
            m_2.a_2 composerCompanion = m_2.a;
            // The expanded holder is built only when f() yields the companion's a() sentinel;
            // otherwise the object f() returned is cast and used. It is built from Boolean.FALSE,
            // so the menu starts closed.
            if (it2 == composerCompanion.a()) {
                it2 = i0.U1_2.i(Boolean.FALSE, null, 2, null);
                $composer2.N(it2);
            }
            final C0_2 expanded$delegate = (C0_2) it2;
            // getOrNull returns null for an index outside the list, so an empty list or a stale
            // index does not throw here; with three seasons and selectedSeasonIndex 5,
            // currentSeason is null and the label falls back to season number 1.
            final Season currentSeason = (Season) CollectionsKt.getOrNull(seasons, selectedSeasonIndex);
            Object it3 = $composer2.f();
            if (it3 == composerCompanion.a()) {
                it3 = k_2.a();
                $composer2.N(it3);
            }
            z.l_2 interactionSource = (z.l_2) it3;
            // The focus state reads from the same interactionSource that is later given to the
            // anchor's focusable modifier, which ties the highlight checks to the anchor.
            final i0.h2_2 isFocused$delegate = f_2.a(interactionSource, $composer2, 6);
            long surfaceColor = r0_2.n(s0_2.d(4282006074L), 0.85f, 0.0f, 0.0f, 0.0f, 14, null);
            d_2.a_2 modifierCompanion = d_2.c;
            // Box hosting the anchor surface
            B_2 measurePolicy = androidx.compose.foundation.layout.f_2.i(e_2.a.o(), false);
            int keyHash = Long.hashCode(h_2.b($composer2, 0));
            I_2 localMap = $composer2.J();
            d_2 modifier = c_2.e($composer2, modifierCompanion);
            g_2.a_2 uiNode = g_2.e_4;
            Function0 nodeConstructor = uiNode.a();
            // A null from x() triggers h_2.d() before the node starts; o() then chooses between
            // building with nodeConstructor and calling L().
            if ($composer2.x() == null) {
                h_2.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(nodeConstructor);
            } else {
                $composer2.L();
            }
            m_2 updater = l2_2.a($composer2);
            l2_2.b(updater, measurePolicy, uiNode.c());
            l2_2.b(updater, localMap, uiNode.e());
            Function2 setCompositeKeyHash = uiNode.b();
            // The key hash is written again only when o() is true or the f() value differs from
            // keyHash, so an unchanged key skips the setter.
            if (updater.o() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                updater.N(keyHash);
                updater.p(keyHash, setCompositeKeyHash);
            }
            l2_2.b(updater, modifier, uiNode.d());
            androidx.compose.foundation.layout.k_2 boxScope = androidx.compose.foundation.layout.k_2.a;
            d_2 focusableModifier = o_2.c(modifierCompanion, false, interactionSource, 1, null);
            Object it4 = $composer2.f();
            // The open callback is created under the same sentinel check and only sets expanded to
            // true, so repeated key clicks while the menu is open leave it true.
            if (it4 == composerCompanion.a()) {
                it4 = (Function0) () -> openMenu(expanded$delegate);
                $composer2.N(it4);
            }
            // Focused anchor gets an accent border
            d_2 anchorModifier = KeyClickModifiers.onKeyClick(focusableModifier, (Function0) it4).d(isHighlighted(isFocused$delegate) ? j_2.h(modifierCompanion, q1.h_2.l(2), colors.getAccentBlue(), J.g_2.c(q1.h_2.l(8))) : modifierCompanion);
            // The surface shape comes from the same J.g_2.c call, with the same argument, as the
            // border's shape, so the two outlines match.
            J.f_2 anchorShape = J.g_2.c(q1.h_2.l(8));
            b_2 anchorContent = q0.k_2.d(-2101920027, true, new Function2() {
                public final void invoke(m_2 $composer4, int $changed7) {
                    // Used in the label when currentSeason is null, so the anchor reads Season 1
                    // for an empty list or an out-of-range index.
                    int fallbackSeasonNumber = 1;
                    if ($composer4.F(($changed7 & 3) != 2, $changed7 & 1)) {
                        if (w_2.L()) {
                            w_2.U(-2101920027, $changed7, -1,
                                    "ui.components.TvSeasonDropdown.<anonymous>.<anonymous> (TvSeasonDropdown.kt:58)");
                        }
                        d_2.a_2 rowModifierCompanion = d_2.c;
                        float horizontalPadding = q1.h_2.l(12);
                        float gap = 6;
                        d_2 rowModifier = androidx.compose.foundation.layout.w_2.o(rowModifierCompanion, horizontalPadding, q1.h_2.l(gap));
                        e_2.c_2 verticalAlignment = e_2.a.i();
                        B.d_2.f_2 arrangement = B.d_2.a.p(q1.h_2.l(gap));
                        Season season = currentSeason;
                        ThemeColors themeColors = colors;
                        i0.h2_2 focusedState = isFocused$delegate;
                        B_2 rowMeasurePolicy = q0_2.b(arrangement, verticalAlignment, $composer4, 54);
                        int rowKeyHash = Long.hashCode(h_2.b($composer4, 0));
                        I_2 rowLocalMap = $composer4.J();
                        d_2 rowMaterialized = c_2.e($composer4, rowModifier);
                        g_2.a_2 rowNode = g_2.e_4;
                        Function0 rowConstructor = rowNode.a();
                        if ($composer4.x() == null) {
                            h_2.d();
                        }
                        $composer4.u();
                        if ($composer4.o()) {
                            $composer4.C(rowConstructor);
                        } else {
                            $composer4.L();
                        }
                        m_2 rowUpdater = l2_2.a($composer4);
                        l2_2.b(rowUpdater, rowMeasurePolicy, rowNode.c());
                        l2_2.b(rowUpdater, rowLocalMap, rowNode.e());
                        Function2 rowSetKeyHash = rowNode.b();
                        if (rowUpdater.o() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                            rowUpdater.N(rowKeyHash);
                            rowUpdater.p(rowKeyHash, rowSetKeyHash);
                        }
                        l2_2.b(rowUpdater, rowMaterialized, rowNode.d());
                        u0_2 rowScope = u0_2.a;
                        // Example: with seasons numbered 1, 2 and 3 and selectedSeasonIndex 1, the
                        // text is Season 2; while the anchor is focused, the color switches from
                        // primary text to accent blue.
                        Z3_2.j("Season " + (season != null ? season.getSeasonNumber() : fallbackSeasonNumber), null,
                                TvSeasonDropdownKt.access$isHighlighted(focusedState) ? themeColors.getAccentBlue() : themeColors.getTextPrimary(), null,
                                q1.w_2.f(13), null, r_2.q.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer4, 1597440, 0, 262058);
                        // The trailing symbol follows the same focus rule but falls back to the
                        // secondary text color.
                        Z3_2.j("\u25bc", null, TvSeasonDropdownKt.access$isHighlighted(focusedState) ? themeColors.getAccentBlue() : themeColors.getTextSecondary(), null,
                                q1.w_2.f(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer4, 24582, 0, 262122);
                        $composer4.T();
                        if (w_2.L()) {
                            w_2.T();
                        }
                        return;
                    }
                    $composer4.B();
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((m_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54);
            final C0_2 expanded$delegate2 = expanded$delegate;
            // The anchor surface gets the key-click modifier with its optional border, the shared
            // shape and the fixed surfaceColor, and renders the row built above as its content.
            h3_2.c(anchorModifier, anchorShape, surfaceColor, 0L, 0.0f, 0.0f, null, anchorContent, $composer2, 12583296, 120);
            // expanded is read once here and passed by value, so the menu reflects the holder's
            // value during this pass of the body.
            boolean expanded = isExpanded(expanded$delegate2);
            Object it5 = $composer2.f();
            if (it5 == composerCompanion.a()) {
                // Dismissal only clears expanded and never calls onSeasonChange, so closing the
                // menu this way keeps the current selection.
                it5 = (Function0) () -> dismissMenu(expanded$delegate2);
                $composer2.N(it5);
            }
            // The menu background uses the same color literal as the anchor surface, without the
            // 0.85f adjustment.
            n_2.d(expanded, (Function0) it5, androidx.compose.foundation.b_2.d(modifierCompanion, s0_2.d(4282006074L), null, 2, null), 0L, null,
                    null, null, 0L, 0.0f, 0.0f, null, q0.k_2.d(-1954947601, true, new Function3() {
                public static final boolean access$invoke$lambda$0(i0.h2_2 focusedState) {
                    return invoke$lambda$0(focusedState);
                }

                // Reads an item's focus state as a Boolean, as isHighlighted does for the anchor.
                private static final boolean invoke$lambda$0(i0.h2_2 composeScope) {
                    return ((Boolean) composeScope.getValue()).booleanValue();
                }

                // Click handler for one item: the callback receives the item's zero-based index
                // first and expanded is cleared afterwards, so the parent is told the new index
                // before the menu closes.
                private static final Unit invoke$lambda$4$lambda$3$lambda$2$lambda$1(Function1 $onSeasonChange, int $index, C0_2 $expanded$delegate) {
                    $onSeasonChange.invoke(Integer.valueOf($index));
                    TvSeasonDropdownKt.access$setExpanded($expanded$delegate, false);
                    return Unit.INSTANCE;
                }

                // Key-click counterpart of the click handler with an identical body, so both input
                // paths report the same index and close the menu.
                private static final Unit onItemKeyClick(Function1 $onSeasonChange, int $index, C0_2 $expanded$delegate) {
                    $onSeasonChange.invoke(Integer.valueOf($index));
                    TvSeasonDropdownKt.access$setExpanded($expanded$delegate, false);
                    return Unit.INSTANCE;
                }

                public final void invoke(B.o_2 DropdownMenu, m_2 $composer4, int $changed7) {
                    Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                    // Mask 17 checks bits 4 and 0 of this lambda's flags; when F returns false,
                    // the item loop is skipped and only B() runs.
                    if ($composer4.F(($changed7 & 17) != 16, $changed7 & 1)) {
                        if (w_2.L()) {
                            w_2.U(-1954947601, $changed7, -1,
                                    "ui.components.TvSeasonDropdown.<anonymous>.<anonymous> (TvSeasonDropdown.kt:82)");
                        }
                        Iterable $seasons = seasons;
                        Function1 $onSeasonChange = onSeasonChange;
                        ThemeColors $colors = colors;
                        int $selectedSeasonIndex = selectedSeasonIndex;
                        C0_2 $expanded$delegate3 = expanded$delegate2;
                        int index = 0;
                        // The index is tracked by hand: index2 is computed first, and a negative
                        // index means the int counter wrapped after Integer.MAX_VALUE items, which
                        // throwIndexOverflow reports instead of passing a negative index on.
                        for (Object element$iv : $seasons) {
                            int index2 = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            Season season = (Season) element$iv;
                            // Each item builds its own interaction source and focus state under
                            // the sentinel check, so the focus checks below refer to that item
                            // only.
                            Object it6 = $composer4.f();
                            m_2.a_2 itemComposerCompanion = m_2.a;
                            if (it6 == itemComposerCompanion.a()) {
                                it6 = k_2.a();
                                $composer4.N(it6);
                            }
                            z.l_2 interactionSource2 = (z.l_2) it6;
                            i0.h2_2 isFocused$delegate2 = f_2.a(interactionSource2, $composer4, 6);
                            // The item text receives the season, the palette, this item's index,
                            // selectedSeasonIndex and this item's own focus state.
                            b_2 itemContent = q0.k_2.d(1982237387, true, new SeasonMenuItemText(season, $colors, index, $selectedSeasonIndex, isFocused$delegate2), $composer4, 54);
                            // The single | evaluates both checks every time; the handler is
                            // rebuilt when either check returns true or when the sentinel check
                            // matches.
                            boolean invalid$iv3 = $composer4.V($onSeasonChange) | $composer4.h(index);
                            Object it7 = $composer4.f();
                            if (invalid$iv3 || it7 == itemComposerCompanion.a()) {
                                // index is reassigned on every pass, so it is copied into
                                // itemIndex, because a Java lambda may capture only an effectively
                                // final local.
                                int itemIndex = index;
                                C0_2 expandedState = $expanded$delegate3;
                                it7 = (Function0) () -> invoke$lambda$4$lambda$3$lambda$2$lambda$1($onSeasonChange, itemIndex, expandedState);
                                $composer4.N(it7);
                            }
                            Function0 onClick = (Function0) it7;
                            d_2 itemModifierCompanion = d_2.c;
                            d_2 itemFocusable = o_2.c(itemModifierCompanion, false, interactionSource2, 1, null);
                            // The key-click handler uses the same two checks and the same index
                            // copy as the click handler above.
                            boolean invalid$iv4 = $composer4.V($onSeasonChange) | $composer4.h(index);
                            Object it8 = $composer4.f();
                            if (invalid$iv4 || it8 == itemComposerCompanion.a()) {
                                int itemIndex = index;
                                C0_2 expandedState = $expanded$delegate3;
                                it8 = (Function0) () -> onItemKeyClick($onSeasonChange, itemIndex, expandedState);
                                $composer4.N(it8);
                            }
                            // The background uses accent blue with a 0.3f argument while the item
                            // is focused, and r0_2.b.g() otherwise.
                            d_2 itemBackground = androidx.compose.foundation.b_2.d(KeyClickModifiers.onKeyClick(itemFocusable, (Function0) it8),
                                    invoke$lambda$0(isFocused$delegate2) ? r0_2.n($colors.getAccentBlue(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null) : r0_2.b.g(), null, 2,
                                    null);
                            // Focused item gets an accent border
                            if (invoke$lambda$0(isFocused$delegate2)) {
                                itemModifierCompanion = j_2.h(itemModifierCompanion, q1.h_2.l(1), $colors.getAccentBlue(), J.g_2.c(q1.h_2.l(4)));
                            }
                            // itemBackground already carries the focusable and key-click
                            // modifiers; the border, when present, is appended after them.
                            n_2.e(itemContent, onClick, itemBackground.d(itemModifierCompanion), null, null, false, null, null, null, $composer4, 6, 504);
                            // index advances only after the item is emitted, so the first item
                            // reports 0.
                            index = index2;
                        }
                        if (w_2.L()) {
                            w_2.T();
                        }
                        return;
                    }
                    $composer4.B();
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    invoke((B.o_2) first, (m_2) second, ((Number) third).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 432, 48, 2040);
            $composer2.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            $composer2.B();
        }
        // Runs on both branches: when z() yields a scope, the lambda given to its a() calls
        // TvSeasonDropdown again with the original three arguments and _changed.
        B1_2 currentScope = $composer2.z();
        if (currentScope != null) {
            currentScope.a((given0, given1) -> recomposeTvSeasonDropdown(seasons, selectedSeasonIndex, onSeasonChange, _changed, (m_2) given0, (Integer) given1));
        }
    }

    /**
     * Reads the expanded holder as a Boolean, which matches the Boolean.FALSE the holder was built
     * from.
     */
    private static final boolean isExpanded(C0_2 expanded$delegate) {
        return ((Boolean) expanded$delegate.getValue()).booleanValue();
    }

    /**
     * The only writer of expanded; openMenu, dismissMenu and both item handlers go through it.
     */
    private static final void setExpanded(C0_2 expanded$delegate, boolean z) {
        expanded$delegate.setValue(Boolean.valueOf(z));
    }

    /**
     * True while the anchor's focus state holds true; it decides the anchor border and both label
     * colors.
     */
    private static final boolean isHighlighted(i0.h2_2 isFocused$delegate) {
        return ((Boolean) isFocused$delegate.getValue()).booleanValue();
    }

    /**
     * The anchor's open callback and the menu's dismiss callback; they return Unit so they fit
     * Function0.
     */
    private static final Unit openMenu(C0_2 expanded$delegate) {
        setExpanded(expanded$delegate, true);
        return Unit.INSTANCE;
    }

    private static final Unit dismissMenu(C0_2 expanded$delegate) {
        setExpanded(expanded$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * ORs 1 into the stored flags and passes the result through g1_2.a before calling
     * TvSeasonDropdown again with the same arguments.
     */
    private static final Unit TvSeasonDropdown$lambda$6(List seasons, int selectedSeasonIndex, Function1 onSeasonChange, int changed, m_2 composer, int force) {
        TvSeasonDropdown(seasons, selectedSeasonIndex, onSeasonChange, composer, g1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The anonymous content classes reach setExpanded and isHighlighted through these public
     * bridges.
     */
    public static final void access$setExpanded(C0_2 expanded$delegate, boolean z) {
        setExpanded(expanded$delegate, z);
    }

    public static final boolean access$isHighlighted(i0.h2_2 isFocused$delegate) {
        return isHighlighted(isFocused$delegate);
    }
}
