/*
 * Builds a loading skeleton for a movie details screen out of boxes, each painted by the animated
 * shimmerEffect modifier. MovieDetailsShimmer first lays out a full-width banner box: 500 dp tall
 * when hasBanner is true, otherwise 250 dp. Below it come nested rows and columns of fixed-size or
 * fractional-width boxes, with horizontalMargin passed as padding everywhere except the banner.
 * shimmerEffect wraps any modifier with ShimmerModifier, so each box gets its own animation state
 * when it is composed. After composing, the function registers recomposeMovieDetailsShimmer with
 * the recompose scope so it can run again with the same arguments.
 */
package ui.components;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import B.RowKt;
import B.RowScopeInstance;
import B.SpacerKt;

import C7.Function0;
import C7.Function2;

import D7.Intrinsics;

import S0.MeasurePolicy;

import U0.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import i0.ComposablesKt;
import i0.Composer;
import i0.ComposerKt;
import i0.CompositionLocalMap;
import i0.RecomposeScopeImplKt;
import i0.ScopeUpdateScope;
import i0.Updater;

import n7.Unit;

import q1.Dp;

import v0.Alignment;

public abstract class ShimmerEffectKt {
    /**
     * This is the entry the recompose scope calls. It forwards to MovieDetailsShimmer$lambda$9
     * with the captured hasBanner, horizontalMargin and $changed.
     */
    public static Unit recomposeMovieDetailsShimmer(boolean hasBanner, float horizontalMargin, int $changed, Composer $composer, int $force) {
        return MovieDetailsShimmer$lambda$9(hasBanner, horizontalMargin, $changed, $composer, $force);
    }

