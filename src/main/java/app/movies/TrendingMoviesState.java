/*
 * Holds one immutable snapshot of 45 separately named lists, each with a loading flag and a "has
 * more" flag, plus a browse result list, four nullable browse filter strings and an initial-load
 * flag. Instances never change. Callers build each new state with copy, or with copy$default,
 * whose five int masks choose which values are kept from an existing state. A second constructor
 * with the same mask layout swaps in fixed defaults for the masked slots. The constructor and copy
 * reject null lists, while the four browse strings may be null. equals, hashCode and toString walk
 * every field in declaration order, so states with equal list contents and equal flags compare
 * equal.
 */
package app.movies;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final class whose fields are all final and have no setters, so a changed value only ever appears
 * on a new instance. Its 143 constructor values map one to one, in parameter order, onto bits of
 * five ints. mask1 to mask4 use all 32 bits each, and mask5 uses bits 0 to 14 (values 1 to 16384),
 * giving 32 × 4 + 15 = 143. copy$default and the defaults constructor both use this layout.
 */
public final class TrendingMoviesState {

    // --- List State (Collections only) ---
    private final List trending;
    /**
     * Like every list field, this one is rejected when null by the constructor and copy, and it
     * becomes an empty list in the defaults constructor when its mask bit is set. Its bit is value
     * 2 of mask1; the unnumbered trending list above takes value 1.
     */
    private final List adventure;
    /**
     * Mask bit value 4 of mask1. It is compared with Intrinsics.areEqual in equals and hashed as
     * the third term of hashCode.
     */
    private final List action;
    /**
     * Mask bit value 8 of mask1. Each list keeps the reference it was given, so states produced by
     * copy$default without replacing it share the same list object.
     */
    private final List kids;
    /**
     * Mask bit value 16 of mask1. Its loading and more flags sit at mask2 value 131072 and mask3
     * value 1073741824.
     */
    private final List horror;
    /**
     * Mask bit value 32 of mask1. Its more flag is the last one in mask3, at the sign bit
     * Integer.MIN_VALUE.
     */
    private final List holiday;
    /**
     * Mask bit value 64 of mask1. Its more flag is the first one in mask4 (value 1).
     */
    private final List newMovies;
    /**
     * Mask bit value 128 of mask1. Its loading flag is mask2 value 1048576 and its more flag is
     * mask4 value 2.
     */
    private final List romance;
    /**
     * Mask bit value 256 of mask1. Its loading flag is mask2 value 2097152 and its more flag is
     * mask4 value 4.
     */
    private final List hollywood;
    /**
     * Mask bit value 512 of mask1. This is a separate list from trending, with its own loading
     * flag (mask2 value 4194304) and more flag (mask4 value 8). getItems returns trending, not
     * this one.
     */
    private final List trendingNow;
    /**
     * Mask bit value 1024 of mask1. Its flags are named westernLoading and westernMore, without
     * "Tv", so a search for westernTv alone will miss them.
     */
    private final List westernTv;
    /**
     * Mask bit value 2048 of mask1. This list is distinct from animatedFilms below, and each has
     * its own pair of flags.
     */
    private final List animation;
    /**
     * Mask bit value 4096 of mask1. Its loading flag is mask2 value 33554432 and its more flag is
     * mask4 value 64.
     */
    private final List mustWatch;
    /**
     * Mask bit value 8192 of mask1. Its loading flag is mask2 value 67108864 and its more flag is
     * mask4 value 128.
     */
    private final List newSeries;
    /**
     * Mask bit value 16384 of mask1. Its getter, getAnime, stands apart near the end of the
     * getters rather than among the other list getters.
     */
    private final List anime;
    /**
     * Mask bit value 32768 of mask1. Its loading flag is mask2 value 268435456 and its more flag
     * is mask4 value 512.
     */
    private final List animatedFilms;
    /**
     * Mask bit value 65536 of mask1. Its loading flag is mask2 value 536870912 and its more flag
     * is mask4 value 1024.
     */
    private final List betOriginal;
    /**
     * Mask bit value 131072 of mask1. Its loading flag is mask2 value 1073741824 and its more flag
     * is mask4 value 2048.
     */
    private final List bollywood;
    /**
     * Mask bit value 262144 (bit 18) of mask1. Its loading flag takes the sign bit of mask2.
     */
    private final List kdrama;
    /**
     * Mask bit value 524288 of mask1. Its loading flag opens mask3 at value 1.
     */
    private final List cdrama;
    /**
     * Mask bit value 1048576 of mask1. Its flags are spelled tDramaLoading and tDramaMore, with a
     * capital D.
     */
    private final List tdrama;
    /**
     * Mask bit value 2097152 of mask1. Its flags are spelled bDramaLoading and bDramaMore. Among
     * loading flags bDrama follows tDrama, but among more flags it comes first.
     */
    private final List bdrama;
    /**
     * Mask bit value 4194304 of mask1. Its loading flag is mask3 value 2 and its more flag is
     * mask4 value 16384.
     */
    private final List saDrama;
    /**
     * Mask bit value 8388608 of mask1. Its loading flag is mask3 value 4 and its more flag is
     * mask4 value 32768.
     */
    private final List thaiDrama;
    /**
     * Mask bit value 16777216 of mask1. getPopularItems returns this list, typed as
     * List<model.Subject>.
     */
    private final List mostWatched;
    /**
     * Mask bit value 33554432 of mask1. Its loading flag is mask3 value 16 and its more flag is
     * mask4 value 131072.
     */
    private final List nollywood;
    /**
     * Mask bit value 67108864 of mask1. Its loading flag is mask3 value 32 and its more flag is
     * mask4 value 262144.
     */
    private final List nollywoodLatest;
    /**
     * Mask bit value 134217728 of mask1. Its loading flag is mask3 value 64 and its more flag is
     * mask4 value 524288.
     */
    private final List premium;
    /**
     * Mask bit value 268435456 of mask1. Its loading flag is mask3 value 128 and its more flag is
     * mask4 value 1048576.
     */
    private final List southHindi;
    /**
     * Mask bit value 536870912 of mask1. Its loading flag is mask3 value 256 and its more flag is
     * mask4 value 2097152.
     */
    private final List topRated;
    /**
     * Mask bit value 1073741824 (bit 30) of mask1. Its loading flag is mask3 value 512 and its
     * more flag is mask4 value 4194304.
     */
    private final List tvShow;
    /**
     * Mask bit Integer.MIN_VALUE, the sign bit of mask1 and its last slot, so the next list
     * continues at value 1 of mask2.
     */
    private final List showmax;
    /**
     * First field on mask2, at value 1. Its loading flag is mask3 value 8192 and its more flag is
     * mask4 value 67108864.
     */
    private final List top200BoxOffice;
    /**
     * Mask bit value 2 of mask2. Its loading flag is mask3 value 16384 and its more flag is mask4
     * value 134217728.
     */
    private final List imdbTop250;
    /**
     * Mask bit value 4 of mask2. Its loading flag is mask3 value 32768 and its more flag is mask4
     * value 268435456.
     */
    private final List marvelMovies;
    /**
     * Mask bit value 8 of mask2. Its getter and loading getter are placed among the more-flag
     * getters.
     */
    private final List dcMovies;
    /**
     * Mask bit value 16 of mask2. Its loading flag is mask3 value 131072 and its more flag is
     * mask4 value 1073741824.
     */
    private final List epicFantasy;
    /**
     * Mask bit value 32 of mask2. Its more flag takes the sign bit of mask4.
     */
    private final List fantasyWorld;
    /**
     * Mask bit value 64 of mask2. Its more flag opens mask5 at value 1.
     */
    private final List liveActionFantasy;
    /**
     * Mask bit value 128 of mask2. Its loading flag is mask3 value 1048576 and its more flag is
     * mask5 value 2.
     */
    private final List romanticComedies;
    /**
     * Mask bit value 256 of mask2. Its loading flag is mask3 value 2097152 and its more flag is
     * mask5 value 4.
     */
    private final List zombies;
    /**
     * Mask bit value 512 of mask2. Its loading flag is mask3 value 4194304 and its more flag is
     * mask5 value 8.
     */
    private final List christmasMovies;
    /**
     * Mask bit value 1024 of mask2. Its loading flag is mask3 value 8388608 and its more flag is
     * mask5 value 16.
     */
    private final List endOfWorld;
    /**
     * Mask bit value 2048 of mask2. Its loading flag is mask3 value 16777216 and its more flag is
     * mask5 value 32.
     */
    private final List lurkingMonsters;
    /**
     * Last of the 45 lists, at mask2 value 4096 (bit 12). The next bit, 8192, begins the loading
     * flags with trendingLoading.
     */
    private final List crimeRomance;

    // --- Loading Flags ---
    private final boolean trendingLoading;
    /**
     * Loading flags default to false in the defaults constructor. This one is mask2 value 16384;
     * the unnumbered trendingLoading above is 8192.
     */
    private final boolean adventureLoading;
    /**
     * Mask bit value 32768 of mask2. Each loading flag is hashed with Boolean.hashCode, which
     * gives 1231 for true and 1237 for false.
     */
    private final boolean actionLoading;
    /**
     * Mask bit value 65536 of mask2. Nothing in this class ties a loading flag to the contents or
     * size of its list.
     */
    private final boolean kidsLoading;
    /**
     * Mask bit value 131072 of mask2. It pairs with the horror list by name only.
     */
    private final boolean horrorLoading;
    /**
     * Mask bit value 262144 of mask2. It pairs with the holiday list by name only.
     */
    private final boolean holidayLoading;
    /**
     * Mask bit value 524288 of mask2. It pairs with the newMovies list by name only.
     */
    private final boolean newMoviesLoading;
    /**
     * Mask bit value 1048576 of mask2. It pairs with the romance list by name only.
     */
    private final boolean romanceLoading;
    /**
     * Mask bit value 2097152 of mask2. It pairs with the hollywood list by name only.
     */
    private final boolean hollywoodLoading;
    /**
     * Mask bit value 4194304 of mask2. It belongs to trendingNow, not to trending.
     */
    private final boolean trendingNowLoading;
    /**
     * Mask bit value 8388608 of mask2. It is the loading flag for the westernTv list despite the
     * shorter name.
     */
    private final boolean westernLoading;
    /**
     * Mask bit value 16777216 of mask2. It pairs with the animation list by name only.
     */
    private final boolean animationLoading;
    /**
     * Mask bit value 33554432 of mask2. It pairs with the mustWatch list by name only.
     */
    private final boolean mustWatchLoading;
    /**
     * Mask bit value 67108864 of mask2. It pairs with the newSeries list by name only.
     */
    private final boolean newSeriesLoading;
    /**
     * Mask bit value 134217728 of mask2. It pairs with the anime list by name only.
     */
    private final boolean animeLoading;
    /**
     * Mask bit value 268435456 of mask2. It pairs with the animatedFilms list by name only.
     */
    private final boolean animatedFilmsLoading;
    /**
     * Mask bit value 536870912 of mask2. It pairs with the list at mask1 value 65536.
     */
    private final boolean betOriginalLoading;
    /**
     * Mask bit value 1073741824 of mask2. It pairs with the bollywood list by name only.
     */
    private final boolean bollywoodLoading;
    /**
     * Mask bit Integer.MIN_VALUE of mask2, its last slot, so the following loading flags move to
     * mask3.
     */
    private final boolean kdramaLoading;
    /**
     * First field on mask3, at value 1. It pairs with the cdrama list by name only.
     */
    private final boolean cdramaLoading;
    /**
     * Mask bit value 2 of mask3. It pairs with the saDrama list by name only.
     */
    private final boolean saDramaLoading;
    /**
     * Mask bit value 4 of mask3. It pairs with the thaiDrama list by name only.
     */
    private final boolean thaiDramaLoading;
    /**
     * Mask bit value 8 of mask3. It pairs with mostWatched, the list that getPopularItems returns.
     */
    private final boolean mostWatchedLoading;
    /**
     * Mask bit value 16 of mask3. It pairs with the nollywood list by name only.
     */
    private final boolean nollywoodLoading;
    /**
     * Mask bit value 32 of mask3. It pairs with the nollywoodLatest list by name only.
     */
    private final boolean nollywoodLatestLoading;
    /**
     * Mask bit value 64 of mask3. It pairs with the premium list by name only.
     */
    private final boolean premiumLoading;
    /**
     * Mask bit value 128 of mask3. It pairs with the southHindi list by name only.
     */
    private final boolean southHindiLoading;
    /**
     * Mask bit value 256 of mask3. It pairs with the topRated list by name only.
     */
    private final boolean topRatedLoading;
    /**
     * Mask bit value 512 of mask3. It pairs with the tvShow list by name only.
     */
    private final boolean tvShowLoading;
    /**
     * Mask bit value 1024 of mask3. It pairs with the list at the sign bit of mask1.
     */
    private final boolean showmaxLoading;
    /**
     * Mask bit value 2048 of mask3. Loading flags put tDrama before bDrama, the reverse of the
     * more flags, so positional arguments must follow each group's own order.
     */
    private final boolean tDramaLoading;
    /**
     * Mask bit value 4096 of mask3. It sits after tDramaLoading here, while bDramaMore sits before
     * tDramaMore.
     */
    private final boolean bDramaLoading;
    /**
     * Mask bit value 8192 of mask3. It pairs with the first list on mask2.
     */
    private final boolean top200BoxOfficeLoading;
    /**
     * Mask bit value 16384 of mask3. It pairs with the list at mask2 value 2.
     */
    private final boolean imdbTop250Loading;
    /**
     * Mask bit value 32768 of mask3. It pairs with the list at mask2 value 4.
     */
    private final boolean marvelMoviesLoading;
    /**
     * Mask bit value 65536 of mask3. Its getter sits among the more-flag getters rather than with
     * the other loading getters.
     */
    private final boolean dcMoviesLoading;
    /**
     * Mask bit value 131072 of mask3. It pairs with the epicFantasy list by name only.
     */
    private final boolean epicFantasyLoading;
    /**
     * Mask bit value 262144 of mask3. It pairs with the fantasyWorld list by name only.
     */
    private final boolean fantasyWorldLoading;
    /**
     * Mask bit value 524288 of mask3. It pairs with the liveActionFantasy list by name only.
     */
    private final boolean liveActionFantasyLoading;
    /**
     * Mask bit value 1048576 of mask3. It pairs with the romanticComedies list by name only.
     */
    private final boolean romanticComediesLoading;
    /**
     * Mask bit value 2097152 of mask3. It pairs with the zombies list by name only.
     */
    private final boolean zombiesLoading;
    /**
     * Mask bit value 4194304 of mask3. It pairs with the christmasMovies list by name only.
     */
    private final boolean christmasMoviesLoading;
    /**
     * Mask bit value 8388608 of mask3. It pairs with the endOfWorld list by name only.
     */
    private final boolean endOfWorldLoading;
    /**
     * Mask bit value 16777216 of mask3. It pairs with the lurkingMonsters list by name only.
     */
    private final boolean lurkingMonstersLoading;
    /**
     * Last loading flag, at mask3 value 33554432 (bit 25). The next bit, 67108864, begins the more
     * flags with trendingMore.
     */
    private final boolean crimeRomanceLoading;

