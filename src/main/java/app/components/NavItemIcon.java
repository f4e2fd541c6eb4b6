/*
 * Composable icon slot for one bar item: it shows the item's selected icon when its position
 * equals the selected index and the unselected icon otherwise, with the label as the content
 * description.
 */
package app.components;

import C7.Function2;

import e0.IconKt;

import i0.Composer;
import i0.ComposerKt;

import n7.Unit;

final class NavItemIcon implements Function2 {
   final int selectedIndex;
   final int index;
   final NavItem item;

   NavItemIcon(int selectedIndex, int index, NavItem item) {
      this.selectedIndex = selectedIndex;
      this.index = index;
      this.item = item;
   }

   public final void render(Composer $composer, int $changed) {
      if ($composer.F(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.L()) {
            ComposerKt.U(-478512307, $changed, -1, "components.CustomBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomBar.kt:56)");
         }

         // For example, with selectedIndex 2 the item at index 2, Home, gets its selected icon,
         // and items at every other index get their unselected one.
         IconKt.e(this.selectedIndex == this.index ? this.item.getSelectedIcon() : this.item.getUnselectedIcon(), this.item.getLabel(), null, 0L, $composer, 0, 12);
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
