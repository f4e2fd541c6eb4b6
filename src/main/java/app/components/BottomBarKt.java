/*
 * Draws a five-tab bottom navigation bar inside the app's movie theme and reports taps through a
 * callback. CustomBottomBar maps the current route string to a selected tab index, builds the
 * NavItem list, and hands the list, the index and the callback to NavigationBarContent, which
 * creates one bar item per entry. The low bits of $default mark the two parameters as omitted. An
 * omitted route selects the Home tab, and an omitted callback becomes a lambda that ignores the
 * tapped item. After drawing, it registers a restart lambda that replays the same arguments.
 */
package app.components;

import C7.Function1;
import C7.Function2;

import D7.Intrinsics;

import Y.Icons;

import app.theme.AppTheme;

import androidx.compose.foundation.o_2;

import androidx.compose.ui.Modifier;

import b0.B_2;
import b0.C_2;
import b0.G_2;
import b0.W_2;
import b0.z_2;

import c0.a_2;
import c0.b_2;
import c0.c_2;
import c0.d_2;
import c0.e_2;

import e0.NavigationBarKt;

import i0.Composer;
import i0.ComposerKt;
import i0.RecomposeScopeImplKt;
import i0.ScopeUpdateScope;

import java.util.List;

import n7.Unit;

import o7.CollectionsKt;

import q0.ComposableLambdaKt;

