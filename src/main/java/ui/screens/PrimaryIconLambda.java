/*
 * Draws the image from i_2.a(c_2.a.a()) through IconKt.e, tinted with the theme's onSurface color,
 * and skips the body when the composer allows; invoke casts its untyped arguments and forwards
 * them to render.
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

final class PrimaryIconLambda implements Function2 {

   public static final PrimaryIconLambda INSTANCE = new PrimaryIconLambda();


   public final void render(Composer composer, int changed) {
      if(!composer.F((changed & 3) != 2, changed & 1)) {
         composer.B();
      } else {
         if(ComposerKt.L()) {
            ComposerKt.U(-1170824361, changed, -1, "ui.screens.ComposableSingletons$PlansScreenKt.lambda$-1170824361.<anonymous> (PlansScreen.kt:742)");
         }

         // SecondaryIconLambda emits this same call with the same image and color; only the trace
         // key and the source position differ.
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
