/*
 * Lists the seven ad placements; BannerAdView uses BANNER and OpenerAdView uses FULLSCREEN.
 */
package ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdPlacement {
   BANNER,
   FULLSCREEN,
   FLOATING,
   LEADERBOARD,
   CINEMATIC,
   SPORTS_CARD,
   POPUP;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());
}
