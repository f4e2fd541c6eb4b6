/*
 * Draws one themed icon: unless the composer lets it skip, it passes the image built by
 * L_2.a(c_2.a.a()) and the theme's secondary color to IconKt.e, between optional trace calls, and
 * invoke adapts the untyped Function2 call to render.
 */
package ui.screens;

import C7.Function2;

import app.theme.AppTheme;

import Y.c_2;

import b0.L_2;

import e0.IconKt;

import i0.Composer;
import i0.ComposerKt;

final class ActionIconLambda implements Function2 {

   public static final ActionIconLambda INSTANCE = new ActionIconLambda();


   public final void render(Composer composer, int changed) {
      // Example: changed = 2 makes (2 & 3) != 2 false, which lets composer.F refuse and the body
      // be skipped through composer.B().
      if(!composer.F((changed & 3) != 2, changed & 1)) {
         composer.B();
      } else {
         if(ComposerKt.L()) {
            ComposerKt.U(925902450, changed, -1, "ui.screens.ComposableSingletons$PlansScreenKt.lambda$925902450.<anonymous> (PlansScreen.kt:631)");
         }

         IconKt.e(L_2.a(c_2.a.a()), null, null, AppTheme.INSTANCE.getColors(composer, 6).getSecondary(), composer, 48, 4);
         if(ComposerKt.L()) {
            ComposerKt.T();
         }
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return n7.Unit.a;
   }
}