    // --- “More Data” Flags ---
    private final boolean trendingMore;
    /**
     * More flags default to true in the defaults constructor, unlike browseMore, which defaults to
     * false. This one is mask3 value 134217728; the unnumbered trendingMore above is 67108864.
     */
    private final boolean adventureMore;
    /**
     * Mask bit value 268435456 of mask3. Nothing in this class clears a more flag when its list is
     * empty; only the values passed in decide it.
     */
    private final boolean actionMore;
    /**
     * Mask bit value 536870912 of mask3. It pairs with the kids list by name only.
     */
    private final boolean kidsMore;
    /**
     * Mask bit value 1073741824 of mask3. It pairs with the horror list by name only.
     */
    private final boolean horrorMore;
    /**
     * Mask bit Integer.MIN_VALUE of mask3, its last slot, so the following more flags move to
     * mask4.
     */
    private final boolean holidayMore;
    /**
     * First field on mask4, at value 1. It pairs with the newMovies list by name only.
     */
    private final boolean newMoviesMore;
    /**
     * Mask bit value 2 of mask4. It pairs with the romance list by name only.
     */
    private final boolean romanceMore;
    /**
     * Mask bit value 4 of mask4. It pairs with the hollywood list by name only.
     */
    private final boolean hollywoodMore;
    /**
     * Mask bit value 8 of mask4. It belongs to trendingNow, not to trending.
     */
    private final boolean trendingNowMore;
    /**
     * Mask bit value 16 of mask4. It is the more flag for the westernTv list.
     */
    private final boolean westernMore;
    /**
     * Mask bit value 32 of mask4. It pairs with the animation list by name only.
     */
    private final boolean animationMore;
    /**
     * Mask bit value 64 of mask4. It pairs with the mustWatch list by name only.
     */
    private final boolean mustWatchMore;
    /**
     * Mask bit value 128 of mask4. It pairs with the newSeries list by name only.
     */
    private final boolean newSeriesMore;
    /**
     * Mask bit value 256 of mask4. It pairs with the anime list by name only.
     */
    private final boolean animeMore;
    /**
     * Mask bit value 512 of mask4. It pairs with the animatedFilms list by name only.
     */
    private final boolean animatedFilmsMore;
    /**
     * Mask bit value 1024 of mask4. It pairs with the list at mask1 value 65536.
     */
    private final boolean betOriginalMore;
    /**
     * Mask bit value 2048 of mask4. It pairs with the bollywood list by name only.
     */
    private final boolean bollywoodMore;
    /**
     * Mask bit value 4096 of mask4. It pairs with the kdrama list by name only.
     */
    private final boolean kdramaMore;
    /**
     * Mask bit value 8192 of mask4. It pairs with the cdrama list by name only.
     */
    private final boolean cdramaMore;
    /**
     * Mask bit value 16384 of mask4. It pairs with the saDrama list by name only.
     */
    private final boolean saDramaMore;
    /**
     * Mask bit value 32768 of mask4. It pairs with the thaiDrama list by name only.
     */
    private final boolean thaiDramaMore;
    /**
     * Mask bit value 65536 of mask4. It pairs with the mostWatched list by name only.
     */
    private final boolean mostWatchedMore;
    /**
     * Mask bit value 131072 of mask4. It pairs with the nollywood list by name only.
     */
    private final boolean nollywoodMore;
    /**
     * Mask bit value 262144 of mask4. It pairs with the nollywoodLatest list by name only.
     */
    private final boolean nollywoodLatestMore;
    /**
     * Mask bit value 524288 of mask4. It pairs with the premium list by name only.
     */
    private final boolean premiumMore;
    /**
     * Mask bit value 1048576 of mask4. It pairs with the southHindi list by name only.
     */
    private final boolean southHindiMore;
    /**
     * Mask bit value 2097152 of mask4. It pairs with the topRated list by name only.
     */
    private final boolean topRatedMore;
    /**
     * Mask bit value 4194304 of mask4. It pairs with the tvShow list by name only.
     */
    private final boolean tvShowMore;
    /**
     * Mask bit value 8388608 of mask4. It pairs with the list at the sign bit of mask1.
     */
    private final boolean showmaxMore;
    /**
     * Mask bit value 16777216 of mask4. In this group bDrama comes before tDrama, the reverse of
     * the loading flags.
     */
    private final boolean bDramaMore;
    /**
     * Mask bit value 33554432 of mask4. It follows bDramaMore in the constructor, copy, equals,
     * hashCode and toString alike.
     */
    private final boolean tDramaMore;
    /**
     * Mask bit value 67108864 of mask4. It pairs with the first list on mask2.
     */
    private final boolean top200BoxOfficeMore;
    /**
     * Mask bit value 134217728 of mask4. It pairs with the list at mask2 value 2.
     */
    private final boolean imdbTop250More;
    /**
     * Mask bit value 268435456 of mask4. It pairs with the list at mask2 value 4.
     */
    private final boolean marvelMoviesMore;
    /**
     * Mask bit value 536870912 of mask4. It pairs with the list at mask2 value 8.
     */
    private final boolean dcMoviesMore;
    /**
     * Mask bit value 1073741824 of mask4. It pairs with the epicFantasy list by name only.
     */
    private final boolean epicFantasyMore;
    /**
     * Mask bit Integer.MIN_VALUE of mask4, its last slot, so the rest of the more flags move to
     * mask5.
     */
    private final boolean fantasyWorldMore;
    /**
     * First field on mask5, at value 1. It pairs with the liveActionFantasy list by name only.
     */
    private final boolean liveActionFantasyMore;
    /**
     * Mask bit value 2 of mask5. It pairs with the romanticComedies list by name only.
     */
    private final boolean romanticComediesMore;
    /**
     * Mask bit value 4 of mask5. It pairs with the zombies list by name only.
     */
    private final boolean zombiesMore;
    /**
     * Mask bit value 8 of mask5. It pairs with the christmasMovies list by name only.
     */
    private final boolean christmasMoviesMore;
    /**
     * Mask bit value 16 of mask5. It pairs with the endOfWorld list by name only.
     */
    private final boolean endOfWorldMore;
    /**
     * Mask bit value 32 of mask5. It pairs with the lurkingMonsters list by name only.
     */
    private final boolean lurkingMonstersMore;
    /**
     * Last per-list more flag, at mask5 value 64. The next bit, 128, selects the unnumbered
     * browseResults list above, which the constructor also rejects when null.
     */
    private final boolean crimeRomanceMore;

    // --- Browse State ---
    private final List browseResults;
    /**
     * Mask bit value 256 of mask5; it defaults to false.
     */
    private final boolean browseLoading;
    /**
     * Mask bit value 512 of mask5. It defaults to false, unlike the per-list more flags, so a
     * fresh default state reports no further browse results until a caller sets it.
     */
    private final boolean browseMore;
    /**
     * Nullable, with no null check, and null by default at mask5 value 1024. equals compares it
     * with Intrinsics.areEqual, and hashCode counts null as 0.
     */
    private final String browseGenre;
    /**
     * Nullable browse filter at mask5 value 2048, null by default. It is stored and compared as
     * given, with no parsing or validation here.
     */
    private final String browseCountry;
    /**
     * Kept as a String, not a number, at mask5 value 4096, and null by default. Nothing here
     * parses or range-checks it.
     */
    private final String browseYear;
    /**
     * Nullable browse filter at mask5 value 8192, null by default. It is stored as given.
     */
    private final String browseSort;
    /**
     * Last mask slot, at mask5 value 16384 (bit 14); higher bits of mask5 are never read. It
     * defaults to false.
     */
    private final boolean initialLoadComplete;

