/*
 * Emits a fixed hint string through TextKt.j, leaving every other styling argument null or zero,
 * and skips it when the composer allows; invoke forwards the untyped arguments to render.
 */
package ui.screens;

import C7.Function2;

import e0.TextKt;

import i0.Composer;
import i0.ComposerKt;

import n7.Unit;

final class PhoneHintLambda implements Function2 {

   public static final PhoneHintLambda INSTANCE = new PhoneHintLambda();


   public final void render(Composer composer, int changed) {
      if(!composer.F((changed & 3) != 2, changed & 1)) {
         composer.B();
      } else {
         if(ComposerKt.L()) {
            // This key is the same one PlansScreenSingletons passes to ComposableLambdaKt.b for
            // this lambda, and this U call is closed by the T call below under the same
            // ComposerKt.L() check.
            ComposerKt.U(-1220664015, changed, -1, "ui.screens.ComposableSingletons$PlansScreenKt.lambda$-1220664015.<anonymous> (PlansScreen.kt:630)");
         }

         TextKt.j("e.g. 0712345678", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         if(ComposerKt.L()) {
            ComposerKt.T();
         }
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
