/*
 * Reads and writes rows of the AdCache table through an SQLDelight SqlDriver, turning each
 * 21-column row into an AdCache object and back. Each write (insert, delete by request key, delete
 * all) runs one statement on the driver and then calls notifyQueries, so listeners registered on
 * the "AdCache" table are told of the change. Reads go through SelectByRequestKeyQuery, which
 * binds a request key and a time, runs the SELECT, and passes each cursor row to mapAdCacheRow and
 * then to a 21-argument mapper. The column order 0 to 20 is shared by the SELECT list, the INSERT
 * list, the cursor reads and the binder, so all four must change together.
 */
package app.database;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.TransacterImpl;

import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function21;

import kotlin.jvm.internal.Intrinsics;

public final class AdCacheQueries extends TransacterImpl {
    public AdCacheQueries(SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(driver, "driver");
    }

    /**
     * Used by insertAdCache: emit is called once with "AdCache", the same table name
     * SelectByRequestKeyQuery listens on, so live queries re-run after the insert.
     */
    private static final Unit notifyAdCacheChangedAfterInsert(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("AdCache");
        return Unit.INSTANCE;
    }

    /**
     * Reads columns 0 to 20 of one cursor row in SELECT order and passes them to mapper in that
     * same order. The columns checked with checkNotNull throw NullPointerException if the row
     * holds NULL there, while columns 7 to 17 may be NULL and reach the mapper as null.
     */
    private static final Object mapAdCacheRow(final Function21 mapper, SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String id = cursor.getString(0);
        Intrinsics.checkNotNull(id);
        String requestKey = cursor.getString(1);
        Intrinsics.checkNotNull(requestKey);
        String type = cursor.getString(2);
        Intrinsics.checkNotNull(type);
        String placement = cursor.getString(3);
        Intrinsics.checkNotNull(placement);
        String title = cursor.getString(4);
        Intrinsics.checkNotNull(title);
        String description = cursor.getString(5);
        Intrinsics.checkNotNull(description);
        String imageUrl = cursor.getString(6);
        Intrinsics.checkNotNull(imageUrl);
        String actionUrl = cursor.getString(7);
        Long displayDurationSeconds = cursor.getLong(8);
        String backgroundColor = cursor.getString(9);
        String textColor = cursor.getString(10);
        Long priority = cursor.getLong(11);
        String targetMovieId = cursor.getString(12);
        String targetMusicId = cursor.getString(13);
        String targetMatchId = cursor.getString(14);
        Long sliderPosition = cursor.getLong(15);
        Long startDate = cursor.getLong(16);
        Long endDate = cursor.getLong(17);
        Long isActive = cursor.getLong(18);
        Intrinsics.checkNotNull(isActive);
        Long cachedAt = cursor.getLong(19);
        Intrinsics.checkNotNull(cachedAt);
        Long expiresAt = cursor.getLong(20);
        Intrinsics.checkNotNull(expiresAt);
        return mapper.invoke(id, requestKey, type, placement, title, description, imageUrl, actionUrl, displayDurationSeconds, backgroundColor, textColor, priority, targetMovieId, targetMusicId, targetMatchId, sliderPosition, startDate, endDate, isActive, cachedAt, expiresAt);
    }

    /**
     * Default row builder for selectByRequestKey. The seven string checks repeat the cursor checks
     * for direct callers; isActive, cachedAt and expiresAt are primitives, so a null for them
     * fails while unboxing, before this method runs.
     */
    private static final AdCache createAdCacheRow(String id, String requestKey, String type, String placement, String title, String description, String imageUrl, String actionUrl, Long displayDurationSeconds, String backgroundColor, String textColor, Long priority, String targetMovieId, String targetMusicId, String targetMatchId, Long sliderPosition, Long startDate, Long endDate, long isActive, long cachedAt, long expiresAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The name reported by this check is "requestKey_", so an exception from it names that
        // form.
        Intrinsics.checkNotNullParameter(requestKey, "requestKey_");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        return new AdCache(id, requestKey, type, placement, title, description, imageUrl, actionUrl, displayDurationSeconds, backgroundColor, textColor, priority, targetMovieId, targetMusicId, targetMatchId, sliderPosition, startDate, endDate, isActive, cachedAt, expiresAt);
    }

    /**
     * Returns the driver this instance was built with; the inner query class uses it to run its
     * SELECT and to add and remove listeners.
     */
    public static final SqlDriver driverOf(AdCacheQueries adCacheQueries) {
        return adCacheQueries.getDriver();
    }

    /**
     * Same emit as after an insert, used by deleteAllAdCache.
     */
    private static final Unit notifyAdCacheChangedAfterClear(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("AdCache");
        return Unit.INSTANCE;
    }

