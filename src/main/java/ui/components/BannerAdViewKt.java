/*
 * Shows an Advertisement in the BANNER placement by handing it, with false and the caller's
 * callbacks and modifier, to AdContainerViewKt.AdContainerView. Only ad is required. When bits 2,
 * 4 and 8 of $default are set, do-nothing lambdas and Modifier.c take the place of onAction,
 * onLabel and modifier. $dirty gathers a three-bit group for each parameter. It decides whether
 * the body runs and is then remapped to AdContainerView's argument order.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.Advertisement;

public abstract class BannerAdViewKt {
   public static final void BannerAdView(
      Advertisement ad,
      Function0<Unit> onAction,
      Function1<? super String, Unit> onLabel,
      Modifier modifier,
      Composer $composer,
      int $changed,
      int $default
   ) {
      int $dirty = $changed;
      Intrinsics.f(ad, "ad");
      Composer $composer2 = $composer.s(-926618497);
      // Each parameter owns three bits: ad 2 to 8, onAction 16 to 64, onLabel 128 to 512, modifier
      // 1024 to 4096, and value 1 stands apart. Only a group the caller left at zero is filled
      // here, with 4 or 2 depending on what V returns.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.V(ad) ? 4 : 2) | $changed;
      }

      int defaultOnAction = $default & 2;
      if (defaultOnAction != 0) {
         // A defaulted parameter gets its full group, 48 here, so the passed value is never
         // examined.
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer2.k(onAction) ? 32 : 16;
      }

      int defaultOnLabel = $default & 4;
      Function1<? super String, Unit> onLabelx = onLabel;
      if (defaultOnLabel != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer2.k(onLabel) ? 256 : 128;
      }

      int defaultModifier = $default & 8;
      Modifier modifierx = modifier;
      if (defaultModifier != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer2.V(modifier) ? 2048 : 1024;
      }

      Function0<Unit> onActionx;
      // 1171 is value 1 plus the lower bit of every group, and 1170 omits value 1. So the first
      // argument is false only when each group has its lower bit set and value 1 is clear. When F
      // returns false, the else branch calls B and keeps the passed callbacks.
      if ($composer2.F(($dirty & 1171) != 1170, $dirty & 1)) {
         if (defaultOnAction != 0) {
            // The default lambda is built and handed to N only when f() returns Composer.a.a().
            // Any other result is cast and used as it is.
            Object remembered = $composer2.f();
            if (remembered == Composer.a.a()) {
               remembered = (Function0<Unit>) () -> BannerAdView$lambda$0();
               $composer2.N(remembered);
            }
            onActionx = (Function0<Unit>) remembered;
         } else {
            onActionx = onAction;
         }

         if (defaultOnLabel != 0) {
            Object remembered = $composer2.f();
            if (remembered == Composer.a.a()) {
               remembered = (Function1<String, Unit>) it -> BannerAdView$lambda$2(it);
               $composer2.N(remembered);
            }
            onLabelx = (Function1<? super String, Unit>) remembered;
         }

         if (defaultModifier != 0) {
            modifierx = Modifier.c;
         }

         if (ComposerKt.L()) {
            ComposerKt.U(-926618497, $dirty, -1, "ui.components.BannerAdView (BannerAdView.kt:16)");
         }

         // Flag remap: ad's group stays in place, and 48 fills the AdPlacement slot. onAction's
         // group shifts left 3, so 32 becomes 256 under mask 896. onLabel's shifts 3 into 7168,
         // and modifier's shifts 6 into 458752, stepping over the group of the false argument.
         AdContainerViewKt.AdContainerView(
            ad,
            AdPlacement.BANNER,
            onActionx,
            onLabelx,
            false,
            modifierx,
            $composer2,
            $dirty & 14 | 48 | ($dirty << 3) & 896 | ($dirty << 3) & 7168 | ($dirty << 6) & 458752,
            16
         );
         if (ComposerKt.L()) {
            ComposerKt.T();
         }
      } else {
         $composer2.B();
         onActionx = onAction;
      }

      ScopeUpdateScope scope = $composer2.z();
      if (scope != null) {
         Function0<Unit> finalOnAction = onActionx;
         Function1<? super String, Unit> finalOnLabel = onLabelx;
         Modifier finalModifier = modifierx;
         scope.a(
            (composer, changedFlags) -> BannerAdView$lambda$4(
               ad, finalOnAction, finalOnLabel, finalModifier, $changed, $default, (Composer) composer, (Integer) changedFlags
            )
         );
      }
   }

   private static final Unit BannerAdView$lambda$0() {
      return Unit.a;
   }

   private static final Unit BannerAdView$lambda$2(String it) {
      return Unit.a;
   }

   private static final Unit BannerAdView$lambda$4(
      Advertisement ad,
      Function0<Unit> onAction,
      Function1<? super String, Unit> onLabel,
      Modifier modifier,
      int $changed,
      int $default,
      Composer $composer,
      int $changed1
   ) {
      // Replays with value 1 OR-ed into $changed and the same $default, so defaulted parameters
      // are resolved again.
      BannerAdView(ad, onAction, onLabel, modifier, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.a;
   }
}
