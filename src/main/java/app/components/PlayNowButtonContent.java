/*
 * Composable body for a button that shows the fixed text "Play Now"; MovieSliderComposables wraps
 * its single INSTANCE under key -1779482412, and invoke unboxes the untyped arguments before
 * calling renderContent.
 */
package app.components;

import B.RowScope;

import C7.Function3;

import D7.Intrinsics;

import e0.TextKt;

import i0.Composer;
import i0.ComposerKt;

import n7.Unit;

final class PlayNowButtonContent implements Function3 {
   public static final PlayNowButtonContent INSTANCE = new PlayNowButtonContent();

   public final void renderContent(RowScope $this$Button, Composer $composer, int $changed) {
      // The RowScope receiver goes through Intrinsics.f but is otherwise unused; the only content
      // placed in the row is the text.
      Intrinsics.f($this$Button, "$this$Button");
      if ($composer.F(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.L()) {
            ComposerKt.U(-1779482412, $changed, -1, "components.ComposableSingletons$MovieSliderKt.lambda$-1779482412.<anonymous> (MovieSlider.kt:213)");
         }

         TextKt.j(
             "Play Now", 
             null, 0L, 
             null, 0L, 
             null, null, 
             null, 0L, 
             null, null, 
             0L, 0, false, 
             0, 0, null, 
             null, $composer, 6, 
             0, 262142
         );
         if (ComposerKt.L()) {
            ComposerKt.T();
         }
      } else {
         $composer.B();
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderContent((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
