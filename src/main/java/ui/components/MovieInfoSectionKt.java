/*
 * A composable that lays out a movie's description, release date, rating and country as a single
 * column of text. A description longer than 300 characters is clipped to four lines. A clickable
 * "Read more" / "Show less" label flips a remembered Boolean state, and that same state drives the
 * description's maxLines. After the body runs, a lambda is registered with the recompose scope
 * that calls MovieInfoSection again with the same movie and $changed, through
 * recomposeMovieInfoSection.
 */
package ui.components;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import B.SpacerKt;

import C7.Function0;
import C7.Function2;

import D7.Intrinsics;

import S0.MeasurePolicy;

import U0.ComposeUiNode;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.theme.AppTheme;

import e0.TextKt;

import i0.ComposablesKt;
import i0.Composer;
import i0.ComposerKt;
import i0.CompositionLocalMap;
import i0.MutableState;
import i0.RecomposeScopeImplKt;
import i0.ScopeUpdateScope;
import i0.SnapshotStateKt;
import i0.Updater;

import i1.FontWeight;

import model.Subject;

import n7.Unit;

import p1.TextOverflow;

import q1.Dp;
import q1.TextUnitKt;

import v0.Alignment;

public abstract class MovieInfoSectionKt {
    /**
     * This is the entry the recompose scope calls. It forwards to the private lambda, which
     * re-enters MovieInfoSection with bit 1 of $changed set via RecomposeScopeImplKt.a.
     */
    public static Unit recomposeMovieInfoSection(Subject movie, int $changed, Composer $composer, int $force) {
        return movieInfoSectionContent$lambda$2(movie, $changed, $composer, $force);
    }

    public static final void MovieInfoSection(Subject movie, Composer $composer, int $changed) {
        int $dirty;
        Intrinsics.f(movie, "movie");
        Composer $composer2 = $composer.s(-1538435505);
        // When the low two bits of $changed are zero, the caller did not supply the movie's state.
        // V(movie) then chooses 4 or 2, and that value is merged into $dirty; otherwise $changed
        // is used as is.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.V(movie) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // When F(...) returns false, B() is called and none of the content below is emitted for
        // this pass.
        if (!$composer2.F(($dirty & 3) != 2, $dirty & 1)) {
            $composer2.B();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.U(-1538435505, $dirty, -1, "ui.components.MovieInfoSection (MovieInfo.kt:17)");
            }
            // The state is created only when the slot holds the empty marker. It therefore starts
            // as false on the first composition and keeps its value across later recompositions.
            Object rememberedExpanded = $composer2.f();
            if (rememberedExpanded == Composer.a.a()) {
                rememberedExpanded = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                $composer2.N(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            // The check is strictly greater than 300, so a description of exactly 300 characters
            // is shown whole and gets no toggle label.
            boolean needsTruncation = movie.getDescription().length() > 300;
            // This sets up the column node: measure policy, local map, hash key and modifier are
            // applied in this order. The hash key is written only when o() is true or when the
            // stored value differs.
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.i(), Alignment.a.k(), $composer2, 0);
            int $changed2 = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap localMap = $composer2.J();
            Modifier composed = ComposedModifierKt.e($composer2, Modifier.c);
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
            Composer $this$MovieInfoSection_u24lambda_u243 = Updater.a($composer2);
            Updater.b($this$MovieInfoSection_u24lambda_u243, columnMeasurePolicy, factory.c());
            Updater.b($this$MovieInfoSection_u24lambda_u243, localMap, factory.e());
            Function2 setBlock = factory.b();
            if ($this$MovieInfoSection_u24lambda_u243.o() || !Intrinsics.b($this$MovieInfoSection_u24lambda_u243.f(), $changed2)) {
                $this$MovieInfoSection_u24lambda_u243.N($changed2);
                $this$MovieInfoSection_u24lambda_u243.p($changed2, setBlock);
            }
            Updater.b($this$MovieInfoSection_u24lambda_u243, composed, factory.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String description = movie.getDescription();
            AppTheme appTheme = AppTheme.INSTANCE;
            long textColor = appTheme.getColors($composer2, 6).getTextPrimary();
            long fontSize = TextUnitKt.f(15);
            // Short descriptions are never truncated
            int maxLines = !needsTruncation || isExpanded(expanded) ? Integer.MAX_VALUE : 4;
            TextKt.j(description, null, textColor, null, fontSize, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, maxLines, 0, null, null, $composer2, 24576, 384, 241642);
            if (needsTruncation) {
                // The two branches open with different keys in W(...), and both are closed by the
                // single M() call after the if.
                $composer2.W(-539887134);
                String text = isExpanded(expanded) ? "Show less" : "Read more";
                long textColor2 = appTheme.getColors($composer2, 6).getTextSecondary();
                long fontSize2 = TextUnitKt.f(14);
                FontWeight fontWeight = FontWeight.q.e();
                // The click lambda is remembered the same way as the state, so the label keeps the
                // same handler object bound to the same MutableState on every recomposition.
                Object expanded$iv = $composer2.f();
                if (expanded$iv == Composer.a.a()) {
                    expanded$iv = (Function0) () -> movieInfoSectionContent$lambda$1$lambda$0(expanded);
                    $composer2.N(expanded$iv);
                }
                TextKt.j(text, ClickableKt.h(Modifier.c, false, null, null, null, (Function0) expanded$iv, 15, null), textColor2, null, fontSize2, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597440, 0, 262056);
            } else {
                $composer2.W(-541091267);
            }
            $composer2.M();
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l((float) 8)), $composer2, 6);
            // The remaining rows are plain text separated by 8 dp spacers. A rating renders like
            // "Rating: 7.5 (1200 votes)", taken straight from the movie's getters.
            String str2 = "Release date: " + movie.getReleaseDate();
            TextKt.j(str2, null, appTheme.getColors($composer2, 6).getTextSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262138);
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l((float) 8)), $composer2, 6);
            TextKt.j("Rating: " + movie.getImdbRatingValue() + " (" + movie.getImdbRatingCount() + " votes)", null, appTheme.getColors($composer2, 6).getTextPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262138);
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.l((float) 8)), $composer2, 6);
            TextKt.j("Country: " + movie.getCountryName(), null, appTheme.getColors($composer2, 6).getTextSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262138);
            $composer2.T();
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        // A scope is present only when this call can be recomposed on its own. The registered
        // lambda captures the original movie and $changed, not $dirty.
        ScopeUpdateScope scope = $composer2.z();
        if (scope != null) {
            scope.a((composer, force) -> recomposeMovieInfoSection(movie, $changed, (Composer) composer, (Integer) force));
        }
    }

    private static final boolean isExpanded(MutableState expanded$delegate) {
        return ((Boolean) expanded$delegate.getValue()).booleanValue();
    }

    private static final void setExpanded(MutableState expanded$delegate, boolean value) {
        expanded$delegate.setValue(Boolean.valueOf(value));
    }

    /**
     * The click handler reads the current value and writes its negation, so every click toggles
     * between clipped and full text.
     */
    private static final Unit movieInfoSectionContent$lambda$1$lambda$0(MutableState $expanded$delegate) {
        setExpanded($expanded$delegate, !isExpanded($expanded$delegate));
        return Unit.a;
    }

    /**
     * Setting bit 1 of $changed before re-entry is done by RecomposeScopeImplKt.a; the $force
     * argument is not used.
     */
    private static final Unit movieInfoSectionContent$lambda$2(Subject movie, int $changed, Composer $composer, int $force) {
        MovieInfoSection(movie, $composer, RecomposeScopeImplKt.a($changed | 1));
        return Unit.a;
    }
}
