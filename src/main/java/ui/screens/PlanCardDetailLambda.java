/*
 * Emits a shimmer skeleton inside a card's column scope. An outer padded column holds three
 * things: a header row with a column of three bars beside a badge, a row of two stat boxes, and
 * two full-width boxes. Each container repeats one node-emitting sequence and must be closed by
 * its own composer.T(), in reverse order of opening. The T calls after the title bars, the badge,
 * the stat boxes and the last boxes therefore close the title column, the header row, the stats
 * row and the outer column in turn.
 */
package ui.screens;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScope;
import B.ColumnScopeInstance;
import B.RowKt;
import B.RowScope;
import B.RowScopeInstance;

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

final class PlanCardDetailLambda implements Function3 {

   public static final PlanCardDetailLambda INSTANCE = new PlanCardDetailLambda();


   public final void render(ColumnScope cardScope, Composer composer, int changed) {
      Intrinsics.f(cardScope, "$this$Card");
      // Mask 17 reads bits 0 and 4. changed = 16 gives (16 & 17) != 16 false and allows the skip
      // through composer.B(), while changed = 17 gives true.
      if(!composer.F((changed & 17) != 16, changed & 1)) {
         composer.B();
      } else {
         if(ComposerKt.L()) {
            ComposerKt.U(-576698039, changed, -1, "ui.screens.ComposableSingletons$PlansScreenKt.lambda$-576698039.<anonymous> (PlansScreen.kt:1045)");
         }

         // Outer column
         Modifier.Companion companion = Modifier.c;
         // The 20 dp padding applies around the whole skeleton, and the header, stats row and last
         // boxes are all inside it.
         Modifier cardModifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), Dp.l(20));
         Arrangement arrangement = Arrangement.a;
         // sectionSpacing (16 dp) also sets the corner radius of both stat boxes and of the last
         // box, so changing it changes those shapes too.
         float sectionSpacing = 16;
         Arrangement.HorizontalOrVertical sectionArrangement = arrangement.p(Dp.l(sectionSpacing));
         Alignment.Companion alignment = Alignment.a;
         MeasurePolicy columnPolicy = ColumnKt.a(sectionArrangement, alignment.k(), composer, 6);
         // The key hash, the current locals and the materialized modifier are read before the node
         // opens, because the Updater calls write them into it right after.
         int columnKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap columnLocals = composer.J();
         Modifier columnModifier = ComposedModifierKt.e(composer, cardModifier);
         ComposeUiNode.Companion node = ComposeUiNode.e_4;
         Function0 columnFactory = node.a();
         // If composer.x() returns null, ComposablesKt.d() is called before any node is started.
         if(composer.x() == null) {
            ComposablesKt.d();
         }

         // composer.u() opens the outer node, and its matching composer.T() is the last one in
         // this method. composer.o() chooses between creating the node from columnFactory through
         // C and calling L.
         composer.u();
         if(composer.o()) {
            composer.C(columnFactory);
         } else {
            composer.L();
         }

         // The Updater.b calls write the policy, locals and modifier on each pass. The key hash is
         // written only while inserting or when the stored value differs from columnKeyHash.
         Composer columnUpdater = Updater.a(composer);
         Updater.b(columnUpdater, columnPolicy, node.c());
         Updater.b(columnUpdater, columnLocals, node.e());
         Function2 columnKeyHashSetter = node.b();
         if(columnUpdater.o() || !Intrinsics.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.N(columnKeyHash);
            columnUpdater.p(columnKeyHash, columnKeyHashSetter);
         }

         Updater.b(columnUpdater, columnModifier, node.d());
         ColumnScopeInstance columnScope = ColumnScopeInstance.a;

         // Header row: title lines and badge
         Modifier headerModifier = SizeKt.h(companion, 0.0F, 1, null);
         // The header row repeats the same node sequence, and its T call comes after the badge, so
         // the title column and the badge are both its children.
         MeasurePolicy headerPolicy = RowKt.b(arrangement.g(), alignment.l(), composer, 54);
         int headerKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap headerLocals = composer.J();
         Modifier headerMaterialized = ComposedModifierKt.e(composer, headerModifier);
         Function0 headerFactory = node.a();
         if(composer.x() == null) {
            ComposablesKt.d();
         }

         composer.u();
         if(composer.o()) {
            composer.C(headerFactory);
         } else {
            composer.L();
         }

         Composer headerUpdater = Updater.a(composer);
         Updater.b(headerUpdater, headerPolicy, node.c());
         Updater.b(headerUpdater, headerLocals, node.e());
         Function2 headerKeyHashSetter = node.b();
         if(headerUpdater.o() || !Intrinsics.b(headerUpdater.f(), headerKeyHash)) {
            headerUpdater.N(headerKeyHash);
            headerUpdater.p(headerKeyHash, headerKeyHashSetter);
         }

         Updater.b(headerUpdater, headerMaterialized, node.d());
         RowScopeInstance rowScope = RowScopeInstance.a;
         Modifier titleModifier = RowScope.b(rowScope, companion, 1.0F, false, 2, null);
         // titleSpacing (10 dp) is both the gap between the title bars and the corner radius given
         // to g_2.c for each of the three bars.
         float titleSpacing = 10;
         MeasurePolicy titlePolicy = ColumnKt.a(arrangement.p(Dp.l(titleSpacing)), alignment.k(), composer, 6);
         int titleKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap titleLocals = composer.J();
         Modifier titleMaterialized = ComposedModifierKt.e(composer, titleModifier);
         Function0 titleFactory = node.a();
         if(composer.x() == null) {
            ComposablesKt.d();
         }