    /**
     * Primary constructor. It null-checks the 45 lists and browseResults in parameter order, so
     * the first null among them raises the exception, and it stores every argument as given. The
     * four browse strings are allowed to be null, and the booleans are primitives. Because the
     * loading and more groups list tDrama and bDrama in opposite orders, positional callers must
     * follow this exact signature.
     */
    public TrendingMoviesState(List trending, List adventure, List action, List kids, List horror, List holiday, List newMovies, List romance, List hollywood, List trendingNow, List westernTv, List animation, List mustWatch, List newSeries, List anime, List animatedFilms, List betOriginal, List bollywood, List kdrama, List cdrama, List tdrama, List bdrama, List saDrama, List thaiDrama, List mostWatched, List nollywood, List nollywoodLatest, List premium, List southHindi, List topRated, List tvShow, List showmax, List top200BoxOffice, List imdbTop250, List marvelMovies, List dcMovies, List epicFantasy, List fantasyWorld, List liveActionFantasy, List romanticComedies, List zombies, List christmasMovies, List endOfWorld, List lurkingMonsters, List crimeRomance, boolean trendingLoading, boolean adventureLoading, boolean actionLoading, boolean kidsLoading, boolean horrorLoading, boolean holidayLoading, boolean newMoviesLoading, boolean romanceLoading, boolean hollywoodLoading, boolean trendingNowLoading, boolean westernLoading, boolean animationLoading, boolean mustWatchLoading, boolean newSeriesLoading, boolean animeLoading, boolean animatedFilmsLoading, boolean betOriginalLoading, boolean bollywoodLoading, boolean kdramaLoading, boolean cdramaLoading, boolean saDramaLoading, boolean thaiDramaLoading, boolean mostWatchedLoading, boolean nollywoodLoading, boolean nollywoodLatestLoading, boolean premiumLoading, boolean southHindiLoading, boolean topRatedLoading, boolean tvShowLoading, boolean showmaxLoading, boolean tDramaLoading, boolean bDramaLoading, boolean top200BoxOfficeLoading, boolean imdbTop250Loading, boolean marvelMoviesLoading, boolean dcMoviesLoading, boolean epicFantasyLoading, boolean fantasyWorldLoading, boolean liveActionFantasyLoading, boolean romanticComediesLoading, boolean zombiesLoading, boolean christmasMoviesLoading, boolean endOfWorldLoading, boolean lurkingMonstersLoading, boolean crimeRomanceLoading, boolean trendingMore, boolean adventureMore, boolean actionMore, boolean kidsMore, boolean horrorMore, boolean holidayMore, boolean newMoviesMore, boolean romanceMore, boolean hollywoodMore, boolean trendingNowMore, boolean westernMore, boolean animationMore, boolean mustWatchMore, boolean newSeriesMore, boolean animeMore, boolean animatedFilmsMore, boolean betOriginalMore, boolean bollywoodMore, boolean kdramaMore, boolean cdramaMore, boolean saDramaMore, boolean thaiDramaMore, boolean mostWatchedMore, boolean nollywoodMore, boolean nollywoodLatestMore, boolean premiumMore, boolean southHindiMore, boolean topRatedMore, boolean tvShowMore, boolean showmaxMore, boolean bDramaMore, boolean tDramaMore, boolean top200BoxOfficeMore, boolean imdbTop250More, boolean marvelMoviesMore, boolean dcMoviesMore, boolean epicFantasyMore, boolean fantasyWorldMore, boolean liveActionFantasyMore, boolean romanticComediesMore, boolean zombiesMore, boolean christmasMoviesMore, boolean endOfWorldMore, boolean lurkingMonstersMore, boolean crimeRomanceMore, List browseResults, boolean browseLoading, boolean browseMore, String browseGenre, String browseCountry, String browseYear, String browseSort, boolean initialLoadComplete) {
        Intrinsics.checkNotNullParameter(trending, "trending");
        Intrinsics.checkNotNullParameter(adventure, "adventure");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(kids, "kids");
        Intrinsics.checkNotNullParameter(horror, "horror");
        Intrinsics.checkNotNullParameter(holiday, "holiday");
        Intrinsics.checkNotNullParameter(newMovies, "newMovies");
        Intrinsics.checkNotNullParameter(romance, "romance");
        Intrinsics.checkNotNullParameter(hollywood, "hollywood");
        Intrinsics.checkNotNullParameter(trendingNow, "trendingNow");
        Intrinsics.checkNotNullParameter(westernTv, "westernTv");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Intrinsics.checkNotNullParameter(mustWatch, "mustWatch");
        Intrinsics.checkNotNullParameter(newSeries, "newSeries");
        Intrinsics.checkNotNullParameter(anime, "anime");
        Intrinsics.checkNotNullParameter(animatedFilms, "animatedFilms");
        Intrinsics.checkNotNullParameter(betOriginal, "betOriginal");
        Intrinsics.checkNotNullParameter(bollywood, "bollywood");
        Intrinsics.checkNotNullParameter(kdrama, "kdrama");
        Intrinsics.checkNotNullParameter(cdrama, "cdrama");
        Intrinsics.checkNotNullParameter(tdrama, "tdrama");
        Intrinsics.checkNotNullParameter(bdrama, "bdrama");
        Intrinsics.checkNotNullParameter(saDrama, "saDrama");
        Intrinsics.checkNotNullParameter(thaiDrama, "thaiDrama");
        Intrinsics.checkNotNullParameter(mostWatched, "mostWatched");
        Intrinsics.checkNotNullParameter(nollywood, "nollywood");
        Intrinsics.checkNotNullParameter(nollywoodLatest, "nollywoodLatest");
        Intrinsics.checkNotNullParameter(premium, "premium");
        Intrinsics.checkNotNullParameter(southHindi, "southHindi");
        Intrinsics.checkNotNullParameter(topRated, "topRated");
        Intrinsics.checkNotNullParameter(tvShow, "tvShow");
        Intrinsics.checkNotNullParameter(showmax, "showmax");
        Intrinsics.checkNotNullParameter(top200BoxOffice, "top200BoxOffice");
        Intrinsics.checkNotNullParameter(imdbTop250, "imdbTop250");
        Intrinsics.checkNotNullParameter(marvelMovies, "marvelMovies");
        Intrinsics.checkNotNullParameter(dcMovies, "dcMovies");
        Intrinsics.checkNotNullParameter(epicFantasy, "epicFantasy");
        Intrinsics.checkNotNullParameter(fantasyWorld, "fantasyWorld");
        Intrinsics.checkNotNullParameter(liveActionFantasy, "liveActionFantasy");
        Intrinsics.checkNotNullParameter(romanticComedies, "romanticComedies");
        Intrinsics.checkNotNullParameter(zombies, "zombies");
        Intrinsics.checkNotNullParameter(christmasMovies, "christmasMovies");
        Intrinsics.checkNotNullParameter(endOfWorld, "endOfWorld");
        Intrinsics.checkNotNullParameter(lurkingMonsters, "lurkingMonsters");
        Intrinsics.checkNotNullParameter(crimeRomance, "crimeRomance");
        Intrinsics.checkNotNullParameter(browseResults, "browseResults");
        this.trending = trending;
        this.adventure = adventure;
        this.action = action;
        this.kids = kids;
        this.horror = horror;
        this.holiday = holiday;
        this.newMovies = newMovies;
        this.romance = romance;
        this.hollywood = hollywood;
        this.trendingNow = trendingNow;
        this.westernTv = westernTv;
        this.animation = animation;
        this.mustWatch = mustWatch;
        this.newSeries = newSeries;
        this.anime = anime;
        this.animatedFilms = animatedFilms;
        this.betOriginal = betOriginal;
        this.bollywood = bollywood;
        this.kdrama = kdrama;
        this.cdrama = cdrama;
        this.tdrama = tdrama;
        this.bdrama = bdrama;
        this.saDrama = saDrama;
        this.thaiDrama = thaiDrama;
        this.mostWatched = mostWatched;
        this.nollywood = nollywood;
        this.nollywoodLatest = nollywoodLatest;
        this.premium = premium;
        this.southHindi = southHindi;
        this.topRated = topRated;
        this.tvShow = tvShow;
        this.showmax = showmax;
        this.top200BoxOffice = top200BoxOffice;
        this.imdbTop250 = imdbTop250;
        this.marvelMovies = marvelMovies;
        this.dcMovies = dcMovies;
        this.epicFantasy = epicFantasy;
        this.fantasyWorld = fantasyWorld;
        this.liveActionFantasy = liveActionFantasy;
        this.romanticComedies = romanticComedies;
        this.zombies = zombies;
        this.christmasMovies = christmasMovies;
        this.endOfWorld = endOfWorld;
        this.lurkingMonsters = lurkingMonsters;
        this.crimeRomance = crimeRomance;
        this.trendingLoading = trendingLoading;
        this.adventureLoading = adventureLoading;
        this.actionLoading = actionLoading;
        this.kidsLoading = kidsLoading;
        this.horrorLoading = horrorLoading;
        this.holidayLoading = holidayLoading;
        this.newMoviesLoading = newMoviesLoading;
        this.romanceLoading = romanceLoading;
        this.hollywoodLoading = hollywoodLoading;
        this.trendingNowLoading = trendingNowLoading;
        this.westernLoading = westernLoading;
        this.animationLoading = animationLoading;
        this.mustWatchLoading = mustWatchLoading;
        this.newSeriesLoading = newSeriesLoading;
        this.animeLoading = animeLoading;
        this.animatedFilmsLoading = animatedFilmsLoading;
        this.betOriginalLoading = betOriginalLoading;
        this.bollywoodLoading = bollywoodLoading;
        this.kdramaLoading = kdramaLoading;
        this.cdramaLoading = cdramaLoading;
        this.saDramaLoading = saDramaLoading;
        this.thaiDramaLoading = thaiDramaLoading;
        this.mostWatchedLoading = mostWatchedLoading;
        this.nollywoodLoading = nollywoodLoading;
        this.nollywoodLatestLoading = nollywoodLatestLoading;
        this.premiumLoading = premiumLoading;
        this.southHindiLoading = southHindiLoading;
        this.topRatedLoading = topRatedLoading;
        this.tvShowLoading = tvShowLoading;
        this.showmaxLoading = showmaxLoading;
        this.tDramaLoading = tDramaLoading;
        this.bDramaLoading = bDramaLoading;
        this.top200BoxOfficeLoading = top200BoxOfficeLoading;
        this.imdbTop250Loading = imdbTop250Loading;
        this.marvelMoviesLoading = marvelMoviesLoading;
        this.dcMoviesLoading = dcMoviesLoading;
        this.epicFantasyLoading = epicFantasyLoading;
        this.fantasyWorldLoading = fantasyWorldLoading;
        this.liveActionFantasyLoading = liveActionFantasyLoading;
        this.romanticComediesLoading = romanticComediesLoading;
        this.zombiesLoading = zombiesLoading;
        this.christmasMoviesLoading = christmasMoviesLoading;
        this.endOfWorldLoading = endOfWorldLoading;
        this.lurkingMonstersLoading = lurkingMonstersLoading;
        this.crimeRomanceLoading = crimeRomanceLoading;
        this.trendingMore = trendingMore;
        this.adventureMore = adventureMore;
        this.actionMore = actionMore;
        this.kidsMore = kidsMore;
        this.horrorMore = horrorMore;
        this.holidayMore = holidayMore;
        this.newMoviesMore = newMoviesMore;
        this.romanceMore = romanceMore;
        this.hollywoodMore = hollywoodMore;
        this.trendingNowMore = trendingNowMore;
        this.westernMore = westernMore;
        this.animationMore = animationMore;
        this.mustWatchMore = mustWatchMore;
        this.newSeriesMore = newSeriesMore;
        this.animeMore = animeMore;
        this.animatedFilmsMore = animatedFilmsMore;
        this.betOriginalMore = betOriginalMore;
        this.bollywoodMore = bollywoodMore;
        this.kdramaMore = kdramaMore;
        this.cdramaMore = cdramaMore;
        this.saDramaMore = saDramaMore;
        this.thaiDramaMore = thaiDramaMore;
        this.mostWatchedMore = mostWatchedMore;
        this.nollywoodMore = nollywoodMore;
        this.nollywoodLatestMore = nollywoodLatestMore;
        this.premiumMore = premiumMore;
        this.southHindiMore = southHindiMore;
        this.topRatedMore = topRatedMore;
        this.tvShowMore = tvShowMore;
        this.showmaxMore = showmaxMore;
        this.bDramaMore = bDramaMore;
        this.tDramaMore = tDramaMore;
        this.top200BoxOfficeMore = top200BoxOfficeMore;
        this.imdbTop250More = imdbTop250More;
        this.marvelMoviesMore = marvelMoviesMore;
        this.dcMoviesMore = dcMoviesMore;
        this.epicFantasyMore = epicFantasyMore;
        this.fantasyWorldMore = fantasyWorldMore;
        this.liveActionFantasyMore = liveActionFantasyMore;
        this.romanticComediesMore = romanticComediesMore;
        this.zombiesMore = zombiesMore;
        this.christmasMoviesMore = christmasMoviesMore;
        this.endOfWorldMore = endOfWorldMore;
        this.lurkingMonstersMore = lurkingMonstersMore;
        this.crimeRomanceMore = crimeRomanceMore;
        this.browseResults = browseResults;
        this.browseLoading = browseLoading;
        this.browseMore = browseMore;
        this.browseGenre = browseGenre;
        this.browseCountry = browseCountry;
        this.browseYear = browseYear;
        this.browseSort = browseSort;
        this.initialLoadComplete = initialLoadComplete;
    }

