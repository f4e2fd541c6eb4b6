/*
 * Reads and writes the WatchHistory table through a SQLDelight SqlDriver. Each result row becomes
 * a WatchHistory, or whatever a caller-supplied eleven-argument mapper builds from it. The three
 * deletes and the insert-or-replace run their SQL on the driver, then call notifyQueries with the
 * same statement identifier and emit the "WatchHistory" table name, so queries listening on that
 * table can re-run. Reads return Query objects that run SQL only when executed. The two selects
 * without parameters come from QueryKt.Query, while the per-subject and per-episode selects use
 * inner classes that keep their arguments and bind them on each run. Every select lists the same
 * eleven columns in the same order, which the row readers take by index 0 to 10.
 */
package app.database;

import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;

import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cash.sqldelight.db.SqlCursor;

import kotlin.Unit;

/**
 * Inherits notifyQueries and transaction support from TransacterImpl; every statement here runs on
 * the driver passed to this constructor, reached through getDriver.
 */
public final class WatchHistoryQueries extends TransacterImpl {
    public WatchHistoryQueries(SqlDriver sqlDriver) {
        super(sqlDriver);
        Intrinsics.checkNotNullParameter(sqlDriver, "driver");
    }

    /**
     * Static bridge to the inherited getDriver, used by SubjectQuery and EpisodeQuery to reach the
     * enclosing instance's driver from their execute and listener methods.
     */
    public static final SqlDriver driverOf(WatchHistoryQueries watchHistoryQueries) {
        return watchHistoryQueries.getDriver();
    }

    /**
     * Notification callback for deleteAll: passing "WatchHistory" to emit marks queries registered
     * on that table as changed, and the other notify helpers below do the same for their own
     * statements.
     */
    private static final Unit notifyDeleteAll(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("WatchHistory");
        return Unit.INSTANCE;
    }

    /**
     * Binds the single placeholder of deleteBySubject; index 0 is the first '?'.
     */
    private static final Unit bindSubjectId(String subjectId, SqlPreparedStatement sqlStatement) {
        Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
        sqlStatement.bindString(0, subjectId);
        return Unit.INSTANCE;
    }

    private static final Unit notifyDeleteBySubject(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("WatchHistory");
        return Unit.INSTANCE;
    }

    /**
     * subjectId fills the first placeholder and episodeKey the second, matching "subjectId = ? AND
     * episodeKey != ?"; swapping them would compare each value against the wrong column.
     */
    private static final Unit bindSubjectAndEpisode(String subjectId, String episodeKey, SqlPreparedStatement sqlStatement) {
        Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
        sqlStatement.bindString(0, subjectId);
        sqlStatement.bindString(1, episodeKey);
        return Unit.INSTANCE;
    }

    private static final Unit notifyDeleteByEpisodes(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("WatchHistory");
        return Unit.INSTANCE;
    }

    /**
     * Row reader for selectAll: indexes 0 to 10 follow the SELECT list order exactly, so any
     * reordering of columns in the SQL needs the same change here. coverUrl and detailPath pass
     * through and may be null, while every other column is checked, so a NULL there throws instead
     * of reaching the mapper.
     */
    private static final Object mapAllRow(
            Function11 mapper,
            SqlCursor cursor
    ) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        String subjectId = cursor.getString(1);
        Intrinsics.checkNotNull(subjectId);
        String episodeKey = cursor.getString(2);
        Intrinsics.checkNotNull(episodeKey);
        String title = cursor.getString(3);
        Intrinsics.checkNotNull(title);
        String coverUrl = cursor.getString(4);
        String detailPath = cursor.getString(5);
        Long lastPosition = cursor.getLong(6);
        Intrinsics.checkNotNull(lastPosition);
        Long duration = cursor.getLong(7);
        Intrinsics.checkNotNull(duration);
        Long progress = cursor.getLong(8);
        Intrinsics.checkNotNull(progress);
        Long lastWatchedAt = cursor.getLong(9);
        Intrinsics.checkNotNull(lastWatchedAt);
        Long completed = cursor.getLong(10);
        Intrinsics.checkNotNull(completed);

