/*
 * Lays out a season and episode picker as a column holding a row and, when the chosen season has
 * episodes, a horizontal lazy list of episode buttons. The season at selectedSeasonIndex is looked
 * up with CollectionsKt.k0. Its getMaxEpisode value, or 0 when the result is null, sets both the
 * "1-N" label and the item count, and zero hides both. Each list item is drawn by
 * EpisodeItemContent from the season, played keys, selected key and onEpisodeSelected. After
 * composing, the function registers renderSelector so it can be called again with the same
 * arguments.
 */
package ui.components;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.RowKt;
import layout.RowScopeInstance;

import functions.Function0;
import C7.Function1;
import C7.Function2;

import lazy.LazyListScope;
import lazy.LazyRow;

import internal.Intrinsics;

import measure.MeasurePolicy;

import app.theme.ColorPalettes;
import app.theme.ThemeColors;

import node.ComposeNodeFactory;

import androidx.compose.foundation.o_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import material.TextBox;

import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import font.FontWeight;

import java.util.List;
import java.util.Set;

import core.Unit;

import collections.CollectionsKt;

import composable.ComposableLambdas;

import unit.DensityHelper;
import unit.TextUnits;

import model.Season;

import align.Alignment;

public abstract class TvSeasonEpisodeSelector {
  /**
   * Each of the six parameters owns a pair of bits in dirty: 2/4, 16/32, 128/256, 1024/2048,
   * 8192/16384 and 65536/131072; a pair is filled only when changed has neither of its bits.
   */
  public static final void SeasonEpisodeSelector(List seasons, int selectedSeasonIndex, Function1 onSeasonChange, Function2 onEpisodeSelected, Set playedEpisodeKeys, String selectedEpisodeKey, Composer composer, final int changed) {
    int dirty;
    Intrinsics.f(seasons, "seasons");
    Intrinsics.f(onSeasonChange, "onSeasonChange");
    Intrinsics.f(onEpisodeSelected, "onEpisodeSelected");
    Intrinsics.f(playedEpisodeKeys, "playedEpisodeKeys");
    Composer restartComposer = composer.s(254319047);
    if ((changed & 6) == 0) {
      dirty = changed | (restartComposer.k(seasons) ? 4 : 2);
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= restartComposer.h(selectedSeasonIndex) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= restartComposer.k(onSeasonChange) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= restartComposer.k(onEpisodeSelected) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      dirty |= restartComposer.k(playedEpisodeKeys) ? 16384 : 8192;
    }
    if ((196608 & changed) == 0) {
      dirty |= restartComposer.V(selectedEpisodeKey) ? 131072 : 65536;
    }
    // 74899 is the bit with value 1 plus the lower bit of every pair, and 74898 is those lower
    // bits alone; so when all six checks picked the lower value and the value-1 bit is clear,
    // false is passed and only B() runs.
    if (!restartComposer.F((74899 & dirty) != 74898, dirty & 1)) {
      restartComposer.B();
    } else {
      if (ComposerKt.L()) {
        ComposerKt.U(254319047, dirty, -1, "ui.components.TvSeasonEpisodeSelector (TvSeasonEpisodeSelector.kt:24)");
      }
      ThemeColors palette = ColorPalettes.INSTANCE.getWarmPalette();
      Season season = (Season) CollectionsKt.k0(seasons, selectedSeasonIndex);
      // With no season at the index, episodeCount is 0, and neither the label nor the lazy row is
      // composed.
      int episodeCount = season != null ? season.getMaxEpisode() : 0;
      Arrangement.HorizontalOrVertical columnArrangement = Arrangement.a.p(DensityHelper.l(6));
      d_2.a_2 companion = d_2.c;
      Alignment.Companion alignment = Alignment.a;
      // Outer column: season row on top, episode list below
      MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, alignment.k(), restartComposer, 6);
      // The column and then the row each run the same node sequence: read a key hash and a locals
      // map, call C with the constructor when o() is true or L otherwise, then apply policy,
      // locals, key hash and modifier through the updater in that order.
      int columnKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
      CompositionLocalMap columnLocals = restartComposer.J();
      d_2 columnModifier = c_2.e(restartComposer, companion);
      ComposeNodeFactory.LayoutNodeFactory nodeFactory = ComposeNodeFactory.Companion;
      Function0 columnConstructor = nodeFactory.a();
      if (restartComposer.x() == null) {
        ComposablesKt.d();
      }
      restartComposer.u();
      if (restartComposer.o()) {
        restartComposer.C(columnConstructor);
      } else {
        restartComposer.L();
      }
      Composer columnUpdater = Updater.a(restartComposer);
      Updater.b(columnUpdater, columnPolicy, nodeFactory.c());
      Updater.b(columnUpdater, columnLocals, nodeFactory.e());
      Function2 setColumnKeyHash = nodeFactory.b();
      // The key hash is stored and applied through setColumnKeyHash only when o() is true or
      // Intrinsics.b on the stored value and the hash returns false; otherwise nothing is written.
      if (columnUpdater.o() || !Intrinsics.b(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
        columnUpdater.N(Integer.valueOf(columnKeyHash));
        columnUpdater.p(columnKeyHash, setColumnKeyHash);
      }
      Updater.b(columnUpdater, columnModifier, nodeFactory.d());
      ColumnScopeInstance columnScope = ColumnScopeInstance.a;
      // Inner row: season dropdown and episode range label
      Alignment.Vertical rowAlignment = alignment.i();
      MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.p(DensityHelper.l(10)), rowAlignment, restartComposer, 54);
      int rowKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
      CompositionLocalMap rowLocals = restartComposer.J();
      d_2 rowModifier = c_2.e(restartComposer, companion);
      Function0 rowConstructor = nodeFactory.a();
      if (restartComposer.x() == null) {
        ComposablesKt.d();
      }
      restartComposer.u();
      if (restartComposer.o()) {
        restartComposer.C(rowConstructor);
      } else {
        restartComposer.L();
      }
      Composer rowUpdater = Updater.a(restartComposer);
      Updater.b(rowUpdater, rowPolicy, nodeFactory.c());
      Updater.b(rowUpdater, rowLocals, nodeFactory.e());
      Function2 setRowKeyHash = nodeFactory.b();
      if (rowUpdater.o() || !Intrinsics.b(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
        rowUpdater.N(Integer.valueOf(rowKeyHash));
        rowUpdater.p(rowKeyHash, setRowKeyHash);
      }
      Updater.b(rowUpdater, rowModifier, nodeFactory.d());
      RowScopeInstance rowScope = RowScopeInstance.a;
      // 1022 keeps bits 2 through 512, which cover the seasons, selectedSeasonIndex and
      // onSeasonChange pairs; the dropdown receives those three in the same argument positions.
      TvSeasonDropdownKt.TvSeasonDropdown(seasons, selectedSeasonIndex, onSeasonChange, restartComposer, dirty & 1022);
      if (episodeCount > 0) {
        restartComposer.W(4675401);
        // For a season whose getMaxEpisode returns 12, the label reads "1-12".
        TextBox.j("1-" + episodeCount, null, palette.getPrimary(), null, TextUnits.f(14), null, FontWeight.q.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1597824, 0, 262058);
      } else {
        // The empty branch still calls W with its own key, so both branches are followed by the
        // same M and T calls.
        restartComposer.W(3103701);
      }
      restartComposer.M();
      restartComposer.T();
      if (episodeCount > 0) {
        restartComposer.W(-104557819);
        Arrangement.HorizontalOrVertical rowSpacing = Arrangement.a.p(DensityHelper.l(8));
        d_2 lazyRowModifier = o_2.a(companion);
        // 458752 masks the selectedEpisodeKey pair and 7168 masks the onEpisodeSelected pair, so
        // equality with 131072 and 2048 tests the upper bit of each; together with the checks on
        // episodeCount, season and playedEpisodeKeys, any true result rebuilds the list content
        // lambda.
        boolean invalid = (458752 & dirty) == 131072 | (restartComposer.h(episodeCount) | restartComposer.k(season) | restartComposer.k(playedEpisodeKeys)) | ((dirty & 7168) == 2048);
        Object remembered = restartComposer.f();
        if (invalid || remembered == Composer.a.a()) {
          // The lambda captures these values, so a reused lambda keeps producing items from the
          // values it was built with.
          Function1 rowContent = scope -> buildLazyRow(episodeCount, season, playedEpisodeKeys, selectedEpisodeKey, onEpisodeSelected, (LazyListScope) scope);
          restartComposer.N(rowContent);
          remembered = rowContent;
        }
        LazyRow.e(lazyRowModifier, null, null, false, rowSpacing, null, null, false, null, (Function1) remembered, restartComposer, 24582, 494);
      } else {
        restartComposer.W(-106467791);
      }
      restartComposer.M();
      restartComposer.T();
      if (ComposerKt.L()) {
        ComposerKt.T();
      }
    }
    ScopeUpdateScope updateScope = restartComposer.z();
    // When z() returns null, no restart lambda is registered.
    if (updateScope != null) {
      updateScope.a((nextComposer, force) -> renderSelector(seasons, selectedSeasonIndex, onSeasonChange, onEpisodeSelected, playedEpisodeKeys, selectedEpisodeKey, changed, (Composer) nextComposer, (Integer) force));
    }
  }