    /**
     * Copy with defaults: each set bit in the masks keeps the matching value of {@code state}
     * instead of the passed argument.
     */
    public static TrendingMoviesState copy$default(TrendingMoviesState state, List trending, List adventure, List action,
            List kids, List horror, List holiday, List newMovies, List romance,
            List hollywood, List trendingNow, List westernTv, List animation,
            List mustWatch, List newSeries, List anime, List animatedFilms,
            List betOriginal, List bollywood, List kdrama, List cdrama,
            List tdrama, List bdrama, List saDrama, List thaiDrama,
            List mostWatched, List nollywood, List nollywoodLatest, List premium,
            List southHindi, List topRated, List tvShow, List showmax,
            List top200BoxOffice, List imdbTop250, List marvelMovies, List dcMovies,
            List epicFantasy, List fantasyWorld, List liveActionFantasy, List romanticComedies,
            List zombies, List christmasMovies, List endOfWorld, List lurkingMonsters,
            List crimeRomance,
            boolean trendingLoading, boolean adventureLoading, boolean actionLoading,
            boolean kidsLoading, boolean horrorLoading, boolean holidayLoading,
            boolean newMoviesLoading, boolean romanceLoading, boolean hollywoodLoading,
            boolean trendingNowLoading, boolean westernLoading, boolean animationLoading,
            boolean mustWatchLoading, boolean newSeriesLoading, boolean animeLoading,
            boolean animatedFilmsLoading, boolean betOriginalLoading, boolean bollywoodLoading,
            boolean kdramaLoading, boolean cdramaLoading, boolean saDramaLoading,
            boolean thaiDramaLoading, boolean mostWatchedLoading, boolean nollywoodLoading,
            boolean nollywoodLatestLoading, boolean premiumLoading, boolean southHindiLoading,
            boolean topRatedLoading, boolean tvShowLoading, boolean showmaxLoading,
            boolean tDramaLoading, boolean bDramaLoading, boolean top200BoxOfficeLoading,
            boolean imdbTop250Loading, boolean marvelMoviesLoading, boolean dcMoviesLoading,
            boolean epicFantasyLoading, boolean fantasyWorldLoading, boolean liveActionFantasyLoading,
            boolean romanticComediesLoading, boolean zombiesLoading, boolean christmasMoviesLoading,
            boolean endOfWorldLoading, boolean lurkingMonstersLoading, boolean crimeRomanceLoading,
            boolean trendingMore, boolean adventureMore, boolean actionMore,
            boolean kidsMore, boolean horrorMore, boolean holidayMore,
            boolean newMoviesMore, boolean romanceMore, boolean hollywoodMore,
            boolean trendingNowMore, boolean westernMore, boolean animationMore,
            boolean mustWatchMore, boolean newSeriesMore, boolean animeMore,
            boolean animatedFilmsMore, boolean betOriginalMore, boolean bollywoodMore,
            boolean kdramaMore, boolean cdramaMore, boolean saDramaMore,
            boolean thaiDramaMore, boolean mostWatchedMore, boolean nollywoodMore,
            boolean nollywoodLatestMore, boolean premiumMore, boolean southHindiMore,
            boolean topRatedMore, boolean tvShowMore, boolean showmaxMore,
            boolean bDramaMore, boolean tDramaMore, boolean top200BoxOfficeMore,
            boolean imdbTop250More, boolean marvelMoviesMore, boolean dcMoviesMore,
            boolean epicFantasyMore, boolean fantasyWorldMore, boolean liveActionFantasyMore,
            boolean romanticComediesMore, boolean zombiesMore, boolean christmasMoviesMore,
            boolean endOfWorldMore, boolean lurkingMonstersMore, boolean crimeRomanceMore,
            List browseResults, boolean browseLoading, boolean browseMore,
            String browseGenre, String browseCountry, String browseYear, String browseSort,
            boolean initialLoadComplete, int mask1, int mask2, int mask3, int mask4, int mask5, Object marker) {
        // Builds the new state by handing each slot to copy. For each slot, a set bit reads the
        // field from state and a clear bit takes the argument. For example, to replace only
        // trending, pass mask1 = -2 (all bits but value 1), mask2 to mask4 = -1 and mask5 = 32767.
        // Only the trending argument is then used, and the other 142 values, lists included, are
        // the same references held by state. A clear bit on a list slot with a null argument makes
        // copy throw. The same bit layout in the defaults constructor means "use the default"
        // rather than "keep state's value".
        return state.copy(
                ((mask1 & 1) != 0) ? state.trending : trending,
                ((mask1 & 2) != 0) ? state.adventure : adventure,
                ((mask1 & 4) != 0) ? state.action : action,
                ((mask1 & 8) != 0) ? state.kids : kids,
                ((mask1 & 16) != 0) ? state.horror : horror,
                ((mask1 & 32) != 0) ? state.holiday : holiday,
                ((mask1 & 64) != 0) ? state.newMovies : newMovies,
                ((mask1 & 128) != 0) ? state.romance : romance,
                ((mask1 & 256) != 0) ? state.hollywood : hollywood,
                ((mask1 & 512) != 0) ? state.trendingNow : trendingNow,
                ((mask1 & 1024) != 0) ? state.westernTv : westernTv,
                ((mask1 & 2048) != 0) ? state.animation : animation,
                ((mask1 & 4096) != 0) ? state.mustWatch : mustWatch,
                ((mask1 & 8192) != 0) ? state.newSeries : newSeries,
                ((mask1 & 16384) != 0) ? state.anime : anime,
                ((mask1 & 32768) != 0) ? state.animatedFilms : animatedFilms,
                ((mask1 & 65536) != 0) ? state.betOriginal : betOriginal,
                ((mask1 & 131072) != 0) ? state.bollywood : bollywood,
                ((mask1 & 262144) != 0) ? state.kdrama : kdrama,
                ((mask1 & 524288) != 0) ? state.cdrama : cdrama,
                ((mask1 & 1048576) != 0) ? state.tdrama : tdrama,
                ((mask1 & 2097152) != 0) ? state.bdrama : bdrama,
                ((mask1 & 4194304) != 0) ? state.saDrama : saDrama,
                ((mask1 & 8388608) != 0) ? state.thaiDrama : thaiDrama,
                ((mask1 & 16777216) != 0) ? state.mostWatched : mostWatched,
                ((mask1 & 33554432) != 0) ? state.nollywood : nollywood,
                ((mask1 & 67108864) != 0) ? state.nollywoodLatest : nollywoodLatest,
                ((mask1 & 134217728) != 0) ? state.premium : premium,
                ((mask1 & 268435456) != 0) ? state.southHindi : southHindi,
                ((mask1 & 536870912) != 0) ? state.topRated : topRated,
                ((mask1 & 1073741824) != 0) ? state.tvShow : tvShow,
                ((mask1 & Integer.MIN_VALUE) != 0) ? state.showmax : showmax,
                ((mask2 & 1) != 0) ? state.top200BoxOffice : top200BoxOffice,
                ((mask2 & 2) != 0) ? state.imdbTop250 : imdbTop250,
                ((mask2 & 4) != 0) ? state.marvelMovies : marvelMovies,
                ((mask2 & 8) != 0) ? state.dcMovies : dcMovies,
                ((mask2 & 16) != 0) ? state.epicFantasy : epicFantasy,
                ((mask2 & 32) != 0) ? state.fantasyWorld : fantasyWorld,
                ((mask2 & 64) != 0) ? state.liveActionFantasy : liveActionFantasy,
                ((mask2 & 128) != 0) ? state.romanticComedies : romanticComedies,
                ((mask2 & 256) != 0) ? state.zombies : zombies,
                ((mask2 & 512) != 0) ? state.christmasMovies : christmasMovies,
                ((mask2 & 1024) != 0) ? state.endOfWorld : endOfWorld,
                ((mask2 & 2048) != 0) ? state.lurkingMonsters : lurkingMonsters,
                ((mask2 & 4096) != 0) ? state.crimeRomance : crimeRomance,
                ((mask2 & 8192) != 0) ? state.trendingLoading : trendingLoading,
                ((mask2 & 16384) != 0) ? state.adventureLoading : adventureLoading,
                ((mask2 & 32768) != 0) ? state.actionLoading : actionLoading,
                ((mask2 & 65536) != 0) ? state.kidsLoading : kidsLoading,
                ((mask2 & 131072) != 0) ? state.horrorLoading : horrorLoading,
                ((mask2 & 262144) != 0) ? state.holidayLoading : holidayLoading,
                ((mask2 & 524288) != 0) ? state.newMoviesLoading : newMoviesLoading,
                ((mask2 & 1048576) != 0) ? state.romanceLoading : romanceLoading,
                ((mask2 & 2097152) != 0) ? state.hollywoodLoading : hollywoodLoading,
                ((mask2 & 4194304) != 0) ? state.trendingNowLoading : trendingNowLoading,
                ((mask2 & 8388608) != 0) ? state.westernLoading : westernLoading,
                ((mask2 & 16777216) != 0) ? state.animationLoading : animationLoading,
                ((mask2 & 33554432) != 0) ? state.mustWatchLoading : mustWatchLoading,
                ((mask2 & 67108864) != 0) ? state.newSeriesLoading : newSeriesLoading,
                ((mask2 & 134217728) != 0) ? state.animeLoading : animeLoading,
                ((mask2 & 268435456) != 0) ? state.animatedFilmsLoading : animatedFilmsLoading,
                ((mask2 & 536870912) != 0) ? state.betOriginalLoading : betOriginalLoading,
                ((mask2 & 1073741824) != 0) ? state.bollywoodLoading : bollywoodLoading,
                ((mask2 & Integer.MIN_VALUE) != 0) ? state.kdramaLoading : kdramaLoading,
                ((mask3 & 1) != 0) ? state.cdramaLoading : cdramaLoading,
                ((mask3 & 2) != 0) ? state.saDramaLoading : saDramaLoading,
                ((mask3 & 4) != 0) ? state.thaiDramaLoading : thaiDramaLoading,
                ((mask3 & 8) != 0) ? state.mostWatchedLoading : mostWatchedLoading,
                ((mask3 & 16) != 0) ? state.nollywoodLoading : nollywoodLoading,
                ((mask3 & 32) != 0) ? state.nollywoodLatestLoading : nollywoodLatestLoading,
                ((mask3 & 64) != 0) ? state.premiumLoading : premiumLoading,
                ((mask3 & 128) != 0) ? state.southHindiLoading : southHindiLoading,
                ((mask3 & 256) != 0) ? state.topRatedLoading : topRatedLoading,
                ((mask3 & 512) != 0) ? state.tvShowLoading : tvShowLoading,
                ((mask3 & 1024) != 0) ? state.showmaxLoading : showmaxLoading,
                ((mask3 & 2048) != 0) ? state.tDramaLoading : tDramaLoading,
                ((mask3 & 4096) != 0) ? state.bDramaLoading : bDramaLoading,
                ((mask3 & 8192) != 0) ? state.top200BoxOfficeLoading : top200BoxOfficeLoading,
                ((mask3 & 16384) != 0) ? state.imdbTop250Loading : imdbTop250Loading,
                ((mask3 & 32768) != 0) ? state.marvelMoviesLoading : marvelMoviesLoading,
                ((mask3 & 65536) != 0) ? state.dcMoviesLoading : dcMoviesLoading,
                ((mask3 & 131072) != 0) ? state.epicFantasyLoading : epicFantasyLoading,
                ((mask3 & 262144) != 0) ? state.fantasyWorldLoading : fantasyWorldLoading,
                ((mask3 & 524288) != 0) ? state.liveActionFantasyLoading : liveActionFantasyLoading,
                ((mask3 & 1048576) != 0) ? state.romanticComediesLoading : romanticComediesLoading,
                ((mask3 & 2097152) != 0) ? state.zombiesLoading : zombiesLoading,
                ((mask3 & 4194304) != 0) ? state.christmasMoviesLoading : christmasMoviesLoading,
                ((mask3 & 8388608) != 0) ? state.endOfWorldLoading : endOfWorldLoading,
                ((mask3 & 16777216) != 0) ? state.lurkingMonstersLoading : lurkingMonstersLoading,
                ((mask3 & 33554432) != 0) ? state.crimeRomanceLoading : crimeRomanceLoading,
                ((mask3 & 67108864) != 0) ? state.trendingMore : trendingMore,
                ((mask3 & 134217728) != 0) ? state.adventureMore : adventureMore,
                ((mask3 & 268435456) != 0) ? state.actionMore : actionMore,
                ((mask3 & 536870912) != 0) ? state.kidsMore : kidsMore,
                ((mask3 & 1073741824) != 0) ? state.horrorMore : horrorMore,
                ((mask3 & Integer.MIN_VALUE) != 0) ? state.holidayMore : holidayMore,
                ((mask4 & 1) != 0) ? state.newMoviesMore : newMoviesMore,
                ((mask4 & 2) != 0) ? state.romanceMore : romanceMore,
                ((mask4 & 4) != 0) ? state.hollywoodMore : hollywoodMore,
                ((mask4 & 8) != 0) ? state.trendingNowMore : trendingNowMore,
                ((mask4 & 16) != 0) ? state.westernMore : westernMore,
                ((mask4 & 32) != 0) ? state.animationMore : animationMore,
                ((mask4 & 64) != 0) ? state.mustWatchMore : mustWatchMore,
                ((mask4 & 128) != 0) ? state.newSeriesMore : newSeriesMore,
                ((mask4 & 256) != 0) ? state.animeMore : animeMore,
                ((mask4 & 512) != 0) ? state.animatedFilmsMore : animatedFilmsMore,
                ((mask4 & 1024) != 0) ? state.betOriginalMore : betOriginalMore,
                ((mask4 & 2048) != 0) ? state.bollywoodMore : bollywoodMore,
                ((mask4 & 4096) != 0) ? state.kdramaMore : kdramaMore,
                ((mask4 & 8192) != 0) ? state.cdramaMore : cdramaMore,
                ((mask4 & 16384) != 0) ? state.saDramaMore : saDramaMore,
                ((mask4 & 32768) != 0) ? state.thaiDramaMore : thaiDramaMore,
                ((mask4 & 65536) != 0) ? state.mostWatchedMore : mostWatchedMore,
                ((mask4 & 131072) != 0) ? state.nollywoodMore : nollywoodMore,
                ((mask4 & 262144) != 0) ? state.nollywoodLatestMore : nollywoodLatestMore,
                ((mask4 & 524288) != 0) ? state.premiumMore : premiumMore,
                ((mask4 & 1048576) != 0) ? state.southHindiMore : southHindiMore,
                ((mask4 & 2097152) != 0) ? state.topRatedMore : topRatedMore,
                ((mask4 & 4194304) != 0) ? state.tvShowMore : tvShowMore,
                ((mask4 & 8388608) != 0) ? state.showmaxMore : showmaxMore,
                ((mask4 & 16777216) != 0) ? state.bDramaMore : bDramaMore,
                ((mask4 & 33554432) != 0) ? state.tDramaMore : tDramaMore,
                ((mask4 & 67108864) != 0) ? state.top200BoxOfficeMore : top200BoxOfficeMore,
                ((mask4 & 134217728) != 0) ? state.imdbTop250More : imdbTop250More,
                ((mask4 & 268435456) != 0) ? state.marvelMoviesMore : marvelMoviesMore,
                ((mask4 & 536870912) != 0) ? state.dcMoviesMore : dcMoviesMore,
                ((mask4 & 1073741824) != 0) ? state.epicFantasyMore : epicFantasyMore,
                ((mask4 & Integer.MIN_VALUE) != 0) ? state.fantasyWorldMore : fantasyWorldMore,
                ((mask5 & 1) != 0) ? state.liveActionFantasyMore : liveActionFantasyMore,
                ((mask5 & 2) != 0) ? state.romanticComediesMore : romanticComediesMore,
                ((mask5 & 4) != 0) ? state.zombiesMore : zombiesMore,
                ((mask5 & 8) != 0) ? state.christmasMoviesMore : christmasMoviesMore,
                ((mask5 & 16) != 0) ? state.endOfWorldMore : endOfWorldMore,
                ((mask5 & 32) != 0) ? state.lurkingMonstersMore : lurkingMonstersMore,
                ((mask5 & 64) != 0) ? state.crimeRomanceMore : crimeRomanceMore,
                ((mask5 & 128) != 0) ? state.browseResults : browseResults,
                ((mask5 & 256) != 0) ? state.browseLoading : browseLoading,
                ((mask5 & 512) != 0) ? state.browseMore : browseMore,
                ((mask5 & 1024) != 0) ? state.browseGenre : browseGenre,
                ((mask5 & 2048) != 0) ? state.browseCountry : browseCountry,
                ((mask5 & 4096) != 0) ? state.browseYear : browseYear,
                ((mask5 & 8192) != 0) ? state.browseSort : browseSort,
                ((mask5 & 16384) != 0) ? state.initialLoadComplete : initialLoadComplete
        );
    }

    // --- Getters ---
    public final boolean isTrendingMore() { return this.trendingMore; }
    /**
     * More-flag getters return the boolean fixed at construction. A different value is only ever
     * seen on a newer instance built by copy or the constructors.
     */
    public final boolean isAdventureMore() { return this.adventureMore; }
    public final boolean isActionMore() { return this.actionMore; }
    public final boolean isKidsMore() { return this.kidsMore; }
    public final boolean isHorrorMore() { return this.horrorMore; }
    public final boolean isHolidayMore() { return this.holidayMore; }
    public final boolean isNewMoviesMore() { return this.newMoviesMore; }
    public final boolean isRomanceMore() { return this.romanceMore; }
    public final boolean isHollywoodMore() { return this.hollywoodMore; }
    public final boolean isTrendingNowMore() { return this.trendingNowMore; }
    public final boolean isWesternMore() { return this.westernMore; }
    public final boolean isAnimationMore() { return this.animationMore; }
    public final boolean isMustWatchMore() { return this.mustWatchMore; }
    public final boolean isNewSeriesMore() { return this.newSeriesMore; }
    public final boolean isAnimeMore() { return this.animeMore; }
    public final boolean isAnimatedFilmsMore() { return this.animatedFilmsMore; }
    public final boolean isBetOriginalMore() { return this.betOriginalMore; }
    public final boolean isBollywoodMore() { return this.bollywoodMore; }
    public final boolean isKdramaMore() { return this.kdramaMore; }
    public final boolean isCdramaMore() { return this.cdramaMore; }
    public final boolean isSaDramaMore() { return this.saDramaMore; }
    public final boolean isThaiDramaMore() { return this.thaiDramaMore; }
    public final boolean isMostWatchedMore() { return this.mostWatchedMore; }
    public final boolean isNollywoodMore() { return this.nollywoodMore; }
    public final boolean isNollywoodLatestMore() { return this.nollywoodLatestMore; }
    public final boolean isPremiumMore() { return this.premiumMore; }
    public final boolean isSouthHindiMore() { return this.southHindiMore; }
    public final boolean isTopRatedMore() { return this.topRatedMore; }
    public final boolean isTvShowMore() { return this.tvShowMore; }
    public final boolean isShowmaxMore() { return this.showmaxMore; }
    public final boolean isBDramaMore() { return this.bDramaMore; }
    public final boolean isTDramaMore() { return this.tDramaMore; }
    public final boolean isTop200BoxOfficeMore() { return this.top200BoxOfficeMore; }
    public final boolean isImdbTop250More() { return this.imdbTop250More; }
    public final boolean isMarvelMoviesMore() { return this.marvelMoviesMore; }
    /**
     * This list getter and the loading getter below sit among the more-flag getters, but they read
     * their own fields exactly as the other list and loading getters do.
     */
    public final List getDcMovies() { return this.dcMovies; }
    public final boolean isDcMoviesLoading() { return this.dcMoviesLoading; }
    public final boolean isDcMoviesMore() { return this.dcMoviesMore; }
    public final boolean isEpicFantasyMore() { return this.epicFantasyMore; }
    public final boolean isFantasyWorldMore() { return this.fantasyWorldMore; }
    public final boolean isLiveActionFantasyMore() { return this.liveActionFantasyMore; }
    public final boolean isRomanticComediesMore() { return this.romanticComediesMore; }
    public final boolean isZombiesMore() { return this.zombiesMore; }
    public final boolean isChristmasMoviesMore() { return this.christmasMoviesMore; }
    public final boolean isEndOfWorldMore() { return this.endOfWorldMore; }
    public final boolean isLurkingMonstersMore() { return this.lurkingMonstersMore; }
    public final boolean isCrimeRomanceMore() { return this.crimeRomanceMore; }

    /**
     * Browse flags come straight from the fields. With the defaults constructor both start false.
     */
    public final boolean isBrowseLoading() { return this.browseLoading; }
    public final boolean isBrowseMore() { return this.browseMore; }
    /**
     * False by default and never switched by this class. Only a caller passing true to the
     * constructor or copy makes it true.
     */
    public final boolean isInitialLoadComplete() { return this.initialLoadComplete; }

    /**
     * List getters return the very reference passed to the constructor, with no copy made. States
     * derived through copy$default that keep a list therefore hand out the same object.
     */
    public final List getTrending() { return this.trending; }
    public final List getAdventure() { return this.adventure; }
    public final List getAction() { return this.action; }
    public final List getKids() { return this.kids; }
    public final List getHorror() { return this.horror; }
    public final List getHoliday() { return this.holiday; }
    public final List getNewMovies() { return this.newMovies; }
    public final List getRomance() { return this.romance; }
    public final List getHollywood() { return this.hollywood; }
    public final List getTrendingNow() { return this.trendingNow; }
    public final List getWesternTv() { return this.westernTv; }
    public final List getAnimation() { return this.animation; }
    public final List getMustWatch() { return this.mustWatch; }
    public final List getNewSeries() { return this.newSeries; }
    public final List getAnimatedFilms() { return this.animatedFilms; }
    public final List getBetOriginal() { return this.betOriginal; }
    public final List getBollywood() { return this.bollywood; }
    public final List getKdrama() { return this.kdrama; }
    public final List getCdrama() { return this.cdrama; }
    public final List getTdrama() { return this.tdrama; }
    public final List getBdrama() { return this.bdrama; }
    public final List getSaDrama() { return this.saDrama; }
    public final List getThaiDrama() { return this.thaiDrama; }
    public final List getMostWatched() { return this.mostWatched; }
    public final List getNollywood() { return this.nollywood; }
    public final List getNollywoodLatest() { return this.nollywoodLatest; }
    public final List getPremium() { return this.premium; }
    public final List getSouthHindi() { return this.southHindi; }
    public final List getTopRated() { return this.topRated; }
    public final List getTvShow() { return this.tvShow; }
    public final List getShowmax() { return this.showmax; }
    public final List getTop200BoxOffice() { return this.top200BoxOffice; }
    public final List getImdbTop250() { return this.imdbTop250; }
    public final List getMarvelMovies() { return this.marvelMovies; }
    public final List getEpicFantasy() { return this.epicFantasy; }
    public final List getFantasyWorld() { return this.fantasyWorld; }
    public final List getLiveActionFantasy() { return this.liveActionFantasy; }
    public final List getRomanticComedies() { return this.romanticComedies; }
    public final List getZombies() { return this.zombies; }
    public final List getChristmasMovies() { return this.christmasMovies; }
    public final List getEndOfWorld() { return this.endOfWorld; }
    public final List getLurkingMonsters() { return this.lurkingMonsters; }
    public final List getCrimeRomance() { return this.crimeRomance; }