    /**
     * Binds the single placeholder of the DELETE at index 0.
     */
    private static final Unit bindRequestKey(String requestKey, SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(0, requestKey);
        return Unit.INSTANCE;
    }

    /**
     * Used by deleteByRequestKey; it fires even when no row matched, because notifyQueries runs
     * without looking at the result.
     */
    private static final Unit notifyAdCacheChangedAfterDelete(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("AdCache");
        return Unit.INSTANCE;
    }

    /**
     * Binds all 21 INSERT placeholders at indices 0 to 20 in column order. Nullable Long and
     * String values bind as SQL NULL, and the three primitives are boxed because bindLong takes a
     * Long. Swapping two lines of the same type stores values in the wrong columns with no error.
     */
    private static final Unit bindAdCacheRow(String id, String requestKey, String type, String placement, String title, String description, String imageUrl, String actionUrl, Long displayDurationSeconds, String backgroundColor, String textColor, Long priority, String targetMovieId, String targetMusicId, String targetMatchId, Long sliderPosition, Long startDate, Long endDate, long isActive, long cachedAt, long expiresAt, SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(0, id);
        statement.bindString(1, requestKey);
        statement.bindString(2, type);
        statement.bindString(3, placement);
        statement.bindString(4, title);
        statement.bindString(5, description);
        statement.bindString(6, imageUrl);
        statement.bindString(7, actionUrl);
        statement.bindLong(8, displayDurationSeconds);
        statement.bindString(9, backgroundColor);
        statement.bindString(10, textColor);
        statement.bindLong(11, priority);
        statement.bindString(12, targetMovieId);
        statement.bindString(13, targetMusicId);
        statement.bindString(14, targetMatchId);
        statement.bindLong(15, sliderPosition);
        statement.bindLong(16, startDate);
        statement.bindLong(17, endDate);
        statement.bindLong(18, Long.valueOf(isActive));
        statement.bindLong(19, Long.valueOf(cachedAt));
        statement.bindLong(20, Long.valueOf(expiresAt));
        return Unit.INSTANCE;
    }

