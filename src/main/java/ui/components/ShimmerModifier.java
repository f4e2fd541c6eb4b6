/*
 * A modifier factory that paints a moving three-stop linear gradient behind the content it
 * decorates. An infinite transition named "shimmer" animates a float between 0 and 1000 with
 * RepeatMode.Restart. The gradient then runs from (value - 1000, value - 1000) to (value, value),
 * so a diagonal band 1000 units long slides across on each cycle. The Object overload unboxes its
 * arguments and delegates to the typed invoke.
 */
package ui.components;

import B0.Offset;

import C0.Brush;
import C0.Color;
import C0.ColorKt;

import C7.Function3;

import D7.Intrinsics;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

import i0.Composer;
import i0.ComposerKt;
import i0.State;

import java.util.List;

import o7.CollectionsKt;

import animation.AnimationSpecKt;
import animation.EasingKt;
import animation.InfiniteTransitionKt;
import animation.O_2;
import animation.Q_2;
import animation.RepeatMode;

final class ShimmerModifier implements Function3 {
    public static final ShimmerModifier INSTANCE = new ShimmerModifier();

    public final Modifier invoke(Modifier $this$composed, Composer $composer, int $changed) {
        Intrinsics.f($this$composed, "$this$composed");
        $composer.W(1073339984);
        if (ComposerKt.L()) {
            ComposerKt.U(1073339984, $changed, -1, "ui.components.shimmerEffect.<anonymous> (ShimmerEffect.kt:16)");
        }
        // The first and last stops use the same literal, so the band returns to the same color at
        // both ends.
        List shimmerColors = CollectionsKt.r(new Color[]{Color.j(ColorKt.d(4279179050L)), Color.j(ColorKt.d(4280166715L)), Color.j(ColorKt.d(4279179050L))});
        State transition = InfiniteTransitionKt.c(InfiniteTransitionKt.g("shimmer", $composer, 6, 0), 0.0f, 1000.0f, AnimationSpecKt.e(AnimationSpecKt.l(1800, 0, EasingKt.e(), 2, null), RepeatMode.Restart, 0L, 4, null), "shimmer_translate", $composer, Q_2.f | 0x61b0 | (O_2.d << 9), 0);
        Brush.Companion brushCompanion = Brush.b;
        // Offsets are packed as two raw float bits: x in the high word, y in the low word
        long offsetStart = Offset.e((long) Float.floatToRawIntBits(((Number) transition.getValue()).floatValue() - 1000.0f) << 32 | Float.floatToRawIntBits(((Number) transition.getValue()).floatValue() - 1000.0f) & 0xffffffffL);
        // Example: at an animated value of 400, the gradient runs from (-600, -600) to (400, 400);
        // at 1000 it ends at (1000, 1000) and then restarts from 0.
        long offsetEnd = Offset.e((long) Float.floatToRawIntBits(((Number) transition.getValue()).floatValue()) << 32 | Float.floatToRawIntBits(((Number) transition.getValue()).floatValue()) & 0xffffffffL);
        // The brush is applied as a background on the receiver, so the box's own size decides how
        // much of the gradient is visible.
        Modifier composed = BackgroundKt.b($this$composed, Brush.Companion.e(brushCompanion, shimmerColors, offsetStart, offsetEnd, 0, 8, null), null, 0.0f, 6, null);
        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        $composer.M();
        return composed;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // The third argument arrives boxed and is unboxed through Number before the typed overload
        // runs.
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }

    ShimmerModifier() {
    }
}
