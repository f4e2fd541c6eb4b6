/*
 * Draws one episode entry of a lazy row from the item index and four values captured at
 * construction. The episode number is index plus one, and the season number comes from the
 * captured season or defaults to 1. Both form a key such as "s2e5" that is looked up in the played
 * set and handed with the selected key to Intrinsics.b. The button gets a click callback, kept in
 * a composer slot, that calls onEpisodeSelected with those two numbers.
 */
package ui.components;

import functions.Function0;
import C7.Function2;
import C7.Function4;

import lazy.LazyItemScope;

import internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerKt;

import java.util.Set;

import core.Unit;

import model.Season;

final class EpisodeItemContent implements Function4 {
  final Season season;

  final Set playedEpisodeKeys;

  final String selectedEpisodeKey;

  final Function2 onEpisodeSelected;

  EpisodeItemContent(Season season, Set playedEpisodeKeys, String selectedEpisodeKey, Function2 onEpisodeSelected) {
    this.season = season;
    this.playedEpisodeKeys = playedEpisodeKeys;
    this.selectedEpisodeKey = selectedEpisodeKey;
    this.onEpisodeSelected = onEpisodeSelected;
  }

  private static final Unit selectEpisode(Function2 onEpisodeSelected, int seasonNumber, int episodeNumber) {
    onEpisodeSelected.invoke(seasonNumber, episodeNumber);
    return Unit.a;
  }

  @Override
  public Object invoke(Object scope, Object index, Object composer, Object changed) {
    // The four generic arguments are cast to scope, index, composer and flags; an argument of
    // another type fails here with ClassCastException.
    renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
    return Unit.a;
  }

  public final void renderItem(LazyItemScope $this$items, int index, Composer composer, int changed) {
    int dirty;
    Intrinsics.f($this$items, "$this$items");
    if ((changed & 48) == 0) {
      dirty = (composer.h(index) ? 32 : 16) | changed;
    } else {
      dirty = changed;
    }
    // Worked mask: with changed 0 and composer.h(index) false, dirty is 16, and 16 & 145 is 16,
    // not 144, so true is passed; when composer.F returns false only composer.B() runs and no
    // button is emitted.
    if (composer.F((dirty & 145) != 144, dirty & 1)) {
      if (ComposerKt.L()) {
        // This key is the same one buildLazyRow gives ComposableLambdas.b for these items.
        ComposerKt.U(-853109822, dirty, -1, "ui.components.TvSeasonEpisodeSelector.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvSeasonEpisodeSelector.kt:62)");
      }
      final int episodeNumber = index + 1;
      Season season = this.season;
      // A null season makes every key start with "s1", so index 0 gives "s1e1".
      int seasonNumber = season != null ? season.getSeasonNumber() : 1;
      Set playedKeys = this.playedEpisodeKeys;
      String selectedKey = this.selectedEpisodeKey;
      final Function2 onSelected = this.onEpisodeSelected;
      // Same key format as the entries of playedEpisodeKeys
      String episodeKey = "s" + seasonNumber + "e" + episodeNumber;
      boolean played = playedKeys.contains(episodeKey);
      boolean selected = Intrinsics.b(selectedKey, episodeKey);
      boolean invalid = composer.V(onSelected) | composer.h(seasonNumber) | composer.h(episodeNumber);
      Object remembered = composer.f();
      // The callback is rebuilt only when one of the three checks returns true or the slot holds
      // Composer.a.a(); otherwise the stored lambda is reused.
      if (invalid || remembered == Composer.a.a()) {
        remembered = (Function0) () -> selectEpisode(onSelected, seasonNumber, episodeNumber);
        composer.N(remembered);
      }
      TvEpisodeButtonKt.TvEpisodeButton(episodeNumber, played, selected, (Function0) remembered, composer, 0);
      if (ComposerKt.L()) {
        ComposerKt.T();
      }
    } else {
      composer.B();
    }
  }
}