    public static final void MovieDetailsShimmer(boolean hasBanner, float horizontalMargin, Composer $composer, int $changed) {
        Composer $composer2 = $composer.s(-303341027);
        int $dirty = $changed;
        // Each parameter has its own bit field in $dirty. hasBanner uses the 6 mask and gets 4 or
        // 2 from c(...); horizontalMargin uses the 48 mask and gets 32 or 16 from g(...). The
        // check only runs when the caller left that field at zero.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.c(hasBanner) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.g(horizontalMargin) ? 32 : 16;
        }
        // The 19 mask keeps bits 1, 2 and 16. A value of 18 means both parameter fields hold the 2
        // and 16 results with bit 1 clear, and only that combination is passed as false to F.
        if (!$composer2.F(($dirty & 19) != 18, $dirty & 1)) {
            $composer2.B();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.U(-303341027, $dirty, -1, "ui.components.MovieDetailsShimmer (ShimmerEffect.kt:49)");
            }
            // The banner height is the only size that depends on hasBanner; every other box below
            // has a fixed dp size or a fractional width.
            float bannerHeight = Dp.l(hasBanner ? 500 : 250);
            // The outer column fills the width. All later boxes, rows and the inner column are its
            // children until the final closing calls.
            Modifier fillMaxWidth = SizeKt.f(Modifier.c, 0.0f, 1, null);
            Arrangement.Vertical verticalArrangement = Arrangement.a.i();
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, Alignment.a.k(), $composer2, 0);
            int $changed2 = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap localMap = $composer2.J();
            Modifier composed = ComposedModifierKt.e($composer2, fillMaxWidth);
            ComposeUiNode.Companion factory = ComposeUiNode.e_4;
            Function0 factory2 = factory.a();
            if ($composer2.x() == null) {
                ComposablesKt.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(factory2);
            } else {
                $composer2.L();
            }
            Composer $this$MovieDetailsShimmer_u24lambda_u245 = Updater.a($composer2);
            Updater.b($this$MovieDetailsShimmer_u24lambda_u245, columnMeasurePolicy, factory.c());
            Updater.b($this$MovieDetailsShimmer_u24lambda_u245, localMap, factory.e());
            Function2 setBlock = factory.b();
            if ($this$MovieDetailsShimmer_u24lambda_u245.o() || !Intrinsics.b($this$MovieDetailsShimmer_u24lambda_u245.f(), $changed2)) {
                $this$MovieDetailsShimmer_u24lambda_u245.N($changed2);
                $this$MovieDetailsShimmer_u24lambda_u245.p($changed2, setBlock);
            }
            Updater.b($this$MovieDetailsShimmer_u24lambda_u245, composed, factory.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The banner box fills the width at bannerHeight and gets no horizontalMargin, unlike
            // every other block.
            Modifier sizeShimmer = SizeKt.i(SizeKt.h(Modifier.c, 0.0f, 1, null), bannerHeight);
            Modifier shimmer = shimmerEffect(sizeShimmer, $composer2, 0);
            BoxKt.b(shimmer, $composer2, 0);
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l((float) 8)), $composer2, 6);
            // The first row takes horizontalMargin as its padding argument, so its single 120 by
            // 36 dp box lines up with the inner column below.
            Modifier contentPadding = PaddingKt.p(SizeKt.h(Modifier.c, 0.0f, 1, null), horizontalMargin, 0.0f, 2, null);
            MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.a.e(), Alignment.a.l(), $composer2, 6);
            int $changed3 = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.J();
            Modifier composed2 = ComposedModifierKt.e($composer2, contentPadding);
            Function0 factory3 = factory.a();
            if ($composer2.x() == null) {
                ComposablesKt.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(factory3);
            } else {
                $composer2.L();
            }
            Composer $this$MovieDetailsShimmer_u24lambda_u247 = Updater.a($composer2);
            Updater.b($this$MovieDetailsShimmer_u24lambda_u247, rowMeasurePolicy, factory.c());
            Updater.b($this$MovieDetailsShimmer_u24lambda_u247, localMap2, factory.e());
            Function2 setBlock2 = factory.b();
            if ($this$MovieDetailsShimmer_u24lambda_u247.o() || !Intrinsics.b($this$MovieDetailsShimmer_u24lambda_u247.f(), $changed3)) {
                $this$MovieDetailsShimmer_u24lambda_u247.N($changed3);
                $this$MovieDetailsShimmer_u24lambda_u247.p($changed3, setBlock2);
            }
            Updater.b($this$MovieDetailsShimmer_u24lambda_u247, composed2, factory.d());
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier shimmer2 = shimmerEffect(SizeKt.i(SizeKt.s(Modifier.c, Dp.l(120)), Dp.l(36)), $composer2, 6);
            BoxKt.b(shimmer2, $composer2, 0);
            $composer2.T();
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l(14)), $composer2, 6);
            // This standalone 150 by 45 dp box gets the same horizontalMargin padding directly,
            // because it sits in the outer column rather than in a padded container.
            Modifier shimmer3 = shimmerEffect(PaddingKt.p(SizeKt.i(SizeKt.s(Modifier.c, Dp.l(150)), Dp.l(45)), horizontalMargin, 0.0f, 2, null), $composer2, 0);
            BoxKt.b(shimmer3, $composer2, 0);
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l(24)), $composer2, 6);
            // The inner column is padded by horizontalMargin once. The rows nested inside it fill
            // its width without any padding of their own.
            Modifier contentPadding2 = PaddingKt.p(SizeKt.h(Modifier.c, 0.0f, 1, null), horizontalMargin, 0.0f, 2, null);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.a(Arrangement.a.i(), Alignment.a.k(), $composer2, 0);
            int $changed4 = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.J();
            Modifier composed3 = ComposedModifierKt.e($composer2, contentPadding2);
            Function0 factory4 = factory.a();
            if ($composer2.x() == null) {
                ComposablesKt.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(factory4);
            } else {
                $composer2.L();
            }
            Composer $this$MovieDetailsShimmer_u24lambda_u249 = Updater.a($composer2);
            Updater.b($this$MovieDetailsShimmer_u24lambda_u249, columnMeasurePolicy2, factory.c());
            Updater.b($this$MovieDetailsShimmer_u24lambda_u249, localMap3, factory.e());
            Function2 setBlock3 = factory.b();
            if ($this$MovieDetailsShimmer_u24lambda_u249.o() || !Intrinsics.b($this$MovieDetailsShimmer_u24lambda_u249.f(), $changed4)) {
                $this$MovieDetailsShimmer_u24lambda_u249.N($changed4);
                $this$MovieDetailsShimmer_u24lambda_u249.p($changed4, setBlock3);
            }
            Updater.b($this$MovieDetailsShimmer_u24lambda_u249, composed3, factory.d());
            // The box width is a fraction of the column: 0.7 gives a 70% wide, 32 dp tall bar.
            Modifier shimmer4 = shimmerEffect(SizeKt.i(SizeKt.g(Modifier.c, 0.7f), Dp.l((float) 32)), $composer2, 6);
            BoxKt.b(shimmer4, $composer2, 0);
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l(12)), $composer2, 6);
            Modifier contentPadding3 = SizeKt.h(Modifier.c, 0.0f, 1, null);
            // This row holds three 20 dp tall boxes of 80, 60 and 70 dp, spaced 16 dp apart, and
            // spans 80 + 60 + 70 + 2 × 16 = 242 dp.
            MeasurePolicy rowMeasurePolicy2 = RowKt.b(Arrangement.a.p(Dp.l((float) 16)), Alignment.a.l(), $composer2, 6);
            int $changed5 = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.J();
            Modifier composed4 = ComposedModifierKt.e($composer2, contentPadding3);
            Function0 factory5 = factory.a();
            if ($composer2.x() == null) {
                ComposablesKt.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(factory5);
            } else {
                $composer2.L();
            }
            Composer $this$MovieDetailsShimmer_u24lambda_u2411 = Updater.a($composer2);
            Updater.b($this$MovieDetailsShimmer_u24lambda_u2411, rowMeasurePolicy2, factory.c());
            Updater.b($this$MovieDetailsShimmer_u24lambda_u2411, localMap4, factory.e());
            Function2 setBlock4 = factory.b();
            if ($this$MovieDetailsShimmer_u24lambda_u2411.o() || !Intrinsics.b($this$MovieDetailsShimmer_u24lambda_u2411.f(), $changed5)) {
                $this$MovieDetailsShimmer_u24lambda_u2411.N($changed5);
                $this$MovieDetailsShimmer_u24lambda_u2411.p($changed5, setBlock4);
            }
            Updater.b($this$MovieDetailsShimmer_u24lambda_u2411, composed4, factory.d());
            Modifier shimmer5 = shimmerEffect(SizeKt.i(SizeKt.s(Modifier.c, Dp.l(80)), Dp.l((float) 20)), $composer2, 6);
            BoxKt.b(shimmer5, $composer2, 0);
            Modifier shimmer6 = shimmerEffect(SizeKt.i(SizeKt.s(Modifier.c, Dp.l(60)), Dp.l((float) 20)), $composer2, 6);
            BoxKt.b(shimmer6, $composer2, 0);
            Modifier shimmer7 = shimmerEffect(SizeKt.i(SizeKt.s(Modifier.c, Dp.l(70)), Dp.l((float) 20)), $composer2, 6);
            BoxKt.b(shimmer7, $composer2, 0);
            $composer2.T();
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l((float) 16)), $composer2, 6);
            Modifier contentPadding4 = SizeKt.h(Modifier.c, 0.0f, 1, null);
            // This row holds three 90 by 32 dp boxes spaced 8 dp apart, giving a total width of 3
            // × 90 + 2 × 8 = 286 dp.
            MeasurePolicy rowMeasurePolicy3 = RowKt.b(Arrangement.a.p(Dp.l((float) 8)), Alignment.a.l(), $composer2, 6);
            int $changed6 = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap localMap5 = $composer2.J();
            Modifier composed5 = ComposedModifierKt.e($composer2, contentPadding4);
            Function0 factory6 = factory.a();
            if ($composer2.x() == null) {
                ComposablesKt.d();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.C(factory6);
            } else {
                $composer2.L();
            }
            Composer $this$MovieDetailsShimmer_u24lambda_u2413 = Updater.a($composer2);
            Updater.b($this$MovieDetailsShimmer_u24lambda_u2413, rowMeasurePolicy3, factory.c());
            Updater.b($this$MovieDetailsShimmer_u24lambda_u2413, localMap5, factory.e());
            Function2 setBlock5 = factory.b();
            if ($this$MovieDetailsShimmer_u24lambda_u2413.o() || !Intrinsics.b($this$MovieDetailsShimmer_u24lambda_u2413.f(), $changed6)) {
                $this$MovieDetailsShimmer_u24lambda_u2413.N($changed6);
                $this$MovieDetailsShimmer_u24lambda_u2413.p($changed6, setBlock5);
            }
            Updater.b($this$MovieDetailsShimmer_u24lambda_u2413, composed5, factory.d());
            // The loop body is wrapped in its own group between W(1610280478) and M(), with a
            // fixed count of 3.
            $composer2.W(1610280478);
            for (int i = 0; i < 3; i++) {
                Modifier shimmer8 = shimmerEffect(SizeKt.i(SizeKt.s(Modifier.c, Dp.l(90)), Dp.l((float) 32)), $composer2, 6);
                BoxKt.b(shimmer8, $composer2, 0);
            }
            $composer2.M();
            $composer2.T();
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l((float) 16)), $composer2, 6);
            $composer2.W(292241531);
            // Each of the four lines is 18 dp tall and followed by an 8 dp spacer, so the block
            // takes 4 × (18 + 8) = 104 dp of height.
            for (int index = 0; index < 4; index++) {
                // The last line is drawn shorter
                Modifier lineShimmer = shimmerEffect(SizeKt.i(SizeKt.g(Modifier.c, index == 3 ? 0.6f : 1.0f), Dp.l(18)), $composer2, 0);
                BoxKt.b(lineShimmer, $composer2, 0);
                SpacerKt.a(SizeKt.i(Modifier.c, Dp.l((float) 8)), $composer2, 6);
            }
            $composer2.M();
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l((float) 16)), $composer2, 6);
            // The closing block is a 100 by 20 dp box, an 8 dp spacer, and an 18 dp bar at 80% of
            // the column width.
            Modifier shimmer9 = shimmerEffect(SizeKt.i(SizeKt.s(Modifier.c, Dp.l(100)), Dp.l((float) 20)), $composer2, 6);
            BoxKt.b(shimmer9, $composer2, 0);
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l((float) 8)), $composer2, 6);
            Modifier shimmer10 = shimmerEffect(SizeKt.i(SizeKt.g(Modifier.c, 0.8f), Dp.l(18)), $composer2, 6);
            BoxKt.b(shimmer10, $composer2, 0);
            $composer2.T();
            $composer2.T();
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        // The registered lambda captures the original $changed, not $dirty, together with both
        // parameters.
        ScopeUpdateScope scope = $composer2.z();
        if (scope != null) {
            scope.a((composer, force) -> recomposeMovieDetailsShimmer(hasBanner, horizontalMargin, $changed, (Composer) composer, (Integer) force));
        }
    }

    private static final Unit MovieDetailsShimmer$lambda$9(boolean hasBanner, float horizontalMargin, int $changed, Composer $composer, int $force) {
        MovieDetailsShimmer(hasBanner, horizontalMargin, $composer, RecomposeScopeImplKt.a($changed | 1));
        return Unit.a;
    }

    /**
     * This is an extension on any Modifier. The receiver is kept as is, and the shimmer background
     * from ShimmerModifier is added through ComposedModifierKt.c.
     */
    public static final Modifier shimmerEffect(Modifier $this$shimmerEffect, Composer $composer, int $changed) {
        Intrinsics.f($this$shimmerEffect, "<this>");
        if (ComposerKt.L()) {
            ComposerKt.U(713100424, $changed, -1, "ui.components.shimmerEffect (ShimmerEffect.kt:15)");
        }
        Modifier composed = ComposedModifierKt.c($this$shimmerEffect, null, ShimmerModifier.INSTANCE, 1, null);
        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        return composed;
    }
}