    /**
     * The raw field is returned as List<model.Subject> without any element check. Because of
     * generic erasure, an element of another type would only fail with ClassCastException where a
     * caller reads it as model.Subject.
     */
    public final List<model.Subject> getBrowseResults() { return this.browseResults; }
    /**
     * May return null, which is the default, since no null check guards the browse strings.
     */
    public final String getBrowseGenre() { return this.browseGenre; }
    public final String getBrowseCountry() { return this.browseCountry; }
    public final String getBrowseYear() { return this.browseYear; }
    public final String getBrowseSort() { return this.browseSort; }
    /** The TV search page's popular titles: the most-watched list; items is the trending list it falls back on. */
    @SuppressWarnings("unchecked") public final List<model.Subject> getPopularItems() { return this.mostWatched; }
    /**
     * Same unchecked view as getPopularItems but over the trending list. The cast adds no runtime
     * check, so element types are only enforced when the caller reads them.
     */
    @SuppressWarnings("unchecked") public final List<model.Subject> getItems() { return this.trending; }

    /**
     * Returns the anime list; placed apart from the other list getters but otherwise identical to
     * them.
     */
    public final List getAnime() { return this.anime; }

    // --- Loading flag getters ---
    public final boolean isTrendingLoading() { return this.trendingLoading; }
    /**
     * Loading getters follow the field order, including tDrama before bDrama. The flag for the
     * list at mask2 value 8 is read by its getter among the more-flag getters instead.
     */
    public final boolean isAdventureLoading() { return this.adventureLoading; }
    public final boolean isActionLoading() { return this.actionLoading; }
    public final boolean isKidsLoading() { return this.kidsLoading; }
    public final boolean isHorrorLoading() { return this.horrorLoading; }
    public final boolean isHolidayLoading() { return this.holidayLoading; }
    public final boolean isNewMoviesLoading() { return this.newMoviesLoading; }
    public final boolean isRomanceLoading() { return this.romanceLoading; }
    public final boolean isHollywoodLoading() { return this.hollywoodLoading; }
    public final boolean isTrendingNowLoading() { return this.trendingNowLoading; }
    public final boolean isWesternLoading() { return this.westernLoading; }
    public final boolean isAnimationLoading() { return this.animationLoading; }
    public final boolean isMustWatchLoading() { return this.mustWatchLoading; }
    public final boolean isNewSeriesLoading() { return this.newSeriesLoading; }
    public final boolean isAnimeLoading() { return this.animeLoading; }
    public final boolean isAnimatedFilmsLoading() { return this.animatedFilmsLoading; }
    public final boolean isBetOriginalLoading() { return this.betOriginalLoading; }
    public final boolean isBollywoodLoading() { return this.bollywoodLoading; }
    public final boolean isKdramaLoading() { return this.kdramaLoading; }
    public final boolean isCdramaLoading() { return this.cdramaLoading; }
    public final boolean isSaDramaLoading() { return this.saDramaLoading; }
    public final boolean isThaiDramaLoading() { return this.thaiDramaLoading; }
    public final boolean isMostWatchedLoading() { return this.mostWatchedLoading; }
    public final boolean isNollywoodLoading() { return this.nollywoodLoading; }
    public final boolean isNollywoodLatestLoading() { return this.nollywoodLatestLoading; }
    public final boolean isPremiumLoading() { return this.premiumLoading; }
    public final boolean isSouthHindiLoading() { return this.southHindiLoading; }
    public final boolean isTopRatedLoading() { return this.topRatedLoading; }
    public final boolean isTvShowLoading() { return this.tvShowLoading; }
    public final boolean isShowmaxLoading() { return this.showmaxLoading; }
    /**
     * Read through getters named with a capital D (isTDramaLoading, isBDramaLoading), while the
     * list getters are getTdrama and getBdrama.
     */
    public final boolean isTDramaLoading() { return this.tDramaLoading; }
    public final boolean isBDramaLoading() { return this.bDramaLoading; }
    public final boolean isTop200BoxOfficeLoading() { return this.top200BoxOfficeLoading; }
    public final boolean isImdbTop250Loading() { return this.imdbTop250Loading; }
    public final boolean isMarvelMoviesLoading() { return this.marvelMoviesLoading; }
    public final boolean isEpicFantasyLoading() { return this.epicFantasyLoading; }
    public final boolean isFantasyWorldLoading() { return this.fantasyWorldLoading; }
    public final boolean isLiveActionFantasyLoading() { return this.liveActionFantasyLoading; }
    public final boolean isRomanticComediesLoading() { return this.romanticComediesLoading; }
    public final boolean isZombiesLoading() { return this.zombiesLoading; }
    public final boolean isChristmasMoviesLoading() { return this.christmasMoviesLoading; }
    public final boolean isEndOfWorldLoading() { return this.endOfWorldLoading; }
    public final boolean isLurkingMonstersLoading() { return this.lurkingMonstersLoading; }
    public final boolean isCrimeRomanceLoading() { return this.crimeRomanceLoading; }

    /**
     * Builds a fresh state purely from its arguments; no field of this instance is read, so to
     * keep current values a caller must pass this instance's getters back in, or use copy$default
     * with set mask bits. This instance is left unchanged.
     */
    public final TrendingMoviesState copy(List trending, List adventure, List action,
            List kids, List horror, List holiday, List newMovies, List romance,
            List hollywood, List trendingNow, List westernTv, List animation,
            List mustWatch, List newSeries, List anime, List animatedFilms,
            List betOriginal, List bollywood, List kdrama, List cdrama,
            List tdrama, List bdrama, List saDrama, List thaiDrama,
            List mostWatched, List nollywood, List nollywoodLatest, List premium,
            List southHindi, List topRated, List tvShow, List showmax,
            List top200BoxOffice, List imdbTop250, List marvelMovies, List dcMovies,
            List epicFantasy, List fantasyWorld, List liveActionFantasy, List romanticComedies,
            List zombies, List christmasMovies, List endOfWorld, List lurkingMonsters,
            List crimeRomance,
            boolean trendingLoading, boolean adventureLoading, boolean actionLoading,
            boolean kidsLoading, boolean horrorLoading, boolean holidayLoading,
            boolean newMoviesLoading, boolean romanceLoading, boolean hollywoodLoading,
            boolean trendingNowLoading, boolean westernLoading, boolean animationLoading,
            boolean mustWatchLoading, boolean newSeriesLoading, boolean animeLoading,
            boolean animatedFilmsLoading, boolean betOriginalLoading, boolean bollywoodLoading,
            boolean kdramaLoading, boolean cdramaLoading, boolean saDramaLoading,
            boolean thaiDramaLoading, boolean mostWatchedLoading, boolean nollywoodLoading,
            boolean nollywoodLatestLoading, boolean premiumLoading, boolean southHindiLoading,
            boolean topRatedLoading, boolean tvShowLoading, boolean showmaxLoading,
            boolean tDramaLoading, boolean bDramaLoading, boolean top200BoxOfficeLoading,
            boolean imdbTop250Loading, boolean marvelMoviesLoading, boolean dcMoviesLoading,
            boolean epicFantasyLoading, boolean fantasyWorldLoading, boolean liveActionFantasyLoading,
            boolean romanticComediesLoading, boolean zombiesLoading, boolean christmasMoviesLoading,
            boolean endOfWorldLoading, boolean lurkingMonstersLoading, boolean crimeRomanceLoading,
            boolean trendingMore, boolean adventureMore, boolean actionMore,
            boolean kidsMore, boolean horrorMore, boolean holidayMore,
            boolean newMoviesMore, boolean romanceMore, boolean hollywoodMore,
            boolean trendingNowMore, boolean westernMore, boolean animationMore,
            boolean mustWatchMore, boolean newSeriesMore, boolean animeMore,
            boolean animatedFilmsMore, boolean betOriginalMore, boolean bollywoodMore,
            boolean kdramaMore, boolean cdramaMore, boolean saDramaMore,
            boolean thaiDramaMore, boolean mostWatchedMore, boolean nollywoodMore,
            boolean nollywoodLatestMore, boolean premiumMore, boolean southHindiMore,
            boolean topRatedMore, boolean tvShowMore, boolean showmaxMore,
            boolean bDramaMore, boolean tDramaMore, boolean top200BoxOfficeMore,
            boolean imdbTop250More, boolean marvelMoviesMore, boolean dcMoviesMore,
            boolean epicFantasyMore, boolean fantasyWorldMore, boolean liveActionFantasyMore,
            boolean romanticComediesMore, boolean zombiesMore, boolean christmasMoviesMore,
            boolean endOfWorldMore, boolean lurkingMonstersMore, boolean crimeRomanceMore,
            List browseResults, boolean browseLoading, boolean browseMore,
            String browseGenre, String browseCountry, String browseYear, String browseSort,
            boolean initialLoadComplete) {
        // Null checks on the 45 lists and browseResults, in parameter order. The constructor
        // repeats them, so a null list fails here, before any object is built, with the parameter
        // name in the message.
        Intrinsics.checkNotNullParameter(trending, "trending");
        Intrinsics.checkNotNullParameter(adventure, "adventure");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(kids, "kids");
        Intrinsics.checkNotNullParameter(horror, "horror");
        Intrinsics.checkNotNullParameter(holiday, "holiday");
        Intrinsics.checkNotNullParameter(newMovies, "newMovies");
        Intrinsics.checkNotNullParameter(romance, "romance");
        Intrinsics.checkNotNullParameter(hollywood, "hollywood");
        Intrinsics.checkNotNullParameter(trendingNow, "trendingNow");
        Intrinsics.checkNotNullParameter(westernTv, "westernTv");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Intrinsics.checkNotNullParameter(mustWatch, "mustWatch");
        Intrinsics.checkNotNullParameter(newSeries, "newSeries");
        Intrinsics.checkNotNullParameter(anime, "anime");
        Intrinsics.checkNotNullParameter(animatedFilms, "animatedFilms");
        Intrinsics.checkNotNullParameter(betOriginal, "betOriginal");
        Intrinsics.checkNotNullParameter(bollywood, "bollywood");
        Intrinsics.checkNotNullParameter(kdrama, "kdrama");
        Intrinsics.checkNotNullParameter(cdrama, "cdrama");
        Intrinsics.checkNotNullParameter(tdrama, "tdrama");
        Intrinsics.checkNotNullParameter(bdrama, "bdrama");
        Intrinsics.checkNotNullParameter(saDrama, "saDrama");
        Intrinsics.checkNotNullParameter(thaiDrama, "thaiDrama");
        Intrinsics.checkNotNullParameter(mostWatched, "mostWatched");
        Intrinsics.checkNotNullParameter(nollywood, "nollywood");
        Intrinsics.checkNotNullParameter(nollywoodLatest, "nollywoodLatest");
        Intrinsics.checkNotNullParameter(premium, "premium");
        Intrinsics.checkNotNullParameter(southHindi, "southHindi");
        Intrinsics.checkNotNullParameter(topRated, "topRated");
        Intrinsics.checkNotNullParameter(tvShow, "tvShow");
        Intrinsics.checkNotNullParameter(showmax, "showmax");
        Intrinsics.checkNotNullParameter(top200BoxOffice, "top200BoxOffice");
        Intrinsics.checkNotNullParameter(imdbTop250, "imdbTop250");
        Intrinsics.checkNotNullParameter(marvelMovies, "marvelMovies");
        Intrinsics.checkNotNullParameter(dcMovies, "dcMovies");
        Intrinsics.checkNotNullParameter(epicFantasy, "epicFantasy");
        Intrinsics.checkNotNullParameter(fantasyWorld, "fantasyWorld");
        Intrinsics.checkNotNullParameter(liveActionFantasy, "liveActionFantasy");
        Intrinsics.checkNotNullParameter(romanticComedies, "romanticComedies");
        Intrinsics.checkNotNullParameter(zombies, "zombies");
        Intrinsics.checkNotNullParameter(christmasMovies, "christmasMovies");
        Intrinsics.checkNotNullParameter(endOfWorld, "endOfWorld");
        Intrinsics.checkNotNullParameter(lurkingMonsters, "lurkingMonsters");
        Intrinsics.checkNotNullParameter(crimeRomance, "crimeRomance");
        Intrinsics.checkNotNullParameter(browseResults, "browseResults");

        // Arguments are forwarded by position in the constructor's order, including the differing
        // tDrama/bDrama order in the loading and more groups.
        return new TrendingMoviesState(
                trending, adventure, action, kids, horror, holiday, newMovies, romance, hollywood, trendingNow,
                westernTv, animation, mustWatch, newSeries, anime, animatedFilms, betOriginal, bollywood,
                kdrama, cdrama, tdrama, bdrama, saDrama, thaiDrama, mostWatched, nollywood,
                nollywoodLatest, premium, southHindi, topRated, tvShow, showmax, top200BoxOffice, imdbTop250,
                marvelMovies, dcMovies, epicFantasy, fantasyWorld, liveActionFantasy, romanticComedies, zombies,
                christmasMovies, endOfWorld, lurkingMonsters, crimeRomance,
                trendingLoading, adventureLoading, actionLoading, kidsLoading, horrorLoading, holidayLoading,
                newMoviesLoading, romanceLoading, hollywoodLoading, trendingNowLoading, westernLoading,
                animationLoading, mustWatchLoading, newSeriesLoading, animeLoading, animatedFilmsLoading,
                betOriginalLoading, bollywoodLoading, kdramaLoading, cdramaLoading, saDramaLoading,
                thaiDramaLoading, mostWatchedLoading, nollywoodLoading, nollywoodLatestLoading, premiumLoading,
                southHindiLoading, topRatedLoading, tvShowLoading, showmaxLoading, tDramaLoading, bDramaLoading,
                top200BoxOfficeLoading, imdbTop250Loading, marvelMoviesLoading, dcMoviesLoading, epicFantasyLoading,
                fantasyWorldLoading, liveActionFantasyLoading, romanticComediesLoading, zombiesLoading, christmasMoviesLoading,
                endOfWorldLoading, lurkingMonstersLoading, crimeRomanceLoading,
                trendingMore, adventureMore, actionMore, kidsMore, horrorMore, holidayMore,
                newMoviesMore, romanceMore, hollywoodMore, trendingNowMore, westernMore,
                animationMore, mustWatchMore, newSeriesMore, animeMore, animatedFilmsMore,
                betOriginalMore, bollywoodMore, kdramaMore, cdramaMore, saDramaMore,
                thaiDramaMore, mostWatchedMore, nollywoodMore, nollywoodLatestMore, premiumMore,
                southHindiMore, topRatedMore, tvShowMore, showmaxMore, bDramaMore, tDramaMore,
                top200BoxOfficeMore, imdbTop250More, marvelMoviesMore, dcMoviesMore, epicFantasyMore,
                fantasyWorldMore, liveActionFantasyMore, romanticComediesMore, zombiesMore, christmasMoviesMore,
                endOfWorldMore, lurkingMonstersMore, crimeRomanceMore,
                browseResults, browseLoading, browseMore, browseGenre, browseCountry, browseYear, browseSort,
                initialLoadComplete
        );
    }

