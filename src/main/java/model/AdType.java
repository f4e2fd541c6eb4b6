/*
 * Names the kinds of ad as an enum with a kotlinx.serialization serializer under the name
 * model.AdType. The static block builds the entry list and the Companion and then registers a
 * PUBLICATION-mode Lazy. If several threads make the first call to Companion.serializer() at once,
 * each may build a serializer, but every caller gets the one value that is kept.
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
public enum AdType {
    BANNER,
    OPENER,
    MOVIE,
    SLIDER,
    MUSIC,
    MATCH,
    INLINE,
    POPUP;

    private static final EnumEntries $entries;

    private static final KSerializer<AdType> createDescriptor() {
        // Each call to values() returns a fresh array, so the serializer holds its own copy of the
        // constants in declaration order.
        return EnumsKt.createSimpleEnumSerializer("model.AdType", values());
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
        private final KSerializer<AdType> get_entries() {
            return (KSerializer) AdType.getSerializerLazy().getValue();
        }

        public final KSerializer<AdType> serializer() {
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