    /**
     * Builds a lazy Query of AdCache rows for one request key, leaving out rows whose expiresAt is
     * not greater than currentTime. For example, with currentTime 1000 a row with expiresAt 1000
     * is dropped and a row with 1001 is kept.
     */
    public final Query<AdCache> selectByRequestKey(String requestKey, long currentTime) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        return createSelectQuery(requestKey, currentTime, new Function21() {
            @Override
            public Object invoke(Object id, Object requestKey, Object type, Object placement, Object title, Object description, Object imageUrl, Object actionUrl, Object displayDurationSeconds, Object backgroundColor, Object textColor, Object priority, Object targetMovieId, Object targetMusicId, Object targetMatchId, Object sliderPosition, Object startDate, Object endDate, Object isActive, Object cachedAt, Object expiresAt) {
                // The Long casts are unboxed into createAdCacheRow's long parameters. A null there
                // would throw, but mapAdCacheRow has already rejected those nulls.
                return AdCacheQueries.createAdCacheRow((String) id, (String) requestKey, (String) type, (String) placement, (String) title, (String) description, (String) imageUrl, (String) actionUrl, (Long) displayDurationSeconds, (String) backgroundColor, (String) textColor, (Long) priority, (String) targetMovieId, (String) targetMusicId, (String) targetMatchId, (Long) sliderPosition, (Long) startDate, (Long) endDate, (Long) isActive, (Long) cachedAt, (Long) expiresAt);
            }
        });
    }

    /**
     * Generic form of selectByRequestKey: the caller's mapper gets the 21 column values as Objects
     * in SELECT order and may build any type. It is wrapped in a one-argument cursor mapper, which
     * is the form the query takes.
     */
    public final Query createSelectQuery(String requestKey, long currentTime, final Function21 mapper) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new SelectByRequestKeyQuery(requestKey, currentTime, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return AdCacheQueries.mapAdCacheRow(mapper, (SqlCursor) obj);
            }
        });
    }

    public final QueryResult deleteAllAdCache() {
        // no placeholders, so no binder
        QueryResult result = getDriver().execute(220248464, "DELETE FROM AdCache", 0, null);
        notifyQueries(220248464, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return AdCacheQueries.notifyAdCacheChangedAfterClear((Function1) obj);
            }
        });
        return result;
    }

    /**
     * Deletes every row with the given request key, whatever its expiry, and then notifies AdCache
     * listeners. If execute throws, notifyQueries is not reached.
     */
    public final QueryResult deleteByRequestKey(final String requestKey) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        QueryResult result = getDriver().execute(877255160, "DELETE FROM AdCache\nWHERE requestKey = ?", 1, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return AdCacheQueries.bindRequestKey(requestKey, (SqlPreparedStatement) obj);
            }
        });
        notifyQueries(877255160, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return AdCacheQueries.notifyAdCacheChangedAfterDelete((Function1) obj);
            }
        });
        return result;
    }

    /**
     * Writes one row with INSERT OR REPLACE: if the new row conflicts with a unique or primary key
     * of the table, the old row is replaced and the insert does not fail. The non-null checks
     * cover the same columns that mapAdCacheRow requires on the way out.
     */
    public final QueryResult insertAdCache(final String id, final String requestKey, final String type, final String placement, final String title, final String description, final String imageUrl, final String actionUrl, final Long displayDurationSeconds, final String backgroundColor, final String textColor, final Long priority, final String targetMovieId, final String targetMusicId, final String targetMatchId, final Long sliderPosition, final Long startDate, final Long endDate, final long isActive, final long cachedAt, final long expiresAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        QueryResult result = getDriver().execute(335235762, "INSERT OR REPLACE INTO AdCache(\n    id, requestKey, type, placement, title, description,\n    imageUrl, actionUrl, displayDurationSeconds, backgroundColor, textColor,\n    priority, targetMovieId, targetMusicId, targetMatchId, sliderPosition,\n    startDate, endDate, isActive, cachedAt, expiresAt\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 21, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return AdCacheQueries.bindAdCacheRow(id, requestKey, type, placement, title, description, imageUrl, actionUrl, displayDurationSeconds, backgroundColor, textColor, priority, targetMovieId, targetMusicId, targetMatchId, sliderPosition, startDate, endDate, isActive, cachedAt, expiresAt, (SqlPreparedStatement) obj);
            }
        });
        notifyQueries(335235762, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return AdCacheQueries.notifyAdCacheChangedAfterInsert((Function1) obj);
            }
        });
        return result;
    }

    /**
     * Live query behind selectByRequestKey. Both parameters are fixed at construction, so each
     * re-run after a change notification filters against the same currentTime. A row that expires
     * later in real time stays in the results until a new query is built with a newer time.
     */
    private final class SelectByRequestKeyQuery extends Query {
        private final long currentTime;
        private final String requestKey;

        public SelectByRequestKeyQuery(String requestKey, long currentTime, Function1 mapper) {
            super(mapper);
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.requestKey = requestKey;
            this.currentTime = currentTime;
        }

        /**
         * requestKey fills the first placeholder and currentTime the second, matching "requestKey
         * = ?" and then "expiresAt > ?".
         */
        private static final Unit bindQueryParameters$lambda$0(SelectByRequestKeyQuery selectByRequestKeyQuery, SqlPreparedStatement statement) {
            Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
            statement.bindString(0, selectByRequestKeyQuery.requestKey);
            statement.bindLong(1, Long.valueOf(selectByRequestKeyQuery.currentTime));
            return Unit.INSTANCE;
        }

        @Override
        public QueryResult execute(Function1 mapper) {
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            // Rows come back with the highest priority first, and ties go to the latest cachedAt.
            // In SQLite a NULL priority sorts below every number, so it comes last under DESC.
            // Example: (priority, cachedAt) rows (5,10), (NULL,30), (5,20) are returned as (5,20),
            // (5,10), (NULL,30).
            return AdCacheQueries.driverOf(AdCacheQueries.this).executeQuery(-1295444023, "SELECT AdCache.id, AdCache.requestKey, AdCache.type, AdCache.placement, AdCache.title, AdCache.description, AdCache.imageUrl, AdCache.actionUrl, AdCache.displayDurationSeconds, AdCache.backgroundColor, AdCache.textColor, AdCache.priority, AdCache.targetMovieId, AdCache.targetMusicId, AdCache.targetMatchId, AdCache.sliderPosition, AdCache.startDate, AdCache.endDate, AdCache.isActive, AdCache.cachedAt, AdCache.expiresAt FROM AdCache\nWHERE requestKey = ? AND expiresAt > ?\nORDER BY priority DESC, cachedAt DESC", mapper, 2, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return SelectByRequestKeyQuery.bindQueryParameters$lambda$0(SelectByRequestKeyQuery.this, (SqlPreparedStatement) obj);
                }
            });
        }

        @Override
        public void addListener(Query.Listener listener) {
            // Registers under "AdCache", the name the write notifiers emit, which is what links
            // writes to re-runs.
            driverOf(AdCacheQueries.this).addListener(new String[]{"AdCache"}, listener);
        }

        @Override
        public void removeListener(Query.Listener listener) {
            // Must use the same table name as addListener so the driver can find and remove the
            // listener.
            driverOf(AdCacheQueries.this).removeListener(new String[]{"AdCache"}, listener);
        }

        @Override
        public String toString() {
            // A fixed label; it does not include requestKey or currentTime.
            return "AdCache.sq:selectByRequestKey";
        }
    }
}