    // --- Object methods ---
    @Override
    public boolean equals(Object o) {
        // Identity shortcut that also makes a state equal to itself without comparing its 143
        // fields.
        if (this == o) return true;
        // A pattern-matching instanceof rejects null and other types and binds other. Because the
        // class is final, other is always exactly a TrendingMoviesState.
        if (!(o instanceof TrendingMoviesState other)) return false;

        // Compares fields in declaration order and stops at the first mismatch. Lists compare by
        // the List equals contract, element by element in order, so distinct list objects with
        // equal contents count as equal. Intrinsics.areEqual treats two null browse strings as
        // equal.
        return Intrinsics.areEqual(trending, other.trending) &&
                Intrinsics.areEqual(adventure, other.adventure) &&
                Intrinsics.areEqual(action, other.action) &&
                Intrinsics.areEqual(kids, other.kids) &&
                Intrinsics.areEqual(horror, other.horror) &&
                Intrinsics.areEqual(holiday, other.holiday) &&
                Intrinsics.areEqual(newMovies, other.newMovies) &&
                Intrinsics.areEqual(romance, other.romance) &&
                Intrinsics.areEqual(hollywood, other.hollywood) &&
                Intrinsics.areEqual(trendingNow, other.trendingNow) &&
                Intrinsics.areEqual(westernTv, other.westernTv) &&
                Intrinsics.areEqual(animation, other.animation) &&
                Intrinsics.areEqual(mustWatch, other.mustWatch) &&
                Intrinsics.areEqual(newSeries, other.newSeries) &&
                Intrinsics.areEqual(anime, other.anime) &&
                Intrinsics.areEqual(animatedFilms, other.animatedFilms) &&
                Intrinsics.areEqual(betOriginal, other.betOriginal) &&
                Intrinsics.areEqual(bollywood, other.bollywood) &&
                Intrinsics.areEqual(kdrama, other.kdrama) &&
                Intrinsics.areEqual(cdrama, other.cdrama) &&
                Intrinsics.areEqual(tdrama, other.tdrama) &&
                Intrinsics.areEqual(bdrama, other.bdrama) &&
                Intrinsics.areEqual(saDrama, other.saDrama) &&
                Intrinsics.areEqual(thaiDrama, other.thaiDrama) &&
                Intrinsics.areEqual(mostWatched, other.mostWatched) &&
                Intrinsics.areEqual(nollywood, other.nollywood) &&
                Intrinsics.areEqual(nollywoodLatest, other.nollywoodLatest) &&
                Intrinsics.areEqual(premium, other.premium) &&
                Intrinsics.areEqual(southHindi, other.southHindi) &&
                Intrinsics.areEqual(topRated, other.topRated) &&
                Intrinsics.areEqual(tvShow, other.tvShow) &&
                Intrinsics.areEqual(showmax, other.showmax) &&
                Intrinsics.areEqual(top200BoxOffice, other.top200BoxOffice) &&
                Intrinsics.areEqual(imdbTop250, other.imdbTop250) &&
                Intrinsics.areEqual(marvelMovies, other.marvelMovies) &&
                Intrinsics.areEqual(dcMovies, other.dcMovies) &&
                Intrinsics.areEqual(epicFantasy, other.epicFantasy) &&
                Intrinsics.areEqual(fantasyWorld, other.fantasyWorld) &&
                Intrinsics.areEqual(liveActionFantasy, other.liveActionFantasy) &&
                Intrinsics.areEqual(romanticComedies, other.romanticComedies) &&
                Intrinsics.areEqual(zombies, other.zombies) &&
                Intrinsics.areEqual(christmasMovies, other.christmasMovies) &&
                Intrinsics.areEqual(endOfWorld, other.endOfWorld) &&
                Intrinsics.areEqual(lurkingMonsters, other.lurkingMonsters) &&
                Intrinsics.areEqual(crimeRomance, other.crimeRomance) &&
                this.trendingLoading == other.trendingLoading &&
                this.adventureLoading == other.adventureLoading &&
                this.actionLoading == other.actionLoading &&
                this.kidsLoading == other.kidsLoading &&
                this.horrorLoading == other.horrorLoading &&
                this.holidayLoading == other.holidayLoading &&
                this.newMoviesLoading == other.newMoviesLoading &&
                this.romanceLoading == other.romanceLoading &&
                this.hollywoodLoading == other.hollywoodLoading &&
                this.trendingNowLoading == other.trendingNowLoading &&
                this.westernLoading == other.westernLoading &&
                this.animationLoading == other.animationLoading &&
                this.mustWatchLoading == other.mustWatchLoading &&
                this.newSeriesLoading == other.newSeriesLoading &&
                this.animeLoading == other.animeLoading &&
                this.animatedFilmsLoading == other.animatedFilmsLoading &&
                this.betOriginalLoading == other.betOriginalLoading &&
                this.bollywoodLoading == other.bollywoodLoading &&
                this.kdramaLoading == other.kdramaLoading &&
                this.cdramaLoading == other.cdramaLoading &&
                this.saDramaLoading == other.saDramaLoading &&
                this.thaiDramaLoading == other.thaiDramaLoading &&
                this.mostWatchedLoading == other.mostWatchedLoading &&
                this.nollywoodLoading == other.nollywoodLoading &&
                this.nollywoodLatestLoading == other.nollywoodLatestLoading &&
                this.premiumLoading == other.premiumLoading &&
                this.southHindiLoading == other.southHindiLoading &&
                this.topRatedLoading == other.topRatedLoading &&
                this.tvShowLoading == other.tvShowLoading &&
                this.showmaxLoading == other.showmaxLoading &&
                this.tDramaLoading == other.tDramaLoading &&
                this.bDramaLoading == other.bDramaLoading &&
                this.top200BoxOfficeLoading == other.top200BoxOfficeLoading &&
                this.imdbTop250Loading == other.imdbTop250Loading &&
                this.marvelMoviesLoading == other.marvelMoviesLoading &&
                this.dcMoviesLoading == other.dcMoviesLoading &&
                this.epicFantasyLoading == other.epicFantasyLoading &&
                this.fantasyWorldLoading == other.fantasyWorldLoading &&
                this.liveActionFantasyLoading == other.liveActionFantasyLoading &&
                this.romanticComediesLoading == other.romanticComediesLoading &&
                this.zombiesLoading == other.zombiesLoading &&
                this.christmasMoviesLoading == other.christmasMoviesLoading &&
                this.endOfWorldLoading == other.endOfWorldLoading &&
                this.lurkingMonstersLoading == other.lurkingMonstersLoading &&
                this.crimeRomanceLoading == other.crimeRomanceLoading &&
                this.trendingMore == other.trendingMore &&
                this.adventureMore == other.adventureMore &&
                this.actionMore == other.actionMore &&
                this.kidsMore == other.kidsMore &&
                this.horrorMore == other.horrorMore &&
                this.holidayMore == other.holidayMore &&
                this.newMoviesMore == other.newMoviesMore &&
                this.romanceMore == other.romanceMore &&
                this.hollywoodMore == other.hollywoodMore &&
                this.trendingNowMore == other.trendingNowMore &&
                this.westernMore == other.westernMore &&
                this.animationMore == other.animationMore &&
                this.mustWatchMore == other.mustWatchMore &&
                this.newSeriesMore == other.newSeriesMore &&
                this.animeMore == other.animeMore &&
                this.animatedFilmsMore == other.animatedFilmsMore &&
                this.betOriginalMore == other.betOriginalMore &&
                this.bollywoodMore == other.bollywoodMore &&
                this.kdramaMore == other.kdramaMore &&
                this.cdramaMore == other.cdramaMore &&
                this.saDramaMore == other.saDramaMore &&
                this.thaiDramaMore == other.thaiDramaMore &&
                this.mostWatchedMore == other.mostWatchedMore &&
                this.nollywoodMore == other.nollywoodMore &&
                this.nollywoodLatestMore == other.nollywoodLatestMore &&
                this.premiumMore == other.premiumMore &&
                this.southHindiMore == other.southHindiMore &&
                this.topRatedMore == other.topRatedMore &&
                this.tvShowMore == other.tvShowMore &&
                this.showmaxMore == other.showmaxMore &&
                this.bDramaMore == other.bDramaMore &&
                this.tDramaMore == other.tDramaMore &&
                this.top200BoxOfficeMore == other.top200BoxOfficeMore &&
                this.imdbTop250More == other.imdbTop250More &&
                this.marvelMoviesMore == other.marvelMoviesMore &&
                this.dcMoviesMore == other.dcMoviesMore &&
                this.epicFantasyMore == other.epicFantasyMore &&
                this.fantasyWorldMore == other.fantasyWorldMore &&
                this.liveActionFantasyMore == other.liveActionFantasyMore &&
                this.romanticComediesMore == other.romanticComediesMore &&
                this.zombiesMore == other.zombiesMore &&
                this.christmasMoviesMore == other.christmasMoviesMore &&
                this.endOfWorldMore == other.endOfWorldMore &&
                this.lurkingMonstersMore == other.lurkingMonstersMore &&
                this.crimeRomanceMore == other.crimeRomanceMore &&
                Intrinsics.areEqual(browseResults, other.browseResults) &&
                this.browseLoading == other.browseLoading &&
                this.browseMore == other.browseMore &&
                Intrinsics.areEqual(browseGenre, other.browseGenre) &&
                Intrinsics.areEqual(browseCountry, other.browseCountry) &&
                Intrinsics.areEqual(browseYear, other.browseYear) &&
                Intrinsics.areEqual(browseSort, other.browseSort) &&
                this.initialLoadComplete == other.initialLoadComplete;
    }

