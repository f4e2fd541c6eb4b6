/*
 * Renders a horizontal row of resume cards from a list of WatchHistory records, and renders
 * nothing when that list is empty. continueWatchingSection builds a column with a fixed header and
 * a lazy row. The row's entries come from IndexedItemMapper and ItemContentRenderer, and the
 * renderer calls showContinueWatchingCard, which forwards to the private continueWatchingCard.
 * Each card derives three things from one WatchHistory: a remaining-time label, a fractional
 * progress bar and a percentage label. While focused, a card animates from scale 1.0 to 1.08. Both
 * composables end by registering a restart lambda that re-enters them with the same arguments.
 */
package ui.components;

import B.Arrangement;
import B.ColumnKt;
import B.PaddingValues;
import B.v0_2;

import C0.r0_2;

import C7.Function0;
import C7.Function1;
import C7.Function2;

import D.LazyListScope;

import D7.Intrinsics;

import S0.MeasurePolicy;

import app.common.KeyClickModifiers;
import app.database.WatchHistory;
import app.theme.AppTheme;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.o_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import e0.Z3_2;

import e1.TextStyle;

import i0.B1_2;
import i0.ComposablesKt;
import i0.Composer;
import i0.ComposerKt;
import i0.I_2;
import i0.Updater;
import i0.g1_2;
import i0.h2_2;

import java.util.List;

import n7.Unit;

import p1.TextOverflow;

import q1.h_2;

import animation.AnimateAsStateKt;

import v0.Alignment;

import focus.MutableInteractionSource;
import focus.f_2;
import focus.k_2;

/**
 * Groups the static card and section composables with their lambda bodies; it declares no fields,
 * so it holds no state of its own.
 */
public abstract class ContinueWatchingKt {

