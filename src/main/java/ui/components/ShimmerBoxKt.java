/*
 * Draws a box clipped to an 8 dp rounded shape and filled with a linear gradient whose endpoints
 * move with an endlessly repeating animated value. ShimmerBox reads that value four times to build
 * the start and end offsets, and restartShimmerBox runs it again with the same modifier and masks.
 */
package ui.components;

import B0.Offset;

import C0.Brush;
import C0.Color;

import J.RoundedCornerShapeKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

import i0.Composer;
import i0.ComposerKt;
import i0.RecomposeScopeImplKt;
import i0.ScopeUpdateScope;
import i0.State;

import java.util.List;

import n7.Unit;

import o7.CollectionsKt;

import q1.Dp;

import animation.AnimationSpecKt;
import animation.EasingKt;
import animation.InfiniteRepeatableSpec;
import animation.InfiniteTransition;
import animation.InfiniteTransitionKt;
import animation.RepeatMode;

import z0.ClipKt;

public abstract class ShimmerBoxKt {
    public static final void ShimmerBox(Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        Composer group = composer.s(-809674139);
        int modifierDefault = defaultMask & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (group.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // The body runs when dirty's low two bits differ from 2 or bit 0 is set. An omitted
        // modifier (defaultMask bit 1) forced both bits on earlier and becomes Modifier.c here.
        if (group.F((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.c;
            }
            if (ComposerKt.L()) {
                ComposerKt.U(-809674139, dirty, -1, "ui.components.ShimmerBox (ShimmerBox.kt:18)");
            }
            // Three stops come from one base colour, with 0.6, 0.2 and 0.6 passed as the first
            // value to Color.n, so the two ends match and the middle differs.
            Color[] colors = new Color[3];
            Color.Companion colorCompanion = Color.b;
            colors[0] = Color.j(Color.n(colorCompanion.e(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null));
            colors[1] = Color.j(Color.n(colorCompanion.e(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null));
            colors[2] = Color.j(Color.n(colorCompanion.e(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null));
            List colorStops = CollectionsKt.r(colors);
            // The animated value runs from 0 to 1000, with 1200 as the spec's length, and repeats
            // with RepeatMode.Restart rather than reversing.
            State shimmerState = InfiniteTransitionKt.c(InfiniteTransitionKt.g("shimmer", group, 6, 0), 0.0F, 1000.0F,
                    AnimationSpecKt.e(AnimationSpecKt.l(1200, 0, EasingKt.d(), 2, null), RepeatMode.Restart, 0L, 4, null), "shimmer_translate", group,
                    InfiniteTransition.f | 0x61b0 | InfiniteRepeatableSpec.d << 9, 0);
            Brush.Companion brushCompanion = Brush.b;
            // The gradient spans a diagonal band that trails the animated offset by 1000
            float startX = shimmerValue(shimmerState) - 1000.0F;
            float startY = shimmerValue(shimmerState) - 1000.0F;
            // Each offset packs X into the high 32 bits and Y into the low 32 bits as raw float
            // bits; masking Y with 0xffffffffL keeps its sign from spilling into X. With the value
            // at 400, start is (-600, -600) and end is (400, 400).
            long start = Offset.e((long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL);
            float endX = shimmerValue(shimmerState);
            float endY = shimmerValue(shimmerState);
            Brush brush = Brush.Companion.e(brushCompanion, colorStops, start,
                    Offset.e((long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL), 0, 8,
                    null);
            // The modifier is clipped to an 8 dp rounded shape before the gradient brush is added,
            // and the result goes to an empty box.
            BoxKt.b(BackgroundKt.b(ClipKt.a(currentModifier, RoundedCornerShapeKt.c(Dp.l(8))), brush, null, 0.0F, 6, null), group, 0);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            group.B();
        }
        ScopeUpdateScope updateScope = group.z();
        if (updateScope != null) {
            Modifier restartModifier = currentModifier;
            updateScope.a((nextComposer, force) -> restartShimmerBox(restartModifier, changed, defaultMask, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final float shimmerValue(State shimmerState) {
        return ((Number) shimmerState.getValue()).floatValue();
    }

    /**
     * Runs ShimmerBox again with changed ORed with 1 and passed through RecomposeScopeImplKt.a;
     * force is ignored.
     */
    private static final Unit restartShimmerBox(Modifier modifier, int changed, int defaultMask, Composer composer, int force) {
        ShimmerBox(modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaultMask);
        return Unit.a;
    }
}