    /**
     * hashCode folds all 143 fields in the same order equals compares them, using result = 31 *
     * result + fieldHash. States that are equal under equals therefore always get the same hash.
     */
    @Override
    public int hashCode() {
        // Seeds the hash from the trending list with no null guard, which relies on the
        // constructor having rejected null lists.
        int result = trending.hashCode();
        // Each step multiplies the running total by 31 and adds the next field's hash. With empty
        // lists, whose List hash is 1, trending gives 1, adventure gives 31 × 1 + 1 = 32 and
        // action gives 31 × 32 + 1 = 993.
        result = 31 * result + adventure.hashCode();
        result = 31 * result + action.hashCode();
        result = 31 * result + kids.hashCode();
        result = 31 * result + horror.hashCode();
        result = 31 * result + holiday.hashCode();
        result = 31 * result + newMovies.hashCode();
        result = 31 * result + romance.hashCode();
        result = 31 * result + hollywood.hashCode();
        result = 31 * result + trendingNow.hashCode();
        result = 31 * result + westernTv.hashCode();
        result = 31 * result + animation.hashCode();
        result = 31 * result + mustWatch.hashCode();
        result = 31 * result + newSeries.hashCode();
        result = 31 * result + anime.hashCode();
        result = 31 * result + animatedFilms.hashCode();
        result = 31 * result + betOriginal.hashCode();
        result = 31 * result + bollywood.hashCode();
        result = 31 * result + kdrama.hashCode();
        result = 31 * result + cdrama.hashCode();
        result = 31 * result + tdrama.hashCode();
        result = 31 * result + bdrama.hashCode();
        result = 31 * result + saDrama.hashCode();
        result = 31 * result + thaiDrama.hashCode();
        result = 31 * result + mostWatched.hashCode();
        result = 31 * result + nollywood.hashCode();
        result = 31 * result + nollywoodLatest.hashCode();
        result = 31 * result + premium.hashCode();
        result = 31 * result + southHindi.hashCode();
        result = 31 * result + topRated.hashCode();
        result = 31 * result + tvShow.hashCode();
        result = 31 * result + showmax.hashCode();
        result = 31 * result + top200BoxOffice.hashCode();
        result = 31 * result + imdbTop250.hashCode();
        result = 31 * result + marvelMovies.hashCode();
        result = 31 * result + dcMovies.hashCode();
        result = 31 * result + epicFantasy.hashCode();
        result = 31 * result + fantasyWorld.hashCode();
        result = 31 * result + liveActionFantasy.hashCode();
        result = 31 * result + romanticComedies.hashCode();
        result = 31 * result + zombies.hashCode();
        result = 31 * result + christmasMovies.hashCode();
        result = 31 * result + endOfWorld.hashCode();
        result = 31 * result + lurkingMonsters.hashCode();
        // Last list term. From here on the terms switch to the primitive flags, hashed through
        // Boolean.hashCode.
        result = 31 * result + crimeRomance.hashCode();
        // Boolean.hashCode yields 1231 for true and 1237 for false, so a running total R becomes
        // 31 × R + 1237 when trendingLoading is false.
        result = 31 * result + Boolean.hashCode(this.trendingLoading);
        result = 31 * result + Boolean.hashCode(this.adventureLoading);
        result = 31 * result + Boolean.hashCode(this.actionLoading);
        result = 31 * result + Boolean.hashCode(this.kidsLoading);
        result = 31 * result + Boolean.hashCode(this.horrorLoading);
        result = 31 * result + Boolean.hashCode(this.holidayLoading);
        result = 31 * result + Boolean.hashCode(this.newMoviesLoading);
        result = 31 * result + Boolean.hashCode(this.romanceLoading);
        result = 31 * result + Boolean.hashCode(this.hollywoodLoading);
        result = 31 * result + Boolean.hashCode(this.trendingNowLoading);
        result = 31 * result + Boolean.hashCode(this.westernLoading);
        result = 31 * result + Boolean.hashCode(this.animationLoading);
        result = 31 * result + Boolean.hashCode(this.mustWatchLoading);
        result = 31 * result + Boolean.hashCode(this.newSeriesLoading);
        result = 31 * result + Boolean.hashCode(this.animeLoading);
        result = 31 * result + Boolean.hashCode(this.animatedFilmsLoading);
        result = 31 * result + Boolean.hashCode(this.betOriginalLoading);
        result = 31 * result + Boolean.hashCode(this.bollywoodLoading);
        result = 31 * result + Boolean.hashCode(this.kdramaLoading);
        result = 31 * result + Boolean.hashCode(this.cdramaLoading);
        result = 31 * result + Boolean.hashCode(this.saDramaLoading);
        result = 31 * result + Boolean.hashCode(this.thaiDramaLoading);
        result = 31 * result + Boolean.hashCode(this.mostWatchedLoading);
        result = 31 * result + Boolean.hashCode(this.nollywoodLoading);
        result = 31 * result + Boolean.hashCode(this.nollywoodLatestLoading);
        result = 31 * result + Boolean.hashCode(this.premiumLoading);
        result = 31 * result + Boolean.hashCode(this.southHindiLoading);
        result = 31 * result + Boolean.hashCode(this.topRatedLoading);
        result = 31 * result + Boolean.hashCode(this.tvShowLoading);
        result = 31 * result + Boolean.hashCode(this.showmaxLoading);
        // Hashes tDrama before bDrama, matching the loading field order and equals.
        result = 31 * result + Boolean.hashCode(this.tDramaLoading);
        result = 31 * result + Boolean.hashCode(this.bDramaLoading);
        result = 31 * result + Boolean.hashCode(this.top200BoxOfficeLoading);
        result = 31 * result + Boolean.hashCode(this.imdbTop250Loading);
        result = 31 * result + Boolean.hashCode(this.marvelMoviesLoading);
        result = 31 * result + Boolean.hashCode(this.dcMoviesLoading);
        result = 31 * result + Boolean.hashCode(this.epicFantasyLoading);
        result = 31 * result + Boolean.hashCode(this.fantasyWorldLoading);
        result = 31 * result + Boolean.hashCode(this.liveActionFantasyLoading);
        result = 31 * result + Boolean.hashCode(this.romanticComediesLoading);
        result = 31 * result + Boolean.hashCode(this.zombiesLoading);
        result = 31 * result + Boolean.hashCode(this.christmasMoviesLoading);
        result = 31 * result + Boolean.hashCode(this.endOfWorldLoading);
        result = 31 * result + Boolean.hashCode(this.lurkingMonstersLoading);
        result = 31 * result + Boolean.hashCode(this.crimeRomanceLoading);
        // More flags are folded in after all loading flags, mirroring their order in equals.
        result = 31 * result + Boolean.hashCode(this.trendingMore);
        result = 31 * result + Boolean.hashCode(this.adventureMore);
        result = 31 * result + Boolean.hashCode(this.actionMore);
        result = 31 * result + Boolean.hashCode(this.kidsMore);
        result = 31 * result + Boolean.hashCode(this.horrorMore);
        result = 31 * result + Boolean.hashCode(this.holidayMore);
        result = 31 * result + Boolean.hashCode(this.newMoviesMore);
        result = 31 * result + Boolean.hashCode(this.romanceMore);
        result = 31 * result + Boolean.hashCode(this.hollywoodMore);
        result = 31 * result + Boolean.hashCode(this.trendingNowMore);
        result = 31 * result + Boolean.hashCode(this.westernMore);
        result = 31 * result + Boolean.hashCode(this.animationMore);
        result = 31 * result + Boolean.hashCode(this.mustWatchMore);
        result = 31 * result + Boolean.hashCode(this.newSeriesMore);
        result = 31 * result + Boolean.hashCode(this.animeMore);
        result = 31 * result + Boolean.hashCode(this.animatedFilmsMore);
        result = 31 * result + Boolean.hashCode(this.betOriginalMore);
        result = 31 * result + Boolean.hashCode(this.bollywoodMore);
        result = 31 * result + Boolean.hashCode(this.kdramaMore);
        result = 31 * result + Boolean.hashCode(this.cdramaMore);
        result = 31 * result + Boolean.hashCode(this.saDramaMore);
        result = 31 * result + Boolean.hashCode(this.thaiDramaMore);
        result = 31 * result + Boolean.hashCode(this.mostWatchedMore);
        result = 31 * result + Boolean.hashCode(this.nollywoodMore);
        result = 31 * result + Boolean.hashCode(this.nollywoodLatestMore);
        result = 31 * result + Boolean.hashCode(this.premiumMore);
        result = 31 * result + Boolean.hashCode(this.southHindiMore);
        result = 31 * result + Boolean.hashCode(this.topRatedMore);
        result = 31 * result + Boolean.hashCode(this.tvShowMore);
        result = 31 * result + Boolean.hashCode(this.showmaxMore);
        // Hashes bDrama before tDrama here, matching the more-flag order used by equals and the
        // constructor.
        result = 31 * result + Boolean.hashCode(this.bDramaMore);
        result = 31 * result + Boolean.hashCode(this.tDramaMore);
        result = 31 * result + Boolean.hashCode(this.top200BoxOfficeMore);
        result = 31 * result + Boolean.hashCode(this.imdbTop250More);
        result = 31 * result + Boolean.hashCode(this.marvelMoviesMore);
        result = 31 * result + Boolean.hashCode(this.dcMoviesMore);
        result = 31 * result + Boolean.hashCode(this.epicFantasyMore);
        result = 31 * result + Boolean.hashCode(this.fantasyWorldMore);
        result = 31 * result + Boolean.hashCode(this.liveActionFantasyMore);
        result = 31 * result + Boolean.hashCode(this.romanticComediesMore);
        result = 31 * result + Boolean.hashCode(this.zombiesMore);
        result = 31 * result + Boolean.hashCode(this.christmasMoviesMore);
        result = 31 * result + Boolean.hashCode(this.endOfWorldMore);
        result = 31 * result + Boolean.hashCode(this.lurkingMonstersMore);
        result = 31 * result + Boolean.hashCode(this.crimeRomanceMore);
        // browseResults is hashed without a null guard, which is safe because the constructor
        // null-checks it.
        result = 31 * result + browseResults.hashCode();
        result = 31 * result + Boolean.hashCode(this.browseLoading);
        result = 31 * result + Boolean.hashCode(this.browseMore);
        // The nullable browse strings contribute 0 when null, which matches areEqual treating two
        // nulls as equal.
        result = 31 * result + (browseGenre != null ? browseGenre.hashCode() : 0);
        result = 31 * result + (browseCountry != null ? browseCountry.hashCode() : 0);
        result = 31 * result + (browseYear != null ? browseYear.hashCode() : 0);
        result = 31 * result + (browseSort != null ? browseSort.hashCode() : 0);
        // The final term. Integer overflow along the chain simply wraps in Java int arithmetic, so
        // the result stays deterministic for equal states.
        result = 31 * result + Boolean.hashCode(this.initialLoadComplete);
        return result;
    }

    /**
     * toString prints every field in declaration order as name=value. The lists print through
     * their own toString, so output grows with list contents.
     */
    @Override
    public String toString() {
        return "TrendingMoviesState(trending=" + trending + ", adventure=" + adventure + ", action=" + action + ", kids=" + kids + ", horror=" + horror + ", holiday=" + holiday + ", newMovies=" + newMovies + ", romance=" + romance + ", hollywood=" + hollywood + ", trendingNow=" + trendingNow + ", westernTv=" + westernTv + ", animation=" + animation + ", mustWatch=" + mustWatch + ", newSeries=" + newSeries + ", anime=" + anime + ", animatedFilms=" + animatedFilms + ", betOriginal=" + betOriginal + ", bollywood=" + bollywood + ", kdrama=" + kdrama + ", cdrama=" + cdrama + ", tdrama=" + tdrama + ", bdrama=" + bdrama + ", saDrama=" + saDrama + ", thaiDrama=" + thaiDrama + ", mostWatched=" + mostWatched + ", nollywood=" + nollywood + ", nollywoodLatest=" + nollywoodLatest + ", premium=" + premium + ", southHindi=" + southHindi + ", topRated=" + topRated + ", tvShow=" + tvShow + ", showmax=" + showmax + ", top200BoxOffice=" + top200BoxOffice + ", imdbTop250=" + imdbTop250 + ", marvelMovies=" + marvelMovies + ", dcMovies=" + dcMovies + ", epicFantasy=" + epicFantasy + ", fantasyWorld=" + fantasyWorld + ", liveActionFantasy=" + liveActionFantasy + ", romanticComedies=" + romanticComedies + ", zombies=" + zombies + ", christmasMovies=" + christmasMovies + ", endOfWorld=" + endOfWorld + ", lurkingMonsters=" + lurkingMonsters + ", crimeRomance=" + crimeRomance + ", trendingLoading=" + this.trendingLoading + ", adventureLoading=" + this.adventureLoading + ", actionLoading=" + this.actionLoading + ", kidsLoading=" + this.kidsLoading + ", horrorLoading=" + this.horrorLoading + ", holidayLoading=" + this.holidayLoading + ", newMoviesLoading=" + this.newMoviesLoading + ", romanceLoading=" + this.romanceLoading + ", hollywoodLoading=" + this.hollywoodLoading + ", trendingNowLoading=" + this.trendingNowLoading + ", westernLoading=" + this.westernLoading + ", animationLoading=" + this.animationLoading + ", mustWatchLoading=" + this.mustWatchLoading + ", newSeriesLoading=" + this.newSeriesLoading + ", animeLoading=" + this.animeLoading + ", animatedFilmsLoading=" + this.animatedFilmsLoading + ", betOriginalLoading=" + this.betOriginalLoading + ", bollywoodLoading=" + this.bollywoodLoading + ", kdramaLoading=" + this.kdramaLoading + ", cdramaLoading=" + this.cdramaLoading + ", saDramaLoading=" + this.saDramaLoading + ", thaiDramaLoading=" + this.thaiDramaLoading + ", mostWatchedLoading=" + this.mostWatchedLoading + ", nollywoodLoading=" + this.nollywoodLoading + ", nollywoodLatestLoading=" + this.nollywoodLatestLoading + ", premiumLoading=" + this.premiumLoading + ", southHindiLoading=" + this.southHindiLoading + ", topRatedLoading=" + this.topRatedLoading + ", tvShowLoading=" + this.tvShowLoading + ", showmaxLoading=" + this.showmaxLoading + ", tDramaLoading=" + this.tDramaLoading + ", bDramaLoading=" + this.bDramaLoading + ", top200BoxOfficeLoading=" + this.top200BoxOfficeLoading + ", imdbTop250Loading=" + this.imdbTop250Loading + ", marvelMoviesLoading=" + this.marvelMoviesLoading + ", dcMoviesLoading=" + this.dcMoviesLoading + ", epicFantasyLoading=" + this.epicFantasyLoading + ", fantasyWorldLoading=" + this.fantasyWorldLoading + ", liveActionFantasyLoading=" + this.liveActionFantasyLoading + ", romanticComediesLoading=" + this.romanticComediesLoading + ", zombiesLoading=" + this.zombiesLoading + ", christmasMoviesLoading=" + this.christmasMoviesLoading + ", endOfWorldLoading=" + this.endOfWorldLoading + ", lurkingMonstersLoading=" + this.lurkingMonstersLoading + ", crimeRomanceLoading=" + this.crimeRomanceLoading + ", trendingMore=" + this.trendingMore + ", adventureMore=" + this.adventureMore + ", actionMore=" + this.actionMore + ", kidsMore=" + this.kidsMore + ", horrorMore=" + this.horrorMore + ", holidayMore=" + this.holidayMore + ", newMoviesMore=" + this.newMoviesMore + ", romanceMore=" + this.romanceMore + ", hollywoodMore=" + this.hollywoodMore + ", trendingNowMore=" + this.trendingNowMore + ", westernMore=" + this.westernMore + ", animationMore=" + this.animationMore + ", mustWatchMore=" + this.mustWatchMore + ", newSeriesMore=" + this.newSeriesMore + ", animeMore=" + this.animeMore + ", animatedFilmsMore=" + this.animatedFilmsMore + ", betOriginalMore=" + this.betOriginalMore + ", bollywoodMore=" + this.bollywoodMore + ", kdramaMore=" + this.kdramaMore + ", cdramaMore=" + this.cdramaMore + ", saDramaMore=" + this.saDramaMore + ", thaiDramaMore=" + this.thaiDramaMore + ", mostWatchedMore=" + this.mostWatchedMore + ", nollywoodMore=" + this.nollywoodMore + ", nollywoodLatestMore=" + this.nollywoodLatestMore + ", premiumMore=" + this.premiumMore + ", southHindiMore=" + this.southHindiMore + ", topRatedMore=" + this.topRatedMore + ", tvShowMore=" + this.tvShowMore + ", showmaxMore=" + this.showmaxMore + ", bDramaMore=" + this.bDramaMore + ", tDramaMore=" + this.tDramaMore + ", top200BoxOfficeMore=" + this.top200BoxOfficeMore + ", imdbTop250More=" + this.imdbTop250More + ", marvelMoviesMore=" + this.marvelMoviesMore + ", dcMoviesMore=" + this.dcMoviesMore + ", epicFantasyMore=" + this.epicFantasyMore + ", fantasyWorldMore=" + this.fantasyWorldMore + ", liveActionFantasyMore=" + this.liveActionFantasyMore + ", romanticComediesMore=" + this.romanticComediesMore + ", zombiesMore=" + this.zombiesMore + ", christmasMoviesMore=" + this.christmasMoviesMore + ", endOfWorldMore=" + this.endOfWorldMore + ", lurkingMonstersMore=" + this.lurkingMonstersMore + ", crimeRomanceMore=" + this.crimeRomanceMore + ", browseResults=" + browseResults + ", browseLoading=" + this.browseLoading + ", browseMore=" + this.browseMore + ", browseGenre=" + browseGenre + ", browseCountry=" + browseCountry + ", browseYear=" + browseYear + ", browseSort=" + browseSort + ", initialLoadComplete=" + this.initialLoadComplete + ")";
    }

