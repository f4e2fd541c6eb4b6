/*
 * Draws one icon tinted with the theme's primary color through IconKt.e, unless the composer lets
 * it skip, and invoke unboxes the untyped arguments and forwards them to render.
 */
package ui.screens;

import C7.Function2;

import app.theme.AppTheme;

import e0.IconKt;

import i0.Composer;
import i0.ComposerKt;

import n7.Unit;

final class IconLambda implements Function2 {

   public static final IconLambda INSTANCE = new IconLambda();


   public final void render(Composer composer, int changed) {
      if(!composer.F((changed & 3) != 2, changed & 1)) {
         composer.B();
      } else {
         if(ComposerKt.L()) {
            ComposerKt.U(379868673, changed, -1, "ui.screens.ComposableSingletons$PlansScreenKt.lambda$379868673.<anonymous> (PlansScreen.kt:156)");
         }

         IconKt.e(Z.a_2.a(Y.a_2.a), null, null, AppTheme.INSTANCE.getColors(composer, 6).getPrimary(), composer, 48, 4);
         if(ComposerKt.L()) {
            ComposerKt.T();
         }
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The casts throw ClassCastException unless composer is a Composer and changed is a Number.
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