         composer.u();
         if(composer.o()) {
            composer.C(titleFactory);
         } else {
            composer.L();
         }

         Composer titleUpdater = Updater.a(composer);
         Updater.b(titleUpdater, titlePolicy, node.c());
         Updater.b(titleUpdater, titleLocals, node.e());
         Function2 titleKeyHashSetter = node.b();
         if(titleUpdater.o() || !Intrinsics.b(titleUpdater.f(), titleKeyHash)) {
            titleUpdater.N(titleKeyHash);
            titleUpdater.p(titleKeyHash, titleKeyHashSetter);
         }

         Updater.b(titleUpdater, titleMaterialized, node.d());
         // Three bars have width fractions 0.46, 0.76 and 0.62 and heights of 24, 14 and 14 dp.
         ShimmerBoxKt.ShimmerBox(ClipKt.a(SizeKt.i(SizeKt.g(companion, 0.46F), Dp.l(24)), g_2.c(Dp.l(titleSpacing))), composer, 0, 0);
         Modifier lineWidth = SizeKt.g(companion, 0.76F);
         float lineHeight = 14;
         ShimmerBoxKt.ShimmerBox(ClipKt.a(SizeKt.i(lineWidth, Dp.l(lineHeight)), g_2.c(Dp.l(titleSpacing))), composer, 0, 0);
         ShimmerBoxKt.ShimmerBox(ClipKt.a(SizeKt.i(SizeKt.g(companion, 0.62F), Dp.l(lineHeight)), g_2.c(Dp.l(titleSpacing))), composer, 0, 0);
         // This closes the title column before the badge is emitted, so the badge becomes the
         // header row's second child.
         composer.T();
         Modifier badgeModifier = SizeKt.i(SizeKt.u(companion, Dp.l(90), 0.0F, 2, null), Dp.l(34));
         // badgeCorner (12 dp) also sets the gap between the two stat boxes through statsPolicy,
         // so the two values change together.
         float badgeCorner = 12;
         ShimmerBoxKt.ShimmerBox(ClipKt.a(badgeModifier, g_2.c(Dp.l(badgeCorner))), composer, 0, 0);
         // This closes the header row, so the stats row that follows is a direct child of the
         // outer column.
         composer.T();

         // Row of two stat boxes
         Modifier statsModifier = SizeKt.h(companion, 0.0F, 1, null);
         MeasurePolicy statsPolicy = RowKt.b(arrangement.p(Dp.l(badgeCorner)), alignment.l(), composer, 6);
         int statsKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap statsLocals = composer.J();
         Modifier statsMaterialized = ComposedModifierKt.e(composer, statsModifier);
         Function0 statsFactory = node.a();
         if(composer.x() == null) {
            ComposablesKt.d();
         }

         composer.u();
         if(composer.o()) {
            composer.C(statsFactory);
         } else {
            composer.L();
         }

         Composer statsUpdater = Updater.a(composer);
         Updater.b(statsUpdater, statsPolicy, node.c());
         Updater.b(statsUpdater, statsLocals, node.e());
         Function2 statsKeyHashSetter = node.b();
         if(statsUpdater.o() || !Intrinsics.b(statsUpdater.f(), statsKeyHash)) {
            statsUpdater.N(statsKeyHash);
            statsUpdater.p(statsKeyHash, statsKeyHashSetter);
         }

         Updater.b(statsUpdater, statsMaterialized, node.d());
         Modifier firstStatModifier = RowScope.b(rowScope, companion, 1.0F, false, 2, null);
         // Both stat boxes share the 58 dp statHeight and the same 1.0F factor passed to
         // RowScope.b.
         float statHeight = 58;
         ShimmerBoxKt.ShimmerBox(ClipKt.a(SizeKt.i(firstStatModifier, Dp.l(statHeight)), g_2.c(Dp.l(sectionSpacing))), composer, 0, 0);
         ShimmerBoxKt.ShimmerBox(ClipKt.a(SizeKt.i(RowScope.b(rowScope, companion, 1.0F, false, 2, null), Dp.l(statHeight)), g_2.c(Dp.l(sectionSpacing))), composer, 0, 0);
         // This closes the stats row, so the next two boxes sit in the outer column, 88 dp and 48
         // dp high with corners of 18 and 16 dp.
         composer.T();
         ShimmerBoxKt.ShimmerBox(ClipKt.a(SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), Dp.l(88)), g_2.c(Dp.l(18))), composer, 0, 0);
         ShimmerBoxKt.ShimmerBox(ClipKt.a(SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), Dp.l(48)), g_2.c(Dp.l(sectionSpacing))), composer, 0, 0);
         // This closes the outer column. Removing or reordering any of the four T calls would
         // mismatch the u() calls that opened the nodes above.
         composer.T();
         if(ComposerKt.L()) {
            ComposerKt.T();
         }
      }

   }

   @Override
   public Object invoke(Object cardScope, Object composer, Object changed) {
      this.render((ColumnScope)cardScope, (Composer)composer, ((Number)changed).intValue());
      // The casts throw ClassCastException unless the arguments are a ColumnScope, a Composer and
      // a Number.
      return Unit.a;
   }
}