    // Defaults: lists empty, loading flags false, "more" flags true, browse filters null.
    public TrendingMoviesState(List trending, List adventure, List action, List kids, List horror, List holiday, List newMovies, List romance, List hollywood, List trendingNow, List westernTv, List animation, List mustWatch, List newSeries, List anime, List animatedFilms, List betOriginal, List bollywood, List kdrama, List cdrama, List tdrama, List bdrama, List saDrama, List thaiDrama, List mostWatched, List nollywood, List nollywoodLatest, List premium, List southHindi, List topRated, List tvShow, List showmax, List top200BoxOffice, List imdbTop250, List marvelMovies, List dcMovies, List epicFantasy, List fantasyWorld, List liveActionFantasy, List romanticComedies, List zombies, List christmasMovies, List endOfWorld, List lurkingMonsters, List crimeRomance, boolean trendingLoading, boolean adventureLoading, boolean actionLoading, boolean kidsLoading, boolean horrorLoading, boolean holidayLoading, boolean newMoviesLoading, boolean romanceLoading, boolean hollywoodLoading, boolean trendingNowLoading, boolean westernLoading, boolean animationLoading, boolean mustWatchLoading, boolean newSeriesLoading, boolean animeLoading, boolean animatedFilmsLoading, boolean betOriginalLoading, boolean bollywoodLoading, boolean kdramaLoading, boolean cdramaLoading, boolean saDramaLoading, boolean thaiDramaLoading, boolean mostWatchedLoading, boolean nollywoodLoading, boolean nollywoodLatestLoading, boolean premiumLoading, boolean southHindiLoading, boolean topRatedLoading, boolean tvShowLoading, boolean showmaxLoading, boolean tDramaLoading, boolean bDramaLoading, boolean top200BoxOfficeLoading, boolean imdbTop250Loading, boolean marvelMoviesLoading, boolean dcMoviesLoading, boolean epicFantasyLoading, boolean fantasyWorldLoading, boolean liveActionFantasyLoading, boolean romanticComediesLoading, boolean zombiesLoading, boolean christmasMoviesLoading, boolean endOfWorldLoading, boolean lurkingMonstersLoading, boolean crimeRomanceLoading, boolean trendingMore, boolean adventureMore, boolean actionMore, boolean kidsMore, boolean horrorMore, boolean holidayMore, boolean newMoviesMore, boolean romanceMore, boolean hollywoodMore, boolean trendingNowMore, boolean westernMore, boolean animationMore, boolean mustWatchMore, boolean newSeriesMore, boolean animeMore, boolean animatedFilmsMore, boolean betOriginalMore, boolean bollywoodMore, boolean kdramaMore, boolean cdramaMore, boolean saDramaMore, boolean thaiDramaMore, boolean mostWatchedMore, boolean nollywoodMore, boolean nollywoodLatestMore, boolean premiumMore, boolean southHindiMore, boolean topRatedMore, boolean tvShowMore, boolean showmaxMore, boolean bDramaMore, boolean tDramaMore, boolean top200BoxOfficeMore, boolean imdbTop250More, boolean marvelMoviesMore, boolean dcMoviesMore, boolean epicFantasyMore, boolean fantasyWorldMore, boolean liveActionFantasyMore, boolean romanticComediesMore, boolean zombiesMore, boolean christmasMoviesMore, boolean endOfWorldMore, boolean lurkingMonstersMore, boolean crimeRomanceMore, List browseResults, boolean browseLoading, boolean browseMore, String browseGenre, String browseCountry, String browseYear, String browseSort, boolean initialLoadComplete, int mask1, int mask2, int mask3, int mask4, int mask5, DefaultConstructorMarker marker) {
        // Defaults constructor. A set bit replaces the argument with a fixed default: empty list,
        // loading false, per-list more true, browseResults empty, browseLoading and browseMore
        // false, browse strings null, initialLoadComplete false. The replacement happens before
        // the primary constructor's null checks, so a masked list argument may be null. For
        // example, mask1 = 1 swaps only trending for an empty list, and mask3 = 67108864 forces
        // trendingMore to true.
        this(
                ((mask1 & 1) != 0) ? CollectionsKt.emptyList() : trending,
                ((mask1 & 2) != 0) ? CollectionsKt.emptyList() : adventure,
                ((mask1 & 4) != 0) ? CollectionsKt.emptyList() : action,
                ((mask1 & 8) != 0) ? CollectionsKt.emptyList() : kids,
                ((mask1 & 16) != 0) ? CollectionsKt.emptyList() : horror,
                ((mask1 & 32) != 0) ? CollectionsKt.emptyList() : holiday,
                ((mask1 & 64) != 0) ? CollectionsKt.emptyList() : newMovies,
                ((mask1 & 128) != 0) ? CollectionsKt.emptyList() : romance,
                ((mask1 & 256) != 0) ? CollectionsKt.emptyList() : hollywood,
                ((mask1 & 512) != 0) ? CollectionsKt.emptyList() : trendingNow,
                ((mask1 & 1024) != 0) ? CollectionsKt.emptyList() : westernTv,
                ((mask1 & 2048) != 0) ? CollectionsKt.emptyList() : animation,
                ((mask1 & 4096) != 0) ? CollectionsKt.emptyList() : mustWatch,
                ((mask1 & 8192) != 0) ? CollectionsKt.emptyList() : newSeries,
                ((mask1 & 16384) != 0) ? CollectionsKt.emptyList() : anime,
                ((mask1 & 32768) != 0) ? CollectionsKt.emptyList() : animatedFilms,
                ((mask1 & 65536) != 0) ? CollectionsKt.emptyList() : betOriginal,
                ((mask1 & 131072) != 0) ? CollectionsKt.emptyList() : bollywood,
                ((mask1 & 262144) != 0) ? CollectionsKt.emptyList() : kdrama,
                ((mask1 & 524288) != 0) ? CollectionsKt.emptyList() : cdrama,
                ((mask1 & 1048576) != 0) ? CollectionsKt.emptyList() : tdrama,
                ((mask1 & 2097152) != 0) ? CollectionsKt.emptyList() : bdrama,
                ((mask1 & 4194304) != 0) ? CollectionsKt.emptyList() : saDrama,
                ((mask1 & 8388608) != 0) ? CollectionsKt.emptyList() : thaiDrama,
                ((mask1 & 16777216) != 0) ? CollectionsKt.emptyList() : mostWatched,
                ((mask1 & 33554432) != 0) ? CollectionsKt.emptyList() : nollywood,
                ((mask1 & 67108864) != 0) ? CollectionsKt.emptyList() : nollywoodLatest,
                ((mask1 & 134217728) != 0) ? CollectionsKt.emptyList() : premium,
                ((mask1 & 268435456) != 0) ? CollectionsKt.emptyList() : southHindi,
                ((mask1 & 536870912) != 0) ? CollectionsKt.emptyList() : topRated,
                ((mask1 & 1073741824) != 0) ? CollectionsKt.emptyList() : tvShow,
                ((mask1 & Integer.MIN_VALUE) != 0) ? CollectionsKt.emptyList() : showmax,
                ((mask2 & 1) != 0) ? CollectionsKt.emptyList() : top200BoxOffice,
                ((mask2 & 2) != 0) ? CollectionsKt.emptyList() : imdbTop250,
                ((mask2 & 4) != 0) ? CollectionsKt.emptyList() : marvelMovies,
                ((mask2 & 8) != 0) ? CollectionsKt.emptyList() : dcMovies,
                ((mask2 & 16) != 0) ? CollectionsKt.emptyList() : epicFantasy,
                ((mask2 & 32) != 0) ? CollectionsKt.emptyList() : fantasyWorld,
                ((mask2 & 64) != 0) ? CollectionsKt.emptyList() : liveActionFantasy,
                ((mask2 & 128) != 0) ? CollectionsKt.emptyList() : romanticComedies,
                ((mask2 & 256) != 0) ? CollectionsKt.emptyList() : zombies,
                ((mask2 & 512) != 0) ? CollectionsKt.emptyList() : christmasMovies,
                ((mask2 & 1024) != 0) ? CollectionsKt.emptyList() : endOfWorld,
                ((mask2 & 2048) != 0) ? CollectionsKt.emptyList() : lurkingMonsters,
                ((mask2 & 4096) != 0) ? CollectionsKt.emptyList() : crimeRomance,
                ((mask2 & 8192) != 0) ? false : trendingLoading,
                ((mask2 & 16384) != 0) ? false : adventureLoading,
                ((mask2 & 32768) != 0) ? false : actionLoading,
                ((mask2 & 65536) != 0) ? false : kidsLoading,
                ((mask2 & 131072) != 0) ? false : horrorLoading,
                ((mask2 & 262144) != 0) ? false : holidayLoading,
                ((mask2 & 524288) != 0) ? false : newMoviesLoading,
                ((mask2 & 1048576) != 0) ? false : romanceLoading,
                ((mask2 & 2097152) != 0) ? false : hollywoodLoading,
                ((mask2 & 4194304) != 0) ? false : trendingNowLoading,
                ((mask2 & 8388608) != 0) ? false : westernLoading,
                ((mask2 & 16777216) != 0) ? false : animationLoading,
                ((mask2 & 33554432) != 0) ? false : mustWatchLoading,
                ((mask2 & 67108864) != 0) ? false : newSeriesLoading,
                ((mask2 & 134217728) != 0) ? false : animeLoading,
                ((mask2 & 268435456) != 0) ? false : animatedFilmsLoading,
                ((mask2 & 536870912) != 0) ? false : betOriginalLoading,
                ((mask2 & 1073741824) != 0) ? false : bollywoodLoading,
                ((mask2 & Integer.MIN_VALUE) != 0) ? false : kdramaLoading,
                ((mask3 & 1) != 0) ? false : cdramaLoading,
                ((mask3 & 2) != 0) ? false : saDramaLoading,
                ((mask3 & 4) != 0) ? false : thaiDramaLoading,
                ((mask3 & 8) != 0) ? false : mostWatchedLoading,
                ((mask3 & 16) != 0) ? false : nollywoodLoading,
                ((mask3 & 32) != 0) ? false : nollywoodLatestLoading,
                ((mask3 & 64) != 0) ? false : premiumLoading,
                ((mask3 & 128) != 0) ? false : southHindiLoading,
                ((mask3 & 256) != 0) ? false : topRatedLoading,
                ((mask3 & 512) != 0) ? false : tvShowLoading,
                ((mask3 & 1024) != 0) ? false : showmaxLoading,
                ((mask3 & 2048) != 0) ? false : tDramaLoading,
                ((mask3 & 4096) != 0) ? false : bDramaLoading,
                ((mask3 & 8192) != 0) ? false : top200BoxOfficeLoading,
                ((mask3 & 16384) != 0) ? false : imdbTop250Loading,
                ((mask3 & 32768) != 0) ? false : marvelMoviesLoading,
                ((mask3 & 65536) != 0) ? false : dcMoviesLoading,
                ((mask3 & 131072) != 0) ? false : epicFantasyLoading,
                ((mask3 & 262144) != 0) ? false : fantasyWorldLoading,
                ((mask3 & 524288) != 0) ? false : liveActionFantasyLoading,
                ((mask3 & 1048576) != 0) ? false : romanticComediesLoading,
                ((mask3 & 2097152) != 0) ? false : zombiesLoading,
                ((mask3 & 4194304) != 0) ? false : christmasMoviesLoading,
                ((mask3 & 8388608) != 0) ? false : endOfWorldLoading,
                ((mask3 & 16777216) != 0) ? false : lurkingMonstersLoading,
                ((mask3 & 33554432) != 0) ? false : crimeRomanceLoading,
                ((mask3 & 67108864) != 0) ? true : trendingMore,
                ((mask3 & 134217728) != 0) ? true : adventureMore,
                ((mask3 & 268435456) != 0) ? true : actionMore,
                ((mask3 & 536870912) != 0) ? true : kidsMore,
                ((mask3 & 1073741824) != 0) ? true : horrorMore,
                ((mask3 & Integer.MIN_VALUE) != 0) ? true : holidayMore,
                ((mask4 & 1) != 0) ? true : newMoviesMore,
                ((mask4 & 2) != 0) ? true : romanceMore,
                ((mask4 & 4) != 0) ? true : hollywoodMore,
                ((mask4 & 8) != 0) ? true : trendingNowMore,
                ((mask4 & 16) != 0) ? true : westernMore,
                ((mask4 & 32) != 0) ? true : animationMore,
                ((mask4 & 64) != 0) ? true : mustWatchMore,
                ((mask4 & 128) != 0) ? true : newSeriesMore,
                ((mask4 & 256) != 0) ? true : animeMore,
                ((mask4 & 512) != 0) ? true : animatedFilmsMore,
                ((mask4 & 1024) != 0) ? true : betOriginalMore,
                ((mask4 & 2048) != 0) ? true : bollywoodMore,
                ((mask4 & 4096) != 0) ? true : kdramaMore,
                ((mask4 & 8192) != 0) ? true : cdramaMore,
                ((mask4 & 16384) != 0) ? true : saDramaMore,
                ((mask4 & 32768) != 0) ? true : thaiDramaMore,
                ((mask4 & 65536) != 0) ? true : mostWatchedMore,
                ((mask4 & 131072) != 0) ? true : nollywoodMore,
                ((mask4 & 262144) != 0) ? true : nollywoodLatestMore,
                ((mask4 & 524288) != 0) ? true : premiumMore,
                ((mask4 & 1048576) != 0) ? true : southHindiMore,
                ((mask4 & 2097152) != 0) ? true : topRatedMore,
                ((mask4 & 4194304) != 0) ? true : tvShowMore,
                ((mask4 & 8388608) != 0) ? true : showmaxMore,
                ((mask4 & 16777216) != 0) ? true : bDramaMore,
                ((mask4 & 33554432) != 0) ? true : tDramaMore,
                ((mask4 & 67108864) != 0) ? true : top200BoxOfficeMore,
                ((mask4 & 134217728) != 0) ? true : imdbTop250More,
                ((mask4 & 268435456) != 0) ? true : marvelMoviesMore,
                ((mask4 & 536870912) != 0) ? true : dcMoviesMore,
                ((mask4 & 1073741824) != 0) ? true : epicFantasyMore,
                ((mask4 & Integer.MIN_VALUE) != 0) ? true : fantasyWorldMore,
                ((mask5 & 1) != 0) ? true : liveActionFantasyMore,
                ((mask5 & 2) != 0) ? true : romanticComediesMore,
                ((mask5 & 4) != 0) ? true : zombiesMore,
                ((mask5 & 8) != 0) ? true : christmasMoviesMore,
                ((mask5 & 16) != 0) ? true : endOfWorldMore,
                ((mask5 & 32) != 0) ? true : lurkingMonstersMore,
                ((mask5 & 64) != 0) ? true : crimeRomanceMore,
                ((mask5 & 128) != 0) ? CollectionsKt.emptyList() : browseResults,
                ((mask5 & 256) != 0) ? false : browseLoading,
                ((mask5 & 512) != 0) ? false : browseMore,
                ((mask5 & 1024) != 0) ? null : browseGenre,
                ((mask5 & 2048) != 0) ? null : browseCountry,
                ((mask5 & 4096) != 0) ? null : browseYear,
                ((mask5 & 8192) != 0) ? null : browseSort,
                ((mask5 & 16384) != 0) ? false : initialLoadComplete
        );
    }
}
