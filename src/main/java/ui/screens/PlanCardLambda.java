/*
 * Emits a three-bar shimmer placeholder inside a card's column scope. One padded column node is
 * opened, configured and filled with bars, then closed by the single composer.T() after the last
 * bar. invoke casts the untyped arguments and forwards them to render.
 */
package ui.screens;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScope;
import B.ColumnScopeInstance;

import C7.Function0;
import C7.Function2;
import C7.Function3;

import D7.Intrinsics;

import J.g_2;

import S0.MeasurePolicy;

import U0.ComposeUiNode;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import i0.ComposablesKt;
import i0.Composer;
import i0.ComposerKt;
import i0.CompositionLocalMap;
import i0.Updater;

import n7.Unit;

import q1.Dp;

import ui.components.ShimmerBoxKt;

import v0.Alignment;

import z0.ClipKt;

final class PlanCardLambda implements Function3 {

   public static final PlanCardLambda INSTANCE = new PlanCardLambda();


   public final void render(ColumnScope cardScope, Composer composer, int changed) {
      Intrinsics.f(cardScope, "$this$Card");
      // changed = 16 makes (16 & 17) != 16 false and allows the skip path through composer.B(),
      // while any value with bit 0 set runs the body.
      if(!composer.F((changed & 17) != 16, changed & 1)) {
         composer.B();
      } else {
         if(ComposerKt.L()) {
            ComposerKt.U(-395607168, changed, -1, "ui.screens.ComposableSingletons$PlansScreenKt.lambda$-395607168.<anonymous> (PlansScreen.kt:1009)");
         }

         // Column of shimmer placeholder lines
         Modifier.Companion companion = Modifier.c;
         Modifier columnModifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), Dp.l(20));
         Arrangement arrangement = Arrangement.a;
         // spacing (12 dp) is both the gap between bars and the corner radius of the first bar;
         // cornerRadius (10 dp) clips the other two.
         float spacing = 12;
         MeasurePolicy measurePolicy = ColumnKt.a(arrangement.p(Dp.l(spacing)), Alignment.a.k(), composer, 6);
         // The key hash, locals and materialized modifier are gathered before composer.u() opens
         // the node, then written into it by the Updater calls.
         int keyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap localMap = composer.J();
         Modifier materializedModifier = ComposedModifierKt.e(composer, columnModifier);
         ComposeUiNode.Companion node = ComposeUiNode.e_4;
         Function0 factory = node.a();
         if(composer.x() == null) {
            ComposablesKt.d();
         }

         composer.u();
         // composer.o() chooses between creating the node from factory through C and calling L.
         if(composer.o()) {
            composer.C(factory);
         } else {
            composer.L();
         }

         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, node.c());
         Updater.b(updater, localMap, node.e());
         Function2 keyHashSetter = node.b();
         // The key hash is written only while inserting or when the stored value differs, so an
         // unchanged pass makes no setter call.
         if(updater.o() || !Intrinsics.b(updater.f(), keyHash)) {
            updater.N(keyHash);
            updater.p(keyHash, keyHashSetter);
         }

         Updater.b(updater, materializedModifier, node.d());
         ColumnScopeInstance columnScope = ColumnScopeInstance.a;
         // Bars are 0.42 wide at 28 dp, 0.82 at 16 dp and 0.58 at 16 dp, as fractions passed to
         // SizeKt.g.
         ShimmerBoxKt.ShimmerBox(ClipKt.a(SizeKt.i(SizeKt.g(companion, 0.42F), Dp.l(28)), g_2.c(Dp.l(spacing))), composer, 0, 0);
         Modifier lineWidth = SizeKt.g(companion, 0.82F);
         float lineHeight = 16;
         Modifier lineModifier = SizeKt.i(lineWidth, Dp.l(lineHeight));
         float cornerRadius = 10;
         ShimmerBoxKt.ShimmerBox(ClipKt.a(lineModifier, g_2.c(Dp.l(cornerRadius))), composer, 0, 0);
         ShimmerBoxKt.ShimmerBox(ClipKt.a(SizeKt.i(SizeKt.g(companion, 0.58F), Dp.l(lineHeight)), g_2.c(Dp.l(cornerRadius))), composer, 0, 0);
         // This must follow the last bar, because it closes the node opened by composer.u(); a bar
         // emitted after it would land outside the column.
         composer.T();
         if(ComposerKt.L()) {
            ComposerKt.T();
         }
      }

   }

   @Override
   public Object invoke(Object cardScope, Object composer, Object changed) {
      this.render((ColumnScope)cardScope, (Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
