/*
 * Renders the subtitle text that covers currentPositionMs inside a Box built on the given
 * modifier. When subtitle is null or showOverlay is false, it emits nothing and returns early.
 * Otherwise it finds the cue by binary search and stores the text, or null, with N. It searches
 * again only when the position's flag group reads 256 or f() returns Composer.a.a(). enabled is
 * only carried into the replay lambdas.
 */
package ui.components;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.model.subtitle.RelatedMoviesResult;
import app.model.subtitle.SubtitleData;

import e0.Z3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubtitleOverlayKt {
   public static final void SubtitleOverlay(
      SubtitleData subtitle,
      boolean enabled,
      long currentPositionMs,
      boolean showOverlay,
      Modifier modifier,
      Composer $composer,
      int $changed,
      int $default
   ) {
      int $dirty = $changed;
      Composer $composer2 = $composer.s(-295138509);
      if (($changed & 6) == 0) {
         // Flag groups: subtitle 2 to 8, enabled 16 to 64, currentPositionMs 128 to 512,
         // showOverlay 1024 to 4096, modifier 8192 to 32768.
         $dirty = ($composer2.k(subtitle) ? 4 : 2) | $changed;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer2.i(currentPositionMs) ? 256 : 128;
      }

      int defaultShowOverlay = $default & 8;
      if (defaultShowOverlay != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer2.c(showOverlay) ? 2048 : 1024;
      }

      int defaultModifier = $default & 16;
      Modifier modifierx = modifier;
      if (defaultModifier != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= $composer2.V(modifier) ? 16384 : 8192;
      }

      // 9347 is value 1 plus the lower bit of the subtitle, position, showOverlay and modifier
      // groups. The test equals 9346 only when all four have that bit set and value 1 is clear.
      if ($composer2.F(($dirty & 9347) != 9346, $dirty & 1)) {
         if (defaultShowOverlay != 0) {
            // showOverlay defaults to true, so leaving it out shows text whenever a cue matches.
            showOverlay = true;
         }

         if (defaultModifier != 0) {
            modifierx = Modifier.c;
         }

         if (ComposerKt.L()) {
            ComposerKt.U(-295138509, $dirty, -1, "ui.components.SubtitleOverlay (SubtitleOverlay.kt:27)");
         }

         // The early exit closes the trace and registers a replay before returning, so no Box is
         // emitted. The cue search below would otherwise read from a null subtitle.
         if (subtitle == null || !showOverlay) {
            Modifier finalModifier = modifierx;
            if (ComposerKt.L()) {
               ComposerKt.T();
            }

            ScopeUpdateScope scope = $composer2.z();
            if (scope != null) {
               boolean finalShowOverlay = showOverlay;
               scope.a(
                  (composer, changedFlags) -> SubtitleOverlay$lambda$7(
                     subtitle, enabled, currentPositionMs, finalShowOverlay, finalModifier, $changed, $default,
                     (Composer) composer, (Integer) changedFlags
                  )
               );
            }

            return;
         }

         // This is 1 only when the position group is exactly 256, set when i returns true or
         // passed in by the caller. 128 or 384 give 0.
         int positionChanged = ($dirty & 896) == 256 ? 1 : 0;
         Object currentText = $composer2.f();
         if (positionChanged != 0 || currentText == Composer.a.a()) {
            search: {
               // A position of zero or below skips the search and ends in null. So does an empty
               // list, where high starts at -1.
               if (currentPositionMs > 0L) {
                  // Binary search for the cue whose time range covers the current position
                  List cues = subtitle.b();
                  // The search expects cues ordered by b() with ranges that do not overlap, and
                  // both ends are inclusive. Example with ranges 0 to 1000, 1500 to 3000 and 3500
                  // to 5000, at position 2000: mid is 1, 2000 is not below 1500 and is at most
                  // 3000, so that cue's c() is used. At 3200, mid 1 moves low to 2, then 3200 is
                  // below 3500, high drops to 1 and the loop ends.
                  int high = cues.size() - 1;
                  int low = 0;
                  while (low <= high) {
                     int mid = (low + high) / 2;
                     RelatedMoviesResult cue = (RelatedMoviesResult) cues.get(mid);
                     if (currentPositionMs < cue.b()) {
                        high = mid - 1;
                        continue;
                     }
                     if (currentPositionMs <= cue.a()) {
                        currentText = cue.c();
                        break search;
                     }
                     low = mid + 1;
                  }
               }
               // Reached only when nothing matched; a match leaves the labeled block before this
               // assignment.
               currentText = null;
            }
            $composer2.N(currentText);
         }

         String text = (String) currentText;
         if (text != null) {
            $composer2.W(-671929334);
            Modifier fillModifier = SizeKt.f(modifierx, 0.0F, 1, null);
            MeasurePolicy measurePolicy = BoxKt.i(Alignment.a.b(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap localMap = $composer2.J();
            Modifier materializedModifier = ComposedModifierKt.e($composer2, fillModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.e_4;
            Function0 nodeConstructor = nodeFactory.a();
            if ($composer2.x() == null) {
               ComposablesKt.d();
            }

            $composer2.u();
            if ($composer2.o()) {
               $composer2.C(nodeConstructor);
            } else {
               $composer2.L();
            }

            Composer updater = Updater.a($composer2);
            Updater.b(updater, measurePolicy, nodeFactory.c());
            Updater.b(updater, localMap, nodeFactory.e());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The hash is written and setCompositeKeyHash applied only when updater.o() is true or
            // the value from f() differs. This avoids rewriting an unchanged hash.
            if (updater.o() || !Intrinsics.b(updater.f(), compositeKeyHash)) {
               updater.N(compositeKeyHash);
               updater.p(compositeKeyHash, setCompositeKeyHash);
            }

            Updater.b(updater, materializedModifier, nodeFactory.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            long color = Color.b.i();
            long fontSize = TextUnitKt.f(18);
            int textAlign = TextAlign.b.a();
            long lineHeight = TextUnitKt.f(20);
            Modifier.Companion companion = Modifier.c;
            // horizontalPadding on both sides and bottomPadding go to PaddingKt.r, then 14 and 6
            // more are added through PaddingKt.o.
            float bottomPadding = Dp.l(30);
            float horizontalPadding = 10;
            // Receives the text with the color, fontSize, textAlign and lineHeight set above.
            // Every other slot gets null, 0 or false.
            Z3_2.j(
               text,
               PaddingKt.o(
                  PaddingKt.r(companion, Dp.l(horizontalPadding), 0.0F, Dp.l(horizontalPadding), bottomPadding, 2, null),
                  Dp.l(14),
                  Dp.l(6)
               ),
               color, null, fontSize, null, null, null, 0L, null, TextAlign.h(textAlign), lineHeight, 0, false, 0,
               0, null, null, $composer2, 24960, 48, 259048
            );
            $composer2.T();
         } else {
            $composer2.W(-673933329);
         }

         $composer2.M();
         if (ComposerKt.L()) {
            ComposerKt.T();
         }
      } else {
         $composer2.B();
      }

      // Registered on the path that ran or skipped the body; the early exit registered its own
      // replay and returned.
      ScopeUpdateScope scope = $composer2.z();
      if (scope == null) {
         return;
      }

      boolean finalShowOverlay = showOverlay;
      Modifier finalModifier = modifierx;
      scope.a(
         (composer, changedFlags) -> SubtitleOverlay$lambda$6(
            subtitle, enabled, currentPositionMs, finalShowOverlay, finalModifier, $changed, $default,
            (Composer) composer, (Integer) changedFlags
         )
      );
   }

   /**
    * Replay for the early-exit path. It matches the lambda below, calling SubtitleOverlay again
    * with value 1 OR-ed into $changed.
    */
   private static final Unit SubtitleOverlay$lambda$7(
      SubtitleData subtitle,
      boolean enabled,
      long currentPositionMs,
      boolean showOverlay,
      Modifier modifier,
      int $changed,
      int $default,
      Composer $composer,
      int $changed1
   ) {
      SubtitleOverlay(subtitle, enabled, currentPositionMs, showOverlay, modifier, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.a;
   }

   private static final Unit SubtitleOverlay$lambda$6(
      SubtitleData subtitle,
      boolean enabled,
      long currentPositionMs,
      boolean showOverlay,
      Modifier modifier,
      int $changed,
      int $default,
      Composer $composer,
      int $changed1
   ) {
      SubtitleOverlay(subtitle, enabled, currentPositionMs, showOverlay, modifier, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.a;
   }
}
