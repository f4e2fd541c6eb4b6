/*
 * Reads values from the map in the volatile field current, which starts as an empty map, so get
 * returns null for every key until that field is replaced.
 */
package app.store;

import D7.t_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.MapsKt;

public final class MapCache {

    private volatile Object current = MapsKt.emptyMap();

    /**
     * Bound to current by name; newUpdater throws unless that field exists and is volatile.
     */
    private static final AtomicReferenceFieldUpdater CURRENT_UPDATER =
        AtomicReferenceFieldUpdater.newUpdater(MapCache.class, Object.class, "current");

    public final Object get(Object key) {
        t_2.f(key, "key");
        return ((Map) current).get(key);
    }
}
