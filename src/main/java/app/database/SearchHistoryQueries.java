/*
 * Stores search queries with the time each was last searched, and reads back the most recent ones,
 * through an SQLDelight SqlDriver. An insert or the clear-all delete runs one statement and then
 * notifies listeners of the "SearchHistory" table. RecentSearchesQuery registers on that table, so
 * a live recent-searches query re-runs after each write.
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

public final class SearchHistoryQueries extends TransacterImpl {
    public SearchHistoryQueries(SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(driver, "driver");
    }

    public static final SqlDriver driverOf(SearchHistoryQueries searchHistoryQueries) {
        return searchHistoryQueries.getDriver();
    }

    private static final Unit notifySearchHistoryChangedAfterClear(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("SearchHistory");
        return Unit.INSTANCE;
    }

    /**
     * Reads the single selected column. A NULL value throws NullPointerException instead of
     * reaching callers as null.
     */
    private static final String mapQuery(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String query = cursor.getString(0);
        Intrinsics.checkNotNull(query);
        return query;
    }

    /**
     * Index 0 gets the query text and index 1 the timestamp, in the order of the INSERT's column
     * list.
     */
    private static final Unit bindSearchHistory(String query, long lastSearchedAt, SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(0, query);
        statement.bindLong(1, Long.valueOf(lastSearchedAt));
        return Unit.INSTANCE;
    }

    private static final Unit notifySearchHistoryChangedAfterInsert(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("SearchHistory");
        return Unit.INSTANCE;
    }

    public final QueryResult deleteAllSearchHistory() {
        // no placeholders, so no binder
        QueryResult result = getDriver().execute(1374556355, "DELETE FROM SearchHistory", 0, null);
        notifyQueries(1374556355, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return SearchHistoryQueries.notifySearchHistoryChangedAfterClear((Function1) obj);
            }
        });
        return result;
    }

    /**
     * Returns a lazy Query of query strings, newest lastSearchedAt first, with at most limit rows.
     * In SQLite a limit of 0 yields no rows and a negative limit yields every row.
     */
    public final Query<String> selectRecent(long limit) {
        return new RecentSearchesQuery(limit, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return SearchHistoryQueries.mapQuery((SqlCursor) obj);
            }
        });
    }

    /**
     * With INSERT OR REPLACE, a row that conflicts with a unique or primary key of the table
     * replaces the existing row, and the insert does not fail.
     */
    public final QueryResult insertSearchHistory(final String query, final long lastSearchedAt) {
        Intrinsics.checkNotNullParameter(query, "query");
        QueryResult result = getDriver().execute(1798675330, "INSERT OR REPLACE INTO SearchHistory(query, lastSearchedAt)\nVALUES (?, ?)", 2, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return SearchHistoryQueries.bindSearchHistory(query, lastSearchedAt, (SqlPreparedStatement) obj);
            }
        });
        notifyQueries(1798675330, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return SearchHistoryQueries.notifySearchHistoryChangedAfterInsert((Function1) obj);
            }
        });
        return result;
    }

    /**
     * Live query behind selectRecent. It keeps the limit given at creation and reuses it on every
     * re-run triggered by a change notification.
     */
    private final class RecentSearchesQuery extends Query {
        private final long limit;

        public RecentSearchesQuery(long limit, Function1 mapper) {
            super(mapper);
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.limit = limit;
        }

        private static final Unit bindLimit$lambda$0(RecentSearchesQuery recentSearchesQuery, SqlPreparedStatement statement) {
            Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
            statement.bindLong(0, Long.valueOf(recentSearchesQuery.limit));
            return Unit.INSTANCE;
        }

        @Override
        public QueryResult execute(Function1 mapper) {
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            // Rows with equal lastSearchedAt have no further ORDER BY term, so their order among
            // themselves is left to SQLite.
            return SearchHistoryQueries.driverOf(SearchHistoryQueries.this).executeQuery(176157322, "SELECT query\nFROM SearchHistory\nORDER BY lastSearchedAt DESC\nLIMIT ?", mapper, 1, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return RecentSearchesQuery.bindLimit$lambda$0(RecentSearchesQuery.this, (SqlPreparedStatement) obj);
                }
            });
        }

        @Override
        public void addListener(Query.Listener listener) {
            // Uses the same table name the write methods emit; removeListener must pass that same
            // name to undo this registration.
            driverOf(SearchHistoryQueries.this).addListener(new String[]{"SearchHistory"}, listener);
        }

        @Override
        public void removeListener(Query.Listener listener) {
            driverOf(SearchHistoryQueries.this).removeListener(new String[]{"SearchHistory"}, listener);
        }

        @Override
        public String toString() {
            // A fixed label; it does not include the limit.
            return "SearchHistory.sq:selectRecent";
        }
    }
}
