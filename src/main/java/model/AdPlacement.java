/*
 * Lists the screen positions an ad can be tied to, as an enum that kotlinx.serialization can read
 * and write under the name model.AdPlacement. The static block fills the entry list and the
 * Companion, then wraps serializer creation in a Lazy. Companion.serializer() reaches that shared
 * Lazy through getSerializerLazy(), so the enum serializer is built on its first call and reused
 * after that.
 */
package model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum AdPlacement {
    HOME_BOTTOM,
    HOME_INLINE,
    HOME_FLOATING,
    APP_LAUNCH,
    MOVIE_DETAIL_TOP,
    MOVIES_INLINE,
    TVSHOWS_INLINE,
    SLIDER_POSITION,
    MUSIC_PLAYER,
    MUSIC_INLINE,
    MATCH_DETAIL_BOTTOM,
    MATCH_HALF_TIME,
    LIVE_SPORTS_FOOTBALL,
    LIVE_SPORTS_CHANNELS,
    LIVE_SPORTS_TV,
    LOCAL_VIDEO,
    HOME_POPUP,
    MOVIE_DETAIL_POPUP;

    private static final EnumEntries $entries;

    private static final KSerializer<AdPlacement> createDescriptor() {
        // values() is passed in declaration order, and the serializer writes a constant by its
        // position there, so formats that store the position change meaning if constants are
        // reordered or inserted.
        return EnumsKt.createSimpleEnumSerializer("model.AdPlacement", values());
    }

    private static final Lazy serializerLazy$delegate;
    static {
        $entries = EnumEntriesKt.enumEntries(values());
        Companion = new Companion(null);
        // the serializer is built on first use
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createDescriptor());
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy$delegate;
    }

    public static final class Companion {
        private final KSerializer<AdPlacement> get_entries() {
            return (KSerializer) AdPlacement.getSerializerLazy().getValue();
        }

        public final KSerializer<AdPlacement> serializer() {
            return get_entries();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Companion Companion;
}
