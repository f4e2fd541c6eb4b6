package ui.screens;

import C7.Function3;

import D7.Intrinsics;

import B.RowScope;

import e0.TextKt;

import i0.ComposerKt;
import i0.Composer;

import n7.Unit;

import q0.ComposableLambdaKt;

public final class NetworkRequiredComposables {
   public static final NetworkRequiredComposables INSTANCE = new NetworkRequiredComposables();
   /**
    * Key -1543043389 matches the one passed to traceEventStart in its body; the adapter unboxes
    * $changed through Number.intValue.
    */
   private static Function3 lambda$_1543043389 = ComposableLambdaKt.composableLambdaInstance(
      -1543043389, false, (Function3) (scope, composer, changed) -> lambda$_1543043389$lambda$3((RowScope) scope, (Composer) composer, ((Number) changed).intValue())
   );
   private static Function3 lambda$724705686 = ComposableLambdaKt.composableLambdaInstance(
      724705686, false, (Function3) (scope, composer, changed) -> lambda$724705686$lambda$4((RowScope) scope, (Composer) composer, ((Number) changed).intValue())
   );

   public final Function3 getLambda$_1543043389() {
      return lambda$_1543043389;
   }

   /**
    * Each getter returns the stored static lambda, so repeated calls yield the same object.
    */
   public final Function3 getLambda$724705686() {
      return lambda$724705686;
   }

   private static final Unit lambda$_1543043389$lambda$3(RowScope $this$Button, Composer $composer, int $changed) {
      Intrinsics.f($this$Button, "$this$Button");
      // As in the other body, the first argument is false only when $changed & 17 equals 16;
      // $changed = 16 gives false, while 0 or 17 give true.
      if ($composer.F(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1543043389, $changed, -1, "ui.screens.ComposableSingletons$NetworkRequiredScreenKt.lambda$-1543043389.<anonymous> (NetworkRequiredScreen.kt:87)");
         }

         // Only the string literal and $composer differ from null, zero or false, apart from the
         // trailing 6, 0 and 262142, which both text calls in this class pass identically.
         TextKt.j(
            "Retry", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda$724705686$lambda$4(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.f($this$TextButton, "$this$TextButton");
      if ($composer.F(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(724705686, $changed, -1, "ui.screens.ComposableSingletons$NetworkRequiredScreenKt.lambda$724705686.<anonymous> (NetworkRequiredScreen.kt:91)");
         }

         // The apostrophe is the typographic ’ (U+2019), not ASCII ', so a search or test for the
         // ASCII form will not match this label.
         TextKt.j(
            "I’m connected now", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.B();
      }

      return Unit.INSTANCE;
   }
}
