/*
 * Composable label slot for one bar item that draws NavItem.getLabel() as text; invoke unboxes the
 * untyped arguments before calling render.
 */
package app.components;

import C7.Function2;

import e0.TextKt;

import i0.Composer;
import i0.ComposerKt;

import n7.Unit;

final class NavItemLabel implements Function2 {
   final NavItem item;

   NavItemLabel(NavItem item) {
      this.item = item;
   }

   public final void render(Composer $composer, int $changed) {
      // When composer.F gets a false low-bit test, composer.B is called and no text is drawn.
      if ($composer.F(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.L()) {
            ComposerKt.U(1496636330, $changed, -1, "components.CustomBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomBar.kt:61)");
         }

         TextKt.j(
         	this.item.getLabel(), 
         	null, 0L, 
         	null, 0L, 
         	null, null, 
         	null, 0L, null, null, 0L, 
         	0, false, 0, 0, 
         	null, null, $composer, 0, 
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
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