  /**
   * The restart passes the original arguments back into SeasonEpisodeSelector, with changed | 1
   * run through ChangedFlags.a.
   */
  private static final Unit renderSelector(List seasons, int selectedSeasonIndex, Function1 onSeasonChange, Function2 onEpisodeSelected, Set playedEpisodeKeys, String selectedEpisodeKey, int changed, Composer composer, int force) {
    SeasonEpisodeSelector(seasons, selectedSeasonIndex, onSeasonChange, onEpisodeSelected, playedEpisodeKeys, selectedEpisodeKey, composer, ChangedFlags.a(changed | 1));
    return Unit.a;
  }

  private static final Unit buildLazyRow(int episodeCount, Season season, Set playedEpisodeKeys, String selectedEpisodeKey, Function2 onEpisodeSelected, LazyListScope $this$LazyRow) {
    Intrinsics.f($this$LazyRow, "$this$LazyRow");
    // Registers episodeCount items whose indices run from 0 to episodeCount - 1, so episode
    // numbers run from 1 to episodeCount; the key -853109822 matches the trace key in
    // EpisodeItemContent.renderItem.
    LazyListScope.b($this$LazyRow, episodeCount, null, null, ComposableLambdas.b(-853109822, true, new EpisodeItemContent(season, playedEpisodeKeys, selectedEpisodeKey, onEpisodeSelected)), 6, null);
    return Unit.a;
  }
}
