/*
 * Holds two composable lambdas, created once when the class loads, that each emit the same content
 * for a lazy-list item. That content is a Box layout node whose modifier is built from SizeKt.h
 * and PaddingKt.n with 16 dp, and inside it a progress indicator given AppTheme's indicator color
 * and 3 dp. Each static field wraps a private body method. The body tests the $changed bits,
 * brackets its work with trace events when tracing is active, emits the node and returns Unit.
 */
package ui.screens;

import C7.Function0;
import C7.Function2;
import C7.Function3;

import D7.Intrinsics;

import E.LazyItemScope;

import S0.MeasurePolicy;

import app.theme.AppTheme;

import U0.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import e0.ProgressIndicatorKt;

import i0.Composer;
import i0.ComposablesKt;
import i0.ComposerKt;
import i0.CompositionLocalMap;
import i0.Updater;

import n7.Unit;

import q0.ComposableLambdaKt;

import q1.Dp;

import v0.Alignment;

public final class MoviesScreenComposables {
   /**
    * Single shared instance; the lambdas live in static fields, so they are built once at class
    * initialisation, not once per instance.
    */
   public static final MoviesScreenComposables INSTANCE = new MoviesScreenComposables();
   /**
    * Key 1800066816 is passed here and again to traceEventStart in the body, so changing it means
    * changing both. The adapter casts the raw arguments and unboxes $changed through
    * Number.intValue, so a non-Number third argument throws ClassCastException.
    */
   private static Function3 lambda$1800066816 = ComposableLambdaKt.composableLambdaInstance(
      1800066816, false, (Function3) (scope, composer, changed) -> lambda$1800066816$lambda$2((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue())
   );
   private static Function3 lambda$_804599077 = ComposableLambdaKt.composableLambdaInstance(
      -804599077, false, (Function3) (scope, composer, changed) -> lambda$_804599077$lambda$3((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue())
   );

   /**
    * Returns the stored instance on every call, so all callers share one lambda object.
    */
   public final Function3 getLambda$1800066816() {
      return lambda$1800066816;
   }

   private static final Unit lambda$1800066816$lambda$2(LazyItemScope $this$item, Composer $composer, int $changed) {
      Intrinsics.f($this$item, "$this$item");
      // The first argument is false only when bits 0 and 4 of $changed read exactly 16: $changed =
      // 16 gives 16 & 17 = 16, which is false, while 17 gives 17 and 0 gives 0, both true. Bit 0
      // alone is passed as the second argument.
      if ($composer.F(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1800066816, $changed, -1, "ui.screens.ComposableSingletons$MoviesScreenKt.lambda$1800066816.<anonymous> (MoviesScreen.kt:112)");
         }

         // Inlined Box: full-width, padded container holding a progress indicator
         Modifier modifier = PaddingKt.n(SizeKt.h(Modifier.Companion, 0.0F, 1, null), Dp.l(16));
         // The measure policy, key hash, local map, factory and materialized modifier are all
         // gathered before the node is emitted, because the Updater calls below consume them.
         MeasurePolicy measurePolicy = BoxKt.i(Alignment.Companion.e(), false);
         // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves; for
         // example, 0x1_00000002 becomes 1 ^ 2 = 3.
         int compositeKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
         CompositionLocalMap localMap = $composer.J();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.a();
         Modifier materializedModifier = ComposedModifierKt.e($composer, modifier);
         if ($composer.x() == null) {
            ComposablesKt.d();
         }

         // u() here and T() after the indicator call enclose the node updates and the indicator;
         // moving either call would change what falls between them.
         $composer.u();
         // The factory from nodeCompanion.a() reaches C only on this branch; otherwise L() runs
         // instead, never both.
         if ($composer.o()) {
            $composer.C(factory);
         } else {
            $composer.L();
         }

         Composer nodeComposer = Updater.a($composer);
         Updater.b(nodeComposer, measurePolicy, nodeCompanion.c());
         Updater.b(nodeComposer, localMap, nodeCompanion.e());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // N and p sit under one condition, so the hash is stored and applied together or not at
         // all.
         if (nodeComposer.o() || !Intrinsics.b(nodeComposer.f(), compositeKeyHash)) {
            nodeComposer.N(compositeKeyHash);
            nodeComposer.p(compositeKeyHash, setCompositeKeyHash);
         }

         // The modifier is set last among the node updates, after the measure policy, the local
         // map and the key hash.
         Updater.b(nodeComposer, materializedModifier, nodeCompanion.d());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Read on each run of the body rather than cached in a field.
         long indicatorColor = AppTheme.INSTANCE.getColors($composer, 6).getIndicatorColor();

         // Apart from the theme color, 3 dp and $composer, the arguments are nulls and zeros,
         // followed by the fixed 384 and 57.
         ProgressIndicatorKt.r(null, indicatorColor, Dp.l(3), 0L, 0, 0.0F, $composer, 384, 57);
         $composer.T();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.B();
      }

      // Both branches reach this return, so the lambda always yields Unit.
      return Unit.INSTANCE;
   }

   /**
    * Identical to the body above except for the key -804599077 and the trace label, so a change to
    * layout, padding or color must be made in both to keep the two items alike.
    */
   private static final Unit lambda$_804599077$lambda$3(LazyItemScope $this$item, Composer $composer, int $changed) {
      Intrinsics.f($this$item, "$this$item");
      if ($composer.F(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-804599077, $changed, -1, "ui.screens.ComposableSingletons$MoviesScreenKt.lambda$-804599077.<anonymous> (MoviesScreen.kt:252)");
         }

         // Inlined Box: full-width, padded container holding a progress indicator
         Modifier modifier = PaddingKt.n(SizeKt.h(Modifier.Companion, 0.0F, 1, null), Dp.l(16));
         MeasurePolicy measurePolicy = BoxKt.i(Alignment.Companion.e(), false);
         int compositeKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
         CompositionLocalMap localMap = $composer.J();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.a();
         Modifier materializedModifier = ComposedModifierKt.e($composer, modifier);
         if ($composer.x() == null) {
            ComposablesKt.d();
         }

         $composer.u();
         if ($composer.o()) {
            $composer.C(factory);
         } else {
            $composer.L();
         }

         Composer nodeComposer = Updater.a($composer);
         Updater.b(nodeComposer, measurePolicy, nodeCompanion.c());
         Updater.b(nodeComposer, localMap, nodeCompanion.e());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         if (nodeComposer.o() || !Intrinsics.b(nodeComposer.f(), compositeKeyHash)) {
            nodeComposer.N(compositeKeyHash);
            nodeComposer.p(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.b(nodeComposer, materializedModifier, nodeCompanion.d());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         long indicatorColor = AppTheme.INSTANCE.getColors($composer, 6).getIndicatorColor();

         ProgressIndicatorKt.r(null, indicatorColor, Dp.l(3), 0L, 0, 0.0F, $composer, 384, 57);
         $composer.T();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.B();
      }

      return Unit.INSTANCE;
   }
}