    /**
     * Builds one card: an outer column holding a cover box, then a spacer, a one-line title and a
     * percentage label. The cover box holds the cover (or a title placeholder) and an overlay
     * column with the remaining-time text and progress bar. $default bit 4 marks an omitted
     * modifier; $changed and $default reach the restart lambda unchanged.
     */
    private static final void continueWatchingCard(final WatchHistory item, final Function0 onClick, d_2 modifier, Composer $composer, final int $changed, final int $default) {
        int i = $changed;
        Composer $composer2 = $composer.s(1137661913);
        // Each parameter owns a bit group in i: item uses 6 (filled with 4 or 2), onClick 48 (32
        // or 16), modifier 384 (256 or 128). A group is computed here only when the caller left it
        // zero in $changed.
        if (($changed & 6) == 0) {
            i = ($composer2.V(item) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.k(onClick) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        d_2 modifier2;
        // With bit 4 of $default set, the modifier group is forced to 384 without inspecting the
        // argument, and the body below swaps the value for d_2.c.
        if (defaultModifier != 0) {
            i |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            i |= $composer2.V(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 147 covers the lower value of each group (2, 16, 128) plus bit 1, so the first argument
        // is false only when i & 147 equals 146. That happens when every group took its lower
        // value and bit 1 is clear. Example: i = 2 | 16 | 128 = 146 gives false, while i = 4 | 16
        // | 128 = 148 gives true.
        if ($composer2.F((i & 147) != 146, i & 1)) {
            modifier2 = defaultModifier != 0 ? d_2.c : modifier2;
            if (ComposerKt.L()) {
                ComposerKt.U(1137661913, i, -1, "ui.components.ContinueWatchingCard (ContinueWatchingSection.kt:72)");
            }
            // Remaining playback time in whole minutes
            int durationMs = (int) ((item.getDuration() - item.getLastPosition()) / 1000 / 60);
            String str;
            // Example: duration 3,600,000 and last position 1,500,000 give 2,100,000 / 1000 / 60 =
            // 35, so the label is "35m left". Under a full minute remaining truncates to 0, and a
            // position past the duration gives a negative count; both show "Finishing up".
            if (durationMs > 0) {
                str = durationMs + "m left";
            } else {
                str = "Finishing up";
            }
            Object interactionSource$iv = $composer2.f();
            Composer.Companion composerCompanion = Composer.a;
            // A new source from k_2.a() is built and passed to N only when the value read from the
            // composer equals the companion's sentinel. Otherwise the existing object is used, so
            // focus tracking and o_2.c below keep working on one shared source.
            if (interactionSource$iv == composerCompanion.a()) {
                interactionSource$iv = k_2.a();
                $composer2.N(interactionSource$iv);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSource$iv;
            // isFocused$delegate is derived from interactionSource, the same object later given to
            // o_2.c, which ties the animation target to that modifier.
            final h2_2 isFocused$delegate = f_2.a(interactionSource, $composer2, 6);
            // The target is 1.08 when isFocused reads true and 1.0 otherwise. scale$delegate
            // carries the animated value that the graphics-layer lambda reads.
            final h2_2 scale$delegate = AnimateAsStateKt.animateFloatAsState(isFocused(isFocused$delegate) ? 1.08f : 1.0f, null, 0.0f, "continue_watching_focus_scale", null, $composer2, 3072, 22);
            float cardWidth = h_2.l(240);
            float imageHeight = h_2.l(200);
            d_2 modifier$iv2 = B_2.s(modifier2, cardWidth);
            // The layer lambda is rebuilt when zChanged is true or nothing is stored yet. It reads
            // both delegates each time it runs instead of copying their values at creation.
            boolean zChanged = $composer2.V(scale$delegate) | $composer2.V(isFocused$delegate);
            Object value$iv = $composer2.f();
            if (zChanged || value$iv == composerCompanion.a()) {
                value$iv = (Function1) graphicsLayer -> continueWatchingCard$lambda$4$lambda$3$lambda$2(scale$delegate, isFocused$delegate, (GraphicsLayerScope) graphicsLayer);
                $composer2.N(value$iv);
            }
            // Modifier order is width, then the graphics layer, then o_2.c with the shared
            // interactionSource, then clickableWithKey with onClick.
            d_2 modifier$iv5 = (d_2) KeyClickModifiers.clickableWithKey(o_2.c(androidx.compose.ui.graphics.f_2.a(modifier$iv2, (Function1) value$iv), false, interactionSource, 1, null), onClick);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.i();
            Alignment.Companion alignment = Alignment.a;
            // The block that follows (key hash, local map, u, then C or L, then the Updater.b
            // calls) repeats for each of the four containers in this method. Each one is matched
            // by a later T(), and they nest as outer column, then box, then cover box and overlay
            // column side by side.
            MeasurePolicy measurePolicy = ColumnKt.a(top, alignment.k(), $composer2, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            I_2 localMap = $composer2.J();
            d_2 modifier$iv6 = c_2.e($composer2, modifier$iv5);
            U0.g_2.a_2 nodeCompanion = U0.g_2.e_4;
            Function0 factoryConstructor = nodeCompanion.a();
            if ($composer2.x() == null) {
                ComposablesKt.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(factoryConstructor);
            } else {
                $composer2.L();
            }
            Composer composerA = Updater.a($composer2);
            Updater.b(composerA, measurePolicy, nodeCompanion.c());
            Updater.b(composerA, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash$iv = nodeCompanion.b();
            // The composite key hash is written only when o() is true or the stored value differs
            // from currentCompositeKeyHash.
            if (composerA.o() || !Intrinsics.b(composerA.f(), currentCompositeKeyHash)) {
                composerA.N(currentCompositeKeyHash);
                composerA.p(currentCompositeKeyHash, setCompositeKeyHash$iv);
            }
            Updater.b(composerA, modifier$iv6, nodeCompanion.d());
            B.p_2 columnInstance = B.p_2.a;
            d_2.a_2 modifier4 = d_2.c;
            MeasurePolicy measurePolicyI = androidx.compose.foundation.layout.f_2.i(alignment.o(), false);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.b($composer2, 0));
            I_2 localMap2 = $composer2.J();
            d_2 modifier$iv7 = c_2.e($composer2, modifier4);
            Function0 factoryConstructor2 = nodeCompanion.a();
            if ($composer2.x() == null) {
                ComposablesKt.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(factoryConstructor2);
            } else {
                $composer2.L();
            }
            Composer composerA2 = Updater.a($composer2);
            Updater.b(composerA2, measurePolicyI, nodeCompanion.c());
            Updater.b(composerA2, localMap2, nodeCompanion.e());
            Function2 setCompositeKeyHash$iv2 = nodeCompanion.b();
            if (composerA2.o() || !Intrinsics.b(composerA2.f(), currentCompositeKeyHash2)) {
                composerA2.N(currentCompositeKeyHash2);
                composerA2.p(currentCompositeKeyHash2, setCompositeKeyHash$iv2);
            }
            Updater.b(composerA2, modifier$iv7, nodeCompanion.d());
            B.f_2 boxScope = androidx.compose.foundation.layout.k_2.a;
            // The cover box is cardWidth by imageHeight, with spacing (8) passed to J.g_2.c for
            // its corners and theme color i() as its background.
            d_2 modifier6 = B_2.i(B_2.s(modifier4, cardWidth), imageHeight);
            float spacing = 8;
            d_2 modifier$iv8 = z0.g_2.a(modifier6, J.g_2.c(h_2.l(spacing)));
            AppTheme theme = AppTheme.instance;
            d_2 modifier7 = b_2.d(modifier$iv8, theme.getColors($composer2, 6).i(), null, 2, null);
            MeasurePolicy measurePolicyI2 = androidx.compose.foundation.layout.f_2.i(alignment.o(), false);
            int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.b($composer2, 0));
            I_2 localMap3 = $composer2.J();
            d_2 modifier$iv9 = c_2.e($composer2, modifier7);
            Function0 factoryConstructor3 = nodeCompanion.a();
            if ($composer2.x() == null) {
                ComposablesKt.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(factoryConstructor3);
            } else {
                $composer2.L();
            }
            Composer composerA3 = Updater.a($composer2);
            Updater.b(composerA3, measurePolicyI2, nodeCompanion.c());
            Updater.b(composerA3, localMap3, nodeCompanion.e());
            Function2 setCompositeKeyHash$iv3 = nodeCompanion.b();
            if (composerA3.o() || !Intrinsics.b(composerA3.f(), currentCompositeKeyHash3)) {
                composerA3.N(currentCompositeKeyHash3);
                composerA3.p(currentCompositeKeyHash3, setCompositeKeyHash$iv3);
            }
            Updater.b(composerA3, modifier$iv9, nodeCompanion.d());
            CharSequence coverUrlText = item.getCoverUrl();
            // A null cover URL and an empty one both take the placeholder branch. Each branch is
            // bracketed by its own W key and a closing M.
            if (coverUrlText != null && coverUrlText.length() != 0) {
                $composer2.W(-2041578006);
                String coverUrl = item.getCoverUrl();
                String imagePlaceHolder = item.getTitle();
                S0.f_2 contentScale = S0.f_2.a.a();
                m4.t_2.a(coverUrl, imagePlaceHolder, B_2.f(modifier4, 0.0f, 1, null), null, null, null, contentScale, 0.0f, null, 0, false, $composer2, 1573248, 0, 1976);
                $composer2.M();
            } else {
                // No cover image: show the title as placeholder
                $composer2.W(-2041223397);
                String str3 = item.getTitle();
                e1.Y0_2 textStyleA = theme.getTypography($composer2, 6).a();
                long jK = theme.getColors($composer2, 6).k();
                int iB = TextOverflow.a.b();
                // The placeholder is padded by 16 and placed with alignment.e(). It passes 3 in
                // the slot where the card title further down passes 1.
                Z3_2.j(str3, androidx.compose.foundation.layout.w_2.n(boxScope.b(modifier4, alignment.e()), h_2.l(16)), jK, null, 0L, null, null, null, 0L, null, null, 0L, iB, false, 3, 0, null, textStyleA, $composer2, 0, 24960, 110584);
                $composer2.M();
            }
            // Closes the cover box. The overlay column that follows is its sibling inside the same
            // box, placed with alignment.b().
            $composer2.T();
            d_2 modifier10 = B_2.h(boxScope.b(modifier4, alignment.b()), 0.0f, 1, null);
            r0_2.a_2 colorCompanion = r0_2.b;
            // The overlay background is colorCompanion.a() passed through r0_2.n with 0.7, and
            // spacing (8) pads the column's contents.
            d_2 modifier$iv10 = androidx.compose.foundation.layout.w_2.n(b_2.d(modifier10, r0_2.n(colorCompanion.a(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), h_2.l(spacing));
            MeasurePolicy measurePolicy3 = ColumnKt.a(arrangement.i(), alignment.k(), $composer2, 0);
            int currentCompositeKeyHash4 = Long.hashCode(ComposablesKt.b($composer2, 0));
            I_2 localMap4 = $composer2.J();
            d_2 modifier$iv11 = c_2.e($composer2, modifier$iv10);
            Function0 factoryConstructor4 = nodeCompanion.a();
            if ($composer2.x() == null) {
                ComposablesKt.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(factoryConstructor4);
            } else {
                $composer2.L();
            }
            Composer composerA4 = Updater.a($composer2);
            Updater.b(composerA4, measurePolicy3, nodeCompanion.c());
            Updater.b(composerA4, localMap4, nodeCompanion.e());
            Function2 setCompositeKeyHash$iv4 = nodeCompanion.b();
            if (composerA4.o() || !Intrinsics.b(composerA4.f(), currentCompositeKeyHash4)) {
                composerA4.N(currentCompositeKeyHash4);
                composerA4.p(currentCompositeKeyHash4, setCompositeKeyHash$iv4);
            }
            Updater.b(composerA4, modifier$iv11, nodeCompanion.d());
            TextStyle textStyleC = TextStyle.c(theme.getTypography($composer2, 6).c(), 0L, q1.w_2.f(11), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            long jI = colorCompanion.i();
            // Shows the label computed at the top of the card at size 11, with 4 in the last
            // padding slot to separate it from the bar.
            Z3_2.j(str, androidx.compose.foundation.layout.w_2.r(modifier4, 0.0f, 0.0f, 0.0f, h_2.l(4), 7, null), jI, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleC, $composer2, 432, 0, 131064);
            // (i & 14) == 4 holds when the item group of i is 4, the value chosen when V(item)
            // returned true. The progress lambda is then rebuilt around the current item;
            // otherwise the stored lambda is kept unless the slot is still empty.
            boolean itemChanged = (i & 14) == 4;
            Object value$iv3 = $composer2.f();
            if (itemChanged || value$iv3 == composerCompanion.a()) {
                value$iv3 = (Function0) () -> continueWatchingCard$lambda$11$lambda$10$lambda$9$lambda$8$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$lambda$2(item);
                $composer2.N(value$iv3);
            }
            Function0 progress = (Function0) value$iv3;
            d_2 modifier11 = B_2.i(B_2.h(modifier4, 0.0f, 1, null), h_2.l(3));
            float progressCorner = 2;
            // The bar is 3 high with corners of 2. Its first color comes from the theme and the
            // second is colorCompanion.i() passed through r0_2.n with 0.3.
            e0.l2_2.u(progress, z0.g_2.a(modifier11, J.g_2.c(h_2.l(progressCorner))), theme.getColors($composer2, 6).f(), r0_2.n(colorCompanion.i(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), 0, 0.0f, null, $composer2, 3072, 112);
            // These two T() calls close the overlay column and then the box, in that order.
            $composer2.T();
            $composer2.T();
            // v0_2.a with height spacing (8) separates the box from the title below.
            v0_2.a(B_2.i(modifier4, h_2.l(spacing)), $composer2, 6);
            String str4 = item.getTitle();
            TextStyle textStyleC2 = TextStyle.c(theme.getTypography($composer2, 6).a(), 0L, q1.w_2.f(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            Z3_2.j(str4, null, theme.getColors($composer2, 6).j(), null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, 0, null, textStyleC2, $composer2, 0, 24960, 110586);
            // Uses the same getProgress() value as the bar, but unscaled: 45 gives "45% watched"
            // here and 0.45 to the bar, so both read it on a 0 to 100 scale.
            String percentLabel = item.getProgress() + "% watched";
            TextStyle textStyleC3 = TextStyle.c(theme.getTypography($composer2, 6).c(), 0L, q1.w_2.f(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            long jK2 = theme.getColors($composer2, 6).k();
            Z3_2.j(percentLabel, androidx.compose.foundation.layout.w_2.r(modifier4, 0.0f, h_2.l(progressCorner), 0.0f, 0.0f, 13, null), jK2, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleC3, $composer2, 48, 0, 131064);
            // This last T() matches the outer column's u(), which the first container block
            // issued.
            $composer2.T();
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            $composer2.B();
        }
        // When z() returns null, no restart is registered. modifier2 is copied into a final local
        // because it is reassigned above, and a Java lambda may only capture effectively final
        // variables.
        B1_2 scopeP = $composer2.z();
        if (scopeP != null) {
            final d_2 composeModifier4 = modifier2;
            scopeP.a((obj2, obj3) -> continueWatchingCard$lambda$12(item, onClick, composeModifier4, $changed, $default, (Composer) obj2, (Integer) obj3));
        }
    }

    /**
     * Auto-unboxing means a null value in the delegate would throw NullPointerException here.
     */
    private static final boolean isFocused(h2_2 composeScope) {
        return (Boolean) composeScope.getValue();
    }

    private static final float scale(h2_2 composeScope) {
        return ((Number) composeScope.getValue()).floatValue();
    }

    /**
     * Gives both y and o the current animated scale (1.0 to 1.08), and gives j 10 while focused
     * and 0 otherwise. Each invocation reads the delegates afresh.
     */
    private static final Unit continueWatchingCard$lambda$4$lambda$3$lambda$2(h2_2 $scale$delegate, h2_2 $isFocused$delegate, GraphicsLayerScope graphicsLayer) {
        Intrinsics.f(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.y(scale($scale$delegate));
        graphicsLayer.o(scale($scale$delegate));
        graphicsLayer.j(isFocused($isFocused$delegate) ? 10.0f : 0.0f);
        return Unit.a;
    }

    /**
     * Turns the 0 to 100 percentage into a fraction: 45 becomes 0.45 and 100 becomes 1.0. There is
     * no clamping, so 120 would become 1.2.
     */
    private static final float continueWatchingCard$lambda$11$lambda$10$lambda$9$lambda$8$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$lambda$2(WatchHistory $item) {
        return $item.getProgress() / 100.0f;
    }

    /**
     * Re-enters the card with the captured arguments, setting bit 1 of $changed before g1_2.a.
     * $default is kept, so an omitted modifier resolves to d_2.c again.
     */
    private static final Unit continueWatchingCard$lambda$12(WatchHistory $item, Function0 $onClick, d_2 $modifier, int $changed, int $default, Composer $composer, int it) {
        continueWatchingCard($item, $onClick, $modifier, $composer, g1_2.a($changed | 1), $default);
        return Unit.a;
    }

    /**
     * Public entry point. Both Intrinsics.f checks run before the composer is touched, and
     * $changed and $default use the same bit layout as the card.
     */
    public static final void continueWatchingSection(final List watchHistory, final Function1 onItemClick, d_2 modifier, Composer $composer, final int $changed, final int $default) {
        int i = $changed;
        Intrinsics.f(watchHistory, "watchHistory");
        Intrinsics.f(onItemClick, "onItemClick");
        Composer $composer2 = $composer.s(-1998690930);
        // The bit groups match the card's: watchHistory 6, onItemClick 48, modifier 384. Here the
        // list goes through k instead of V.
        if (($changed & 6) == 0) {
            i = ($composer2.k(watchHistory) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.k(onItemClick) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        d_2 modifier2;
        if (defaultModifier != 0) {
            i |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            i |= $composer2.V(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        B1_2 scopeP;
        Function2 restart;
        if ($composer2.F((i & 147) != 146, i & 1)) {
            if (defaultModifier != 0) {
                modifier2 = d_2.c;
            }
            if (ComposerKt.L()) {
                ComposerKt.U(-1998690930, i, -1, "ui.components.ContinueWatchingSection (ContinueWatchingSection.kt:36)");
            }
            // An empty list emits neither the header nor the row. The method still registers its
            // own restart lambda before returning.
            if (watchHistory.isEmpty()) {
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
                scopeP = $composer2.z();
                if (scopeP != null) {
                    final d_2 composeModifier = modifier2;
                    restart = (obj, obj2) -> continueWatchingSection$lambda$9(watchHistory, onItemClick, composeModifier, $changed, $default, (Composer) obj, (Integer) obj2);
                    scopeP.a(restart);
                    return;
                }
                return;
            }
            // The only container in this method; it wraps B_2.h of the modifier with o_2.a and is
            // closed by the single T() after the row.
            d_2 modifier$iv = o_2.a(B_2.h(modifier2, 0.0f, 1, null));
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy measurePolicy = ColumnKt.a(arrangement.i(), Alignment.a.k(), $composer2, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            I_2 localMap = $composer2.J();
            d_2 modifier$iv2 = c_2.e($composer2, modifier$iv);
            U0.g_2.a_2 nodeCompanion = U0.g_2.e_4;
            Function0 factoryConstructor = nodeCompanion.a();
            if ($composer2.x() == null) {
                ComposablesKt.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(factoryConstructor);
            } else {
                $composer2.L();
            }
            Composer composerA = Updater.a($composer2);
            Updater.b(composerA, measurePolicy, nodeCompanion.c());
            Updater.b(composerA, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash$iv = nodeCompanion.b();
            if (composerA.o() || !Intrinsics.b(composerA.f(), currentCompositeKeyHash)) {
                composerA.N(currentCompositeKeyHash);
                composerA.p(currentCompositeKeyHash, setCompositeKeyHash$iv);
            }
            Updater.b(composerA, modifier$iv2, nodeCompanion.d());
            B.p_2 columnInstance = B.p_2.a;
            AppTheme theme = AppTheme.instance;
            TextStyle textStyle = TextStyle.c(theme.getTypography($composer2, 6).f(), 0L, q1.w_2.f(18), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            long titleColor = theme.getColors($composer2, 6).f();
            // The header text is fixed, at size 18, with padding values 5 and 8.
            Z3_2.j("Continue Watching", androidx.compose.foundation.layout.w_2.o(d_2.c, h_2.l(5), h_2.l(8)), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 54, 0, 131064);
            // Content padding of 4 goes in the first slot, and arrangement.p(12) supplies the gap
            // used as spacedBy.
            PaddingValues contentPadding = androidx.compose.foundation.layout.w_2.g(h_2.l(4), 0.0f, 2, null);
            Arrangement.HorizontalOrVertical spacedBy = arrangement.p(h_2.l(12));
            // The row content lambda is rebuilt when k(watchHistory) is true, when the onItemClick
            // group of i equals 32, or when nothing is stored yet.
            boolean zK = $composer2.k(watchHistory) | (i & 112) == 32;
            Object objF = $composer2.f();
            if (zK || objF == Composer.a.a()) {
                objF = (Function1) $this$LazyRow -> continueWatchingSection$lambda$8(watchHistory, onItemClick, (LazyListScope) $this$LazyRow);
                $composer2.N(objF);
            }
            D.d_2.e(null, null, contentPadding, false, spacedBy, null, null, false, null, (Function1) objF, $composer2, 24960, 491);
            $composer2.T();
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            $composer2.B();
        }
        // The body and skipped paths share this registration. When the body was skipped, modifier2
        // is still the caller's value, not d_2.c.
        scopeP = $composer2.z();
        if (scopeP == null) {
            return;
        }
        final d_2 modifier4 = modifier2;
        restart = (obj, obj2) -> continueWatchingSection$lambda$10(watchHistory, onItemClick, modifier4, $changed, $default, (Composer) obj, (Integer) obj2);
        scopeP.a(restart);
    }

    /**
     * Same behavior as lambda$10; this one is registered from the empty-list early return.
     */
    private static final Unit continueWatchingSection$lambda$9(List $watchHistory, Function1 $onItemClick, d_2 $modifier, int $changed, int $default, Composer $composer, int it) {
        continueWatchingSection($watchHistory, $onItemClick, $modifier, $composer, g1_2.a($changed | 1), $default);
        return Unit.a;
    }

    /**
     * Passes h watchHistory.size() as the count, null as the second argument and an
     * IndexedItemMapper over NullResultFunction, so every index maps to null. It also passes the
     * ItemContentRenderer wrapped by q0.k_2.b under 802480018, the same number renderItem reports.
     */
    private static final Unit continueWatchingSection$lambda$8(List $watchHistory, Function1 $onItemClick, LazyListScope $this$LazyRow) {
        Intrinsics.f($this$LazyRow, "$this$LazyRow");
        NullResultFunction contentType = NullResultFunction.INSTANCE;
        $this$LazyRow.h($watchHistory.size(), null, new IndexedItemMapper(contentType, $watchHistory), q0.k_2.b(802480018, true, new ItemContentRenderer($watchHistory, $onItemClick)));
        return Unit.a;
    }

    private static final Unit continueWatchingSection$lambda$10(List $watchHistory, Function1 $onItemClick, d_2 $modifier, int $changed, int $default, Composer $composer, int it) {
        continueWatchingSection($watchHistory, $onItemClick, $modifier, $composer, g1_2.a($changed | 1), $default);
        return Unit.a;
    }

    /**
     * Public wrapper so ItemContentRenderer, a separate class, can reach the private
     * continueWatchingCard; every argument passes through unchanged.
     */
    public static final void showContinueWatchingCard(WatchHistory item, Function0 onClick, d_2 modifier, Composer $composer, int $changed, int $default) {
        continueWatchingCard(item, onClick, modifier, $composer, $changed, $default);
    }
}