        // The values reach the mapper as boxed objects; the default mappers cast them back and
        // unbox the Longs into the long parameters of the create functions.
        return mapper.invoke(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Default row builder for selectAll; subjectId, episodeKey and title must be non-null, while
     * coverUrl and detailPath may be null.
     */
    private static final WatchHistory createAllEntry(
            long id,
            String subjectId,
            String episodeKey,
            String title,
            String coverUrl,
            String detailPath,
            long lastPosition,
            long duration,
            long progress,
            long lastWatchedAt,
            long completed
    ) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(episodeKey, "episodeKey");
        Intrinsics.checkNotNullParameter(title, "title");
        return new WatchHistory(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Same column layout and null rules as mapAllRow, applied to selectByEpisode rows.
     */
    private static final Object mapEpisodeRow(Function11 mapper, SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        String subjectId = cursor.getString(1);
        Intrinsics.checkNotNull(subjectId);
        String episodeKey = cursor.getString(2);
        Intrinsics.checkNotNull(episodeKey);
        String title = cursor.getString(3);
        Intrinsics.checkNotNull(title);
        String coverUrl = cursor.getString(4);
        String detailPath = cursor.getString(5);
        Long lastPosition = cursor.getLong(6);
        Intrinsics.checkNotNull(lastPosition);
        Long duration = cursor.getLong(7);
        Intrinsics.checkNotNull(duration);
        Long progress = cursor.getLong(8);
        Intrinsics.checkNotNull(progress);
        Long lastWatchedAt = cursor.getLong(9);
        Intrinsics.checkNotNull(lastWatchedAt);
        Long completed = cursor.getLong(10);
        Intrinsics.checkNotNull(completed);

        return mapper.invoke(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Default row builder for selectByEpisode, with the same argument order and null rules as
     * createAllEntry.
     */
    private static final WatchHistory createEpisodeEntry(
            long id,
            String subjectId_,
            String episodeKey_,
            String title,
            String coverUrl,
            String detailPath,
            long lastPosition,
            long duration,
            long progress,
            long lastWatchedAt,
            long completed
    ) {
        Intrinsics.checkNotNullParameter(subjectId_, "subjectId_");
        Intrinsics.checkNotNullParameter(episodeKey_, "episodeKey_");
        Intrinsics.checkNotNullParameter(title, "title");
        return new WatchHistory(id, subjectId_, episodeKey_, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Same column layout and null rules as mapAllRow, applied to selectBySubject rows.
     */
    private static final Object mapSubjectRow(
            Function11 mapper,
            SqlCursor cursor
    ) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        String subjectId = cursor.getString(1);
        Intrinsics.checkNotNull(subjectId);
        String episodeKey = cursor.getString(2);
        Intrinsics.checkNotNull(episodeKey);
        String title = cursor.getString(3);
        Intrinsics.checkNotNull(title);
        String coverUrl = cursor.getString(4);
        String detailPath = cursor.getString(5);
        Long lastPosition = cursor.getLong(6);
        Intrinsics.checkNotNull(lastPosition);
        Long duration = cursor.getLong(7);
        Intrinsics.checkNotNull(duration);
        Long progress = cursor.getLong(8);
        Intrinsics.checkNotNull(progress);
        Long lastWatchedAt = cursor.getLong(9);
        Intrinsics.checkNotNull(lastWatchedAt);
        Long completed = cursor.getLong(10);
        Intrinsics.checkNotNull(completed);

        return mapper.invoke(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Default row builder for selectBySubject, with the same argument order and null rules as
     * createAllEntry.
     */
    private static final WatchHistory createSubjectEntry(
            long id,
            String subjectId_,
            String episodeKey,
            String title,
            String coverUrl,
            String detailPath,
            long lastPosition,
            long duration,
            long progress,
            long lastWatchedAt,
            long completed
    ) {
        Intrinsics.checkNotNullParameter(subjectId_, "subjectId_");
        Intrinsics.checkNotNullParameter(episodeKey, "episodeKey");
        Intrinsics.checkNotNullParameter(title, "title");
        return new WatchHistory(id, subjectId_, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Same column layout and null rules as mapAllRow, applied to selectContinueWatching rows.
     */
    private static final Object mapContinueRow(
            Function11 mapper,
            SqlCursor cursor
    ) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        String subjectId = cursor.getString(1);
        Intrinsics.checkNotNull(subjectId);
        String episodeKey = cursor.getString(2);
        Intrinsics.checkNotNull(episodeKey);
        String title = cursor.getString(3);
        Intrinsics.checkNotNull(title);
        String coverUrl = cursor.getString(4);
        String detailPath = cursor.getString(5);
        Long lastPosition = cursor.getLong(6);
        Intrinsics.checkNotNull(lastPosition);
        Long duration = cursor.getLong(7);
        Intrinsics.checkNotNull(duration);
        Long progress = cursor.getLong(8);
        Intrinsics.checkNotNull(progress);
        Long lastWatchedAt = cursor.getLong(9);
        Intrinsics.checkNotNull(lastWatchedAt);
        Long completed = cursor.getLong(10);
        Intrinsics.checkNotNull(completed);

        return mapper.invoke(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Default row builder for selectContinueWatching, with the same argument order and null rules
     * as createAllEntry.
     */
    private static final WatchHistory createContinueEntry(
            long id,
            String subjectId,
            String episodeKey,
            String title,
            String coverUrl,
            String detailPath,
            long lastPosition,
            long duration,
            long progress,
            long lastWatchedAt,
            long completed
    ) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(episodeKey, "episodeKey");
        Intrinsics.checkNotNullParameter(title, "title");
        return new WatchHistory(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Binds the ten insert values in placeholder order 0 to 9, five strings then five longs;
     * coverUrl and detailPath are handed to bindString as they are, with no null check.
     */
    private static final Unit bindInsertParams(
            String subjectId,
            String episodeKey,
            String title,
            String coverUrl,
            String detailPath,
            long lastPosition,
            long duration,
            long progress,
            long lastWatchedAt,
            long completed,
            SqlPreparedStatement sqlStatement
    ) {
        Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
        sqlStatement.bindString(0, subjectId);
        sqlStatement.bindString(1, episodeKey);
        sqlStatement.bindString(2, title);
        sqlStatement.bindString(3, coverUrl);
        sqlStatement.bindString(4, detailPath);
        sqlStatement.bindLong(5, lastPosition);
        sqlStatement.bindLong(6, duration);
        sqlStatement.bindLong(7, progress);
        sqlStatement.bindLong(8, lastWatchedAt);
        sqlStatement.bindLong(9, completed);
        return Unit.INSTANCE;
    }

    /**
     * Notification callback for insertOrReplace, emitting the same table name as the deletes.
     */
    private static final Unit notifyInsert(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("WatchHistory");
        return Unit.INSTANCE;
    }

    /**
     * Removes every row of the table; queries that re-run after the notification then find no
     * rows.
     */
    public final QueryResult deleteAll() {
        // Parameter count 0 and a null binder, because the statement has no placeholders.
        QueryResult execution = getDriver().execute(1259619708, "DELETE FROM WatchHistory", 0, null);
        // Runs after the statement with the same identifier. It notifies under "WatchHistory", the
        // table name the select queries list in QueryKt.Query.
        notifyQueries(1259619708, emit -> notifyDeleteAll((Function1) emit));
        return execution;
    }

    public final QueryResult deleteBySubject(String subjectId) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        // Deletes every history row for one subject, across all of its episodes.
        QueryResult execution = getDriver().execute(-687416208, "DELETE FROM WatchHistory\nWHERE subjectId = ?", 1, statement -> bindSubjectId(subjectId, (SqlPreparedStatement) statement));
        notifyQueries(-687416208, emit -> notifyDeleteBySubject((Function1) emit));
        return execution;
    }

    public final QueryResult deleteByEpisodesExcept(String subjectId, String episodeKey) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(episodeKey, "episodeKey");

        // Keeps only the given episode's rows for the subject. Example: rows (s1,e1), (s1,e2) and
        // (s2,e1) with arguments s1 and e2 leave (s1,e2) and (s2,e1).
        QueryResult execution = getDriver().execute(2143341347, "DELETE FROM WatchHistory\nWHERE subjectId = ? AND episodeKey != ?", 2, statement -> bindSubjectAndEpisode(subjectId, episodeKey, (SqlPreparedStatement) statement));
        notifyQueries(2143341347, emit -> notifyDeleteByEpisodes((Function1) emit));
        return execution;
    }

    /**
     * Convenience overload that maps each row straight to a WatchHistory through createAllEntry.
     */
    public final Query<WatchHistory> selectAll() {
        return selectAll((id, subjectIdValue, episodeKeyValue, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed) -> createAllEntry(
                (Long) id, (String) subjectIdValue, (String) episodeKeyValue, (String) title, (String) coverUrl, (String) detailPath,
                (Long) lastPosition, (Long) duration, (Long) progress, (Long) lastWatchedAt, (Long) completed));
    }

    public final Query selectAll(Function11 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Returns the whole table, newest lastWatchedAt first. The String array names the table
        // whose notifications re-trigger this query, and "WatchHistory.sq" with "selectAll" only
        // label it.
        return QueryKt.Query(-97646453, new String[]{"WatchHistory"}, getDriver(), "WatchHistory.sq", "selectAll", "SELECT WatchHistory.id, WatchHistory.subjectId, WatchHistory.episodeKey, WatchHistory.title, WatchHistory.coverUrl, WatchHistory.detailPath, WatchHistory.lastPosition, WatchHistory.duration, WatchHistory.progress, WatchHistory.lastWatchedAt, WatchHistory.completed FROM WatchHistory\nORDER BY lastWatchedAt DESC", cursor -> mapAllRow(mapper, (SqlCursor) cursor));
    }

    /**
     * Default overload; it unboxes explicitly with longValue, which has the same effect as the
     * casts in the other default mappers.
     */
    public final Query selectByEpisode(String subjectId, String episodeKey) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(episodeKey, "episodeKey");
        return selectByEpisode(subjectId, episodeKey, (id, subjectIdValue, episodeKeyValue, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed) -> createEpisodeEntry(
                ((Long) id).longValue(), (String) subjectIdValue, (String) episodeKeyValue, (String) title, (String) coverUrl, (String) detailPath,
                ((Long) lastPosition).longValue(), ((Long) duration).longValue(), ((Long) progress).longValue(),
                ((Long) lastWatchedAt).longValue(), ((Long) completed).longValue()));
    }

    public final Query selectByEpisode(String subjectId, String episodeKey, Function11 mapper) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(episodeKey, "episodeKey");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // EpisodeQuery captures both keys so each execute binds them again. Its SQL has no
        // ordering or limit, so every row matching both keys comes back.
        return new EpisodeQuery(subjectId, episodeKey, cursor -> mapEpisodeRow(mapper, (SqlCursor) cursor));
    }

    /**
     * Convenience overload that maps the subject's row to a WatchHistory through
     * createSubjectEntry.
     */
    public final Query<WatchHistory> selectBySubject(String subjectId) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        return selectBySubject(subjectId, (id, subjectIdValue, episodeKeyValue, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed) -> createSubjectEntry(
                (Long) id, (String) subjectIdValue, (String) episodeKeyValue, (String) title, (String) coverUrl, (String) detailPath,
                (Long) lastPosition, (Long) duration, (Long) progress, (Long) lastWatchedAt, (Long) completed));
    }

    /**
     * Returns a query object only. The SQL runs in SubjectQuery.execute, which binds subjectId each time
     * it runs.
     */
    public final Query selectBySubject(String subjectId, Function11 mapper) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new SubjectQuery(subjectId, cursor -> mapSubjectRow(mapper, (SqlCursor) cursor));
    }

    /**
     * Convenience overload that maps each qualifying row to a WatchHistory through
     * createContinueEntry.
     */
    public final Query<WatchHistory> selectContinueWatching() {
        return selectContinueWatching((id, subjectIdValue, episodeKeyValue, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed) -> createContinueEntry(
                (Long) id, (String) subjectIdValue, (String) episodeKeyValue, (String) title, (String) coverUrl, (String) detailPath,
                (Long) lastPosition, (Long) duration, (Long) progress, (Long) lastWatchedAt, (Long) completed));
    }

    public final Query selectContinueWatching(Function11 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // A row qualifies only when completed is 0 and either progress exceeds 5 or lastPosition
        // is at least 10000. Example: progress 3 with lastPosition 12000 qualifies through the
        // second test, but progress 3 with lastPosition 9000 does not. In LIKE the underscore
        // matches any one character, so every subjectId made of 'local' plus at least one more
        // character is left out. At most 20 rows come back, newest lastWatchedAt first.
        return QueryKt.Query(623305680, new String[]{"WatchHistory"}, getDriver(), "WatchHistory.sq", "selectContinueWatching", "SELECT WatchHistory.id, WatchHistory.subjectId, WatchHistory.episodeKey, WatchHistory.title, WatchHistory.coverUrl, WatchHistory.detailPath, WatchHistory.lastPosition, WatchHistory.duration, WatchHistory.progress, WatchHistory.lastWatchedAt, WatchHistory.completed FROM WatchHistory\nWHERE completed = 0\n  AND (progress > 5 OR lastPosition >= 10000)\n  AND subjectId NOT LIKE 'local_%'\nORDER BY lastWatchedAt DESC\nLIMIT 20", cursor -> mapContinueRow(mapper, (SqlCursor) cursor));
    }

    /**
     * Writes one row for a subject and episode; id is not among the inserted columns. Under
     * SQLite's OR REPLACE, a row that would break a uniqueness constraint is deleted and this one
     * is inserted instead of the statement failing.
     */
    public final QueryResult insertOrReplace(
            String subjectId,
            String episodeKey,
            String title,
            String coverUrl,
            String detailPath,
            long lastPosition,
            long duration,
            long progress,
            long lastWatchedAt,
            long completed
    ) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(episodeKey, "episodeKey");
        Intrinsics.checkNotNullParameter(title, "title");
        // The count 10 must match both the VALUES placeholders and the indexes set in
        // bindInsertParams.
        QueryResult execution = getDriver().execute(
                -1614984855, "INSERT OR REPLACE INTO WatchHistory(subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 10, statement -> bindInsertParams(subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed, (SqlPreparedStatement) statement)
        );
        // Notifies only after execute returns, so listeners re-run against the written row.
        notifyQueries(-1614984855, emit -> notifyInsert((Function1) emit));
        return execution;
    }

    /**
     * Non-static so it can pass the enclosing WatchHistoryQueries to driverOf. subjectId is kept
     * and bound again on every run of execute.
     */
    private final class SubjectQuery extends Query {
        private final String subjectId;

        public SubjectQuery(String subjectId, Function1 mapper) {
            super(mapper);
            Intrinsics.checkNotNullParameter(subjectId, "subjectId");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.subjectId = subjectId;
        }

        /**
         * Reads subjectId from the query instance, so each run binds this query's own value.
         */
        private static final Unit bindSubject(SubjectQuery subjectQuery, SqlPreparedStatement sqlStatement) {
            Intrinsics.checkNotNullParameter(sqlStatement, "$this$executeQuery");
            sqlStatement.bindString(0, subjectQuery.subjectId);
            return Unit.INSTANCE;
        }

        @Override
        public QueryResult execute(Function1 mapper) {
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            // Yields at most the newest row for the subject, because of ORDER BY lastWatchedAt
            // DESC with LIMIT 1.
            return driverOf(WatchHistoryQueries.this).executeQuery(-2013276097, "SELECT WatchHistory.id, WatchHistory.subjectId, WatchHistory.episodeKey, WatchHistory.title, WatchHistory.coverUrl, WatchHistory.detailPath, WatchHistory.lastPosition, WatchHistory.duration, WatchHistory.progress, WatchHistory.lastWatchedAt, WatchHistory.completed FROM WatchHistory\nWHERE subjectId = ?\nORDER BY lastWatchedAt DESC\nLIMIT 1", mapper, 1, statement -> bindSubject(this, (SqlPreparedStatement) statement));
        }

        @Override
        public void addListener(Query.Listener listener) {
            // Registering under "WatchHistory" links this query to the notifyQueries calls the
            // writes make.
            driverOf(WatchHistoryQueries.this).addListener(new String[]{"WatchHistory"}, listener);
        }

        @Override
        public void removeListener(Query.Listener listener) {
            // Uses the same table array as addListener so the listener is removed from the table
            // it was added under.
            driverOf(WatchHistoryQueries.this).removeListener(new String[]{"WatchHistory"}, listener);
        }

        @Override
        public String toString() {
            // Label in file:query form, matching the file and query names passed to QueryKt.Query for the
            // other selects.
            return "WatchHistory.sq:selectBySubject";
        }
    }

    /**
     * Query behind selectByEpisode that holds both keys; like SubjectQuery it is an inner class so
     * it can reach the enclosing driver.
     */
    private final class EpisodeQuery extends Query {
        private final String subjectId;
        private final String episodeKey;

        public EpisodeQuery(String subjectId, String episodeKey, Function1 mapper) {
            super(mapper);
            Intrinsics.checkNotNullParameter(subjectId, "subjectId");
            Intrinsics.checkNotNullParameter(episodeKey, "episodeKey");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.subjectId = subjectId;
            this.episodeKey = episodeKey;
        }

        /**
         * subjectId goes to the first placeholder and episodeKey to the second, matching the order
         * of the WHERE clause.
         */
        private static final Unit bindEpisode(EpisodeQuery episodeQuery, SqlPreparedStatement sqlStatement) {
            Intrinsics.checkNotNullParameter(sqlStatement, "$this$executeQuery");
            sqlStatement.bindString(0, episodeQuery.subjectId);
            sqlStatement.bindString(1, episodeQuery.episodeKey);
            return Unit.INSTANCE;
        }

        @Override
        public QueryResult execute(Function1 mapper) {
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            // The count 2 covers the subjectId and episodeKey placeholders bound by bindEpisode.
            return driverOf(WatchHistoryQueries.this).executeQuery(-1689829106, "SELECT WatchHistory.id, WatchHistory.subjectId, WatchHistory.episodeKey, WatchHistory.title, WatchHistory.coverUrl, WatchHistory.detailPath, WatchHistory.lastPosition, WatchHistory.duration, WatchHistory.progress, WatchHistory.lastWatchedAt, WatchHistory.completed FROM WatchHistory\nWHERE subjectId = ? AND episodeKey = ?", mapper, 2, statement -> bindEpisode(this, (SqlPreparedStatement) statement));
        }

        @Override
        public void addListener(Query.Listener listener) {
            // Same table registration as SubjectQuery, so the writes above also re-trigger this
            // query.
            driverOf(WatchHistoryQueries.this).addListener(new String[]{"WatchHistory"}, listener);
        }

        @Override
        public void removeListener(Query.Listener listener) {
            driverOf(WatchHistoryQueries.this).removeListener(new String[]{"WatchHistory"}, listener);
        }

        @Override
        public String toString() {
            // Same file:query label form as SubjectQuery.toString.
            return "WatchHistory.sq:selectByEpisode";
        }
    }
}
