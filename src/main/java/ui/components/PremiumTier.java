/*
 * Defines the four premium tiers. Each pairs a display title with a color from ColorKt.d and a
 * fixed list of feature labels, all set once when the enum loads.
 */
package ui.components;

import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PremiumTier {
   Movie("PREMIUM MOVIE", ColorKt.d(4292911366L), CollectionsKt.r(new String[]{"Full playback", "Episode access", "Downloads"})),
   Match("PREMIUM MATCH", ColorKt.d(4280468830L), CollectionsKt.r(new String[]{"Live stream", "Server switching"})),
   Channel(
      "PREMIUM CHANNEL",
      ColorKt.d(4282090230L),
      CollectionsKt.r(new String[]{"Channel stream", "Priority access", "Stable playback"})
   ),
   Music("PREMIUM AUDIO", ColorKt.d(4293675161L), CollectionsKt.r(new String[]{"Full listening", "Related autoplay", "Offline save"}));

   /**
    * Built from values(), so it follows declaration order: Movie, Match, Channel, Music.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());
   private final String title;
   private final long color;
   /**
    * Made by CollectionsKt.r from each constant's array literal; getFeatures returns this same
    * field on every call.
    */
   private final List<String> features;

   PremiumTier(String title, long color, List<String> features) {
      this.title = title;
      this.color = color;
      this.features = features;
   }

   public final long getColor() {
      return color;
   }

   public final String getTitle() {
      return title;
   }

   public final List<String> getFeatures() {
      return features;
   }
}
