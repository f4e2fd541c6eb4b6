/*
 * Emits the fixed string "Plans" through TextKt.j in the theme's primary color, skipping when the
 * composer allows; invoke casts the untyped arguments and forwards them to render.
 */
package ui.screens;

import C7.Function2;

import app.theme.AppTheme;

import e0.TextKt;

import i0.Composer;
import i0.ComposerKt;

import n7.Unit;

final class TitleLambda implements Function2 {

   public static final TitleLambda INSTANCE = new TitleLambda();


   public final void render(Composer composer, int changed) {
      if(!composer.F((changed & 3) != 2, changed & 1)) {
         composer.B();
      } else {
         if(ComposerKt.L()) {
            ComposerKt.U(557857441, changed, -1, "ui.screens.ComposableSingletons$PlansScreenKt.lambda$557857441.<anonymous> (PlansScreen.kt:153)");
         }

         // Unlike PhoneHintLambda, this call passes a theme color as the third argument instead of
         // 0L, and its last int argument is 262138 instead of 262142.
         TextKt.j("Plans", null, AppTheme.INSTANCE.getColors(composer, 6).getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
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
