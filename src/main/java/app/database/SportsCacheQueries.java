/*
 * Caches string payloads under a key, each with a stored expiry time, in the SportsCache table.
 * selectValid returns a SelectValidQuery that, when executed, yields the payload for a key only
 * while its stored expiry is strictly after a supplied time. insertCache writes or replaces an
 * entry and then emits the SportsCache table name. SelectValidQuery attaches listeners under that
 * same name, which is how a write reaches queries observing the cache.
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
import kotlin.jvm.internal.Intrinsics;

public final class SportsCacheQueries extends TransacterImpl {
    public SportsCacheQueries(SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(driver, "driver");
    }

    /**
     * checkNotNull throws on a null payload column, so the query only ever yields non-null
     * strings.
     */
    private static final String selectValid$lambda$0(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String payload = cursor.getString(0);
        Intrinsics.checkNotNull(payload);
        return payload;
    }

    // Finds the payload cached under a key whose expiry lies after the given time.
    private final class SelectValidQuery extends Query<String> {
        /**
         * Holds the key that the SQL matches exactly.
         */
        private final String cacheKey;
        /**
         * Despite its name, this is the time compared against: the SQL keeps rows whose stored
         * expiresAt is greater than this value.
         */
        private final long expiresAt;

        public SelectValidQuery(String cacheKey, long expiresAt, Function1<? super SqlCursor, ? extends String> mapper) {
            super(mapper);
            Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.cacheKey = cacheKey;
            this.expiresAt = expiresAt;
        }

        /**
         * Binds cacheKey at index 0 and the comparison time at index 1, matching the order of the
         * two placeholders.
         */
        private static final Unit execute$lambda$0(SelectValidQuery selectValidQuery, SqlPreparedStatement statement) {
            Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
            statement.bindString(0, selectValidQuery.cacheKey);
            statement.bindLong(1, Long.valueOf(selectValidQuery.expiresAt));
            return Unit.INSTANCE ;
        }

        @Override
        public QueryResult execute(Function1 mapper) {
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            // The count 2 is the number of placeholders. The comparison is strict: a row stored
            // with expiresAt 1000 is found when called with 999 and missed when called with 1000.
            // LIMIT 1 caps the result at one payload.
            return SportsCacheQueries.this.getDriver().executeQuery(161817942, "SELECT payload FROM SportsCache\nWHERE cacheKey = ? AND expiresAt > ?\nLIMIT 1", mapper, 2, (Function1<? super SqlPreparedStatement, Unit>) new Function1() {
                public final Object invoke(Object statement) {
                    Unit execute$lambda$0;
                    execute$lambda$0 = SportsCacheQueries.SelectValidQuery.execute$lambda$0(SportsCacheQueries.SelectValidQuery.this, (SqlPreparedStatement) statement);
                    return execute$lambda$0;
                }
            });
        }

        @Override
        public void addListener(Query.Listener listener) {
            // Listeners are keyed by the table name SportsCache, the same string
            // insertCache$lambda$2 emits.
            SportsCacheQueries.this.getDriver().addListener(new String[]{"SportsCache"}, listener);
        }

        @Override
        public void removeListener(Query.Listener listener) {
            SportsCacheQueries.this.getDriver().removeListener(new String[]{"SportsCache"}, listener);
        }

        @Override
        public String toString() {
            // Returns a fixed label for the query, without the bound key or time.
            return "SportsCache.sq:selectValid";
        }
    }

    /**
     * Creates the query without touching the database; the lookup happens each time the returned
     * Query is executed, using the key and time fixed here.
     */
    public final Query<String> selectValid(String cacheKey, long expiresAt) {
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        return new SelectValidQuery(cacheKey, expiresAt, new Function1() {
            public final Object invoke(Object cursor) {
                String selectValid$lambda$0;
                selectValid$lambda$0 = SportsCacheQueries.selectValid$lambda$0((SqlCursor) cursor);
                return selectValid$lambda$0;
            }
        });
    }

    /**
     * Binds the four values in the column order of the INSERT list, indexes 0 to 3.
     */
    private static final Unit insertCache$lambda$1(String cacheKey, String payload, long cachedAt, long expiresAt, SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(0, cacheKey);
        statement.bindString(1, payload);
        statement.bindLong(2, cachedAt);
        statement.bindLong(3, expiresAt);
        return Unit.INSTANCE ;
    }

    private static final Unit insertCache$lambda$2(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("SportsCache");
        return Unit.INSTANCE ;
    }

    /**
     * A null cacheKey or payload throws before anything is written. INSERT OR REPLACE replaces a
     * row that conflicts on a unique constraint instead of failing.
     */
    public final QueryResult insertCache(final String cacheKey, final String payload, final long cachedAt, final long expiresAt) {
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        Intrinsics.checkNotNullParameter(payload, "payload");
        QueryResult execution = getDriver().execute(1765366393, "INSERT OR REPLACE INTO SportsCache(cacheKey, payload, cachedAt, expiresAt)\nVALUES (?, ?, ?, ?)", 4, new Function1() {
            public final Object invoke(Object statement) {
                Unit insertCache$lambda$1;
                insertCache$lambda$1 = SportsCacheQueries.insertCache$lambda$1(cacheKey, payload, cachedAt, expiresAt, (SqlPreparedStatement) statement);
                return insertCache$lambda$1;
            }
        });
        // Tell listeners of the SportsCache table that it changed.
        notifyQueries(1765366393, new Function1() {
            public final Object invoke(Object emit) {
                Unit insertCache$lambda$2;
                insertCache$lambda$2 = SportsCacheQueries.insertCache$lambda$2((Function1) emit);
                return insertCache$lambda$2;
            }
        });
        // By now listeners have been notified, after execute returned, so a re-run query can see
        // the new entry.
        return execution;
    }
}