public abstract class BottomBarKt {
   /**
    * Bit 1 of $default omits currentRoute and bit 2 omits onItemSelected; in $changed, the bits
    * under mask 0x6 describe the route and those under 0x30 describe the callback, and both are
    * folded into $dirty before the draw decision.
    */
   public static final void CustomBottomBar(String currentRoute, Function1 onItemSelected, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer composer = $composer.s(111307303);
      int routeDefault = $default & 1;
      String route;
      if (routeDefault != 0) {
         // An omitted route sets its slot to 6 so no check is made on it; the value itself is
         // replaced with null only inside the drawing branch.
         $dirty = $changed | 6;
         route = currentRoute;
      } else if (($changed & 6) == 0) {
         route = currentRoute;
         // When the caller gave no bits for the route, composer.V decides between 4 and 2 for its
         // slot.
         $dirty = (composer.V(currentRoute) ? 4 : 2) | $changed;
      } else {
         route = currentRoute;
      }

      int onItemSelectedDefault = $default & 2;
      Function1 onSelected;
      if (onItemSelectedDefault != 0) {
         $dirty |= 0x30;
         onSelected = onItemSelected;
      } else if (($changed & 0x30) == 0) {
         onSelected = onItemSelected;
         // The callback slot is filled the same way, with composer.k choosing between 32 and 16.
         $dirty |= composer.k(onItemSelected) ? 32 : 16;
      } else {
         onSelected = onItemSelected;
      }

      // The body runs only when composer.F returns true; its first argument is false only when
      // bits 1 and 4 of $dirty are set and bit 0 is clear, and otherwise composer.B is called
      // instead.
      if (composer.F(($dirty & 0x13) != 18, $dirty & 1)) {
         if (routeDefault != 0) {
            route = null;
         }

         if (onItemSelectedDefault != 0) {
            // An omitted callback is taken from composer.f(); only when that equals Composer.a.a()
            // is a new no-op lambda created and passed to composer.N, otherwise the returned
            // object is used as is.
            Object remembered = composer.f();
            if (remembered == Composer.a.a()) {
               remembered = (Function1) item -> CustomBottomBar$lambda$1((NavItem) item);
               composer.N(remembered);
            }

            onSelected = (Function1) remembered;
         }

         // The ComposerKt.L check guards the paired U and T calls, which carry this function's key
         // 111307303 and $dirty.
         if (ComposerKt.L()) {
            ComposerKt.U(111307303, $dirty, -1, "components.CustomBottomBar (BottomBar.kt:23)");
         }

         Icons.a_2 selectedStyle;
         Icons.b_2 unselectedStyle;
         // List order defines the indices used below: 0 Tv Show, 1 Movie, 2 Home, 3 Live, 4 Music;
         // each entry pairs an icon built from Icons.a_2.a for the selected state with one from
         // Icons.b_2.a for the unselected state.
         List navItems = CollectionsKt.r(new NavItem[]{new NavItem("Tv Show", W_2.a(selectedStyle = Icons.a_2.a), e_2.a(unselectedStyle = Icons.b_2.a)), new NavItem("Movie", G_2.a(selectedStyle), d_2.a(unselectedStyle)), new NavItem("Home", z_2.a(selectedStyle), a_2.a(unselectedStyle)), new NavItem("Live", C_2.a(selectedStyle), c_2.a(unselectedStyle)), new NavItem("Music", B_2.a(selectedStyle), b_2.a(unselectedStyle))});
         int selectedIndex;
         // Each case confirms its hash match with equals, so a string that only shares a hash
         // still falls back to 2; for example "live" gives 3 and highlights Live, while "movies"
         // gives 1 and null gives 2.
         if (route != null) {
            switch (route.hashCode()) {
            case -1068259517:
               selectedIndex = route.equals("movies") ? 1 : 2;
               break;
            case -936101932:
               selectedIndex = route.equals("tvshows") ? 0 : 2;
               break;
            case 104263205:
               selectedIndex = route.equals("music") ? 4 : 2;
               break;
            case 3208415:
               // "home" and unknown routes both select the home tab
               selectedIndex = 2;
               break;
            case 3322092:
               selectedIndex = route.equals("live") ? 3 : 2;
               break;
            default:
               selectedIndex = 2;
            }
         } else {
            selectedIndex = 2;
         }

         // Copied into final locals so the anonymous Function2 below can capture them.
         final Function1 onClick = onSelected;
         final int selected = selectedIndex;
         // MovieTheme receives true and a composable lambda keyed 2133270720 that draws the bar.
         AppTheme.instance.MovieTheme(true, ComposableLambdaKt.d(2133270720, true, new Function2() {
            public final void render(Composer barComposer, int barChanged) {
               // Only bits 0 and 1 of barChanged are tested here, against 2, before composer.F
               // decides whether to draw.
               if (barComposer.F((barChanged & 3) != 2, barChanged & 1)) {
                  if (ComposerKt.L()) {
                     ComposerKt.U(2133270720, barChanged, -1, "components.CustomBottomBar.<anonymous> (BottomBar.kt:43)");
                  }

                  // The bar background is read from the theme's colour set through this composer.
                  long barColor = AppTheme.instance.getColors(barComposer, 6).getBarColor();
                  // NavigationBarContent gets the item list, the chosen index and the callback,
                  // and builds every item from them.
                  NavigationBarKt.l(o_2.a(Modifier.c), barColor, 0L, 0.0F, null, ComposableLambdaKt.d(-914474375, true, new NavigationBarContent(navItems, selected, onClick), barComposer, 54), barComposer, 196614, 28);
                  if (ComposerKt.L()) {
                     ComposerKt.T();
                  }
                  return;
               }

               barComposer.B();
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               render((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.a;
            }
         }, composer, 54), composer, 438, 0);
         if (ComposerKt.L()) {
            ComposerKt.T();
         }
      } else {
         composer.B();
      }

      // If composer.z() returns null nothing is registered; otherwise the lambda replays
      // CustomBottomBar with the route and callback as resolved above and the original $default
      // bits.
      ScopeUpdateScope scope = composer.z();
      if (scope != null) {
         String restartRoute = route;
         Function1 restartOnSelected = onSelected;
         scope.a((restartComposer, restartChanged) -> CustomBottomBar$lambda$2(restartRoute, restartOnSelected, $changed, $default, (Composer) restartComposer, (Integer) restartChanged));
      }
   }

   /**
    * Default callback: it runs only the Intrinsics.f check on the tapped item and returns Unit.
    */
   private static final Unit CustomBottomBar$lambda$1(NavItem it) {
      Intrinsics.f(it, "it");
      return Unit.a;
   }

   /**
    * Restart entry: it sets bit 0 of the saved $changed before passing it through
    * RecomposeScopeImplKt.a, and ignores its last int argument.
    */
   private static final Unit CustomBottomBar$lambda$2(String $currentRoute, Function1 $onItemSelected, int $$changed, int $$default, Composer $composer, int var5) {
      CustomBottomBar($currentRoute, $onItemSelected, $composer, RecomposeScopeImplKt.a($$changed | 1), $$default);
      return Unit.a;
   }
}
