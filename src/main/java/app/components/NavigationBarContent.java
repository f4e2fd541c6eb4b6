/*
 * Row content of the bottom bar. For every NavItem, in list order, it adds one bar item and marks
 * it selected when its position equals the stored index. A key-click modifier and the item's own
 * click are both wired to the same callback with that item. The icon and label slots come from
 * NavItemIcon and NavItemLabel, so selection also decides which icon appears. The list, index and
 * callback come from CustomBottomBar and stay fixed for the instance.
 */
package app.components;

import B.RowScope;

import C7.Function0;
import C7.Function1;
import C7.Function3;

import D7.Intrinsics;

import androidx.compose.ui.Modifier;

import app.common.KeyClickModifiers;

import e0.NavigationBarKt;

import i0.Composer;
import i0.ComposerKt;

import java.util.List;

import n7.Unit;

import o7.CollectionsKt;

import q0.ComposableLambdaKt;

final class NavigationBarContent implements Function3 {
   final List navItems;
   final int selectedIndex;
   final Function1 onClick;

   NavigationBarContent(List navItems, int selectedIndex, Function1 onClick) {
      this.navItems = navItems;
      this.selectedIndex = selectedIndex;
      this.onClick = onClick;
   }

   public final void renderItems(RowScope $this$NavigationBar, Composer $composer, int $changed) {
      Intrinsics.f($this$NavigationBar, "$this$NavigationBar");
      int $dirty = $changed;
      // If the caller gave no bits for the RowScope, composer.V chooses 4 or 2; the final call
      // forwards $dirty & 0xe for the scope.
      if (($changed & 6) == 0) {
         $dirty |= $composer.V($this$NavigationBar) ? 4 : 2;
      }

      // Uses the same 0x13 versus 18 test as CustomBottomBar; if composer.F returns false,
      // composer.B is called instead.
      if ($composer.F(($dirty & 0x13) != 18, $dirty & 1)) {
         if (ComposerKt.L()) {
            ComposerKt.U(-914474375, $dirty, -1, "components.CustomBottomBar.<anonymous>.<anonymous> (BottomBar.kt:47)");
         }

         Iterable items = this.navItems;
         int selectedIndex = this.selectedIndex;
         Function1 onClick = this.onClick;
         int index = 0;
         for (Object element : items) {
            int nextIndex = index + 1;
            // index counts up from 0, so CollectionsKt.x() is reached only if the int count has
            // wrapped negative.
            if (index < 0) {
               CollectionsKt.x();
            }

            NavItem item = (NavItem) element;
            boolean isSelected = selectedIndex == index;
            Modifier.Companion modifier = Modifier.c;
            // A new lambda is made when composer.V flags the callback or the item, or when
            // composer.f() yields Composer.a.a(); otherwise the returned object is reused. The |
            // operator makes both V calls run.
            boolean keyClickInvalid = $composer.V(onClick) | $composer.V(item);
            Object keyClick = $composer.f();
            if (keyClickInvalid || keyClick == Composer.a.a()) {
               keyClick = (Function0) () -> notifyNavClick$lambda$1$lambda$0(onClick, item);
               $composer.N(keyClick);
            }

            // The key-click lambda goes to KeyClickModifiers.clickableWithKey on a plain Modifier,
            // so both this path and the click passed below invoke onClick with this item.
            Modifier itemModifier = KeyClickModifiers.clickableWithKey(modifier, (Function0) keyClick);
            boolean clickInvalid = $composer.V(onClick) | $composer.V(item);
            Object click = $composer.f();
            if (clickInvalid || click == Composer.a.a()) {
               click = (Function0) () -> notifyNavItemClick$lambda$5$lambda$4(onClick, item);
               $composer.N(click);
            }

            // For example, with selected index 1 only the Movie entry passes true for isSelected.
            NavigationBarKt.m($this$NavigationBar, isSelected, (Function0) click, ComposableLambdaKt.d(-478512307, true, new NavItemIcon(selectedIndex, index, item), $composer, 54), itemModifier, false, ComposableLambdaKt.d(1496636330, true, new NavItemLabel(item), $composer, 54), false, null, null, $composer, 0x180c00 | $dirty & 0xe, 464);
            index = nextIndex;
         }

         if (ComposerKt.L()) {
            ComposerKt.T();
         }
         return;
      }

      $composer.B();
   }

   /**
    * Both helpers pass the captured item to the callback and return Unit; one serves the modifier
    * and the other serves the bar item's click.
    */
   private static final Unit notifyNavClick$lambda$1$lambda$0(Function1 $onClick, NavItem $this_invoke) {
      $onClick.invoke($this_invoke);
      return Unit.a;
   }

   private static final Unit notifyNavItemClick$lambda$5$lambda$4(Function1 $onClick, NavItem $item) {
      $onClick.invoke($item);
      return Unit.a;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderItems((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
