/*
 * Draws the image from i_2.a(c_2.a.a()) through IconKt.e, tinted with the theme's onSurface color,
 * between trace calls that run only when ComposerKt.L() is true; invoke casts the untyped
 * arguments and forwards them to render.
 */
package ui.screens;

import C7.Function2;

import app.theme.AppTheme;

import Y.c_2;

import b0.i_2;

import e0.IconKt;

import i0.Composer;
import i0.ComposerKt;

import n7.Unit;

final class SecondaryIconLambda implements Function2 {

   public static final SecondaryIconLambda INSTANCE = new SecondaryIconLambda();


   public final void render(Composer composer, int changed) {
      // Example: changed = 6 gives (6 & 3) = 2, so the first argument is false and the composer
      // may take the skip path through B.
      if(!composer.F((changed & 3) != 2, changed & 1)) {
         composer.B();
      } else {
         if(ComposerKt.L()) {
            ComposerKt.U(-1283309201, changed, -1, "ui.screens.ComposableSingletons$PlansScreenKt.lambda$-1283309201.<anonymous> (PlansScreen.kt:830)");
         }

         IconKt.e(i_2.a(c_2.a.a()), null, null, AppTheme.INSTANCE.getColors(composer, 6).getOnSurface(), composer, 48, 4);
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
