package app.database;

import C7.c_2;
import C7.l_2;

import D7.t_2;

import Y3.f_2;
import Y3.g_2;
import Y3.j_2;

import Z3.b_2;
import Z3.d_2;
import Z3.e_2;

import n7.L_2;

public final class WatchHistoryQueries extends j_2 {
    public WatchHistoryQueries(d_2 sqlDriver) {
        super(sqlDriver);
        t_2.f(sqlDriver, "driver");
    }

    public static final d_2 driverOf(WatchHistoryQueries watchHistoryQueries) {
        return watchHistoryQueries.i();
    }

    private static final L_2 notifyDeleteAll(l_2 emit) {
        t_2.f(emit, "emit");
        emit.b("WatchHistory");
        return L_2.a;
    }

    private static final L_2 bindSubjectId(String subjectId, e_2 sqlStatement) {
        t_2.f(sqlStatement, "$this$execute");
        sqlStatement.f(0, subjectId);
        return L_2.a;
    }

    private static final L_2 notifyDeleteBySubject(l_2 emit) {
        t_2.f(emit, "emit");
        emit.b("WatchHistory");
        return L_2.a;
    }

    private static final L_2 bindSubjectAndEpisode(String subjectId, String episodeKey, e_2 sqlStatement) {
        t_2.f(sqlStatement, "$this$execute");
        sqlStatement.f(0, subjectId);
        sqlStatement.f(1, episodeKey);
        return L_2.a;
    }

    private static final L_2 notifyDeleteByEpisodes(l_2 emit) {
        t_2.f(emit, "emit");
        emit.b("WatchHistory");
        return L_2.a;
    }

    private static final Object mapAllRow(
            c_2 mapper,
            Z3.c_2 cursor
    ) {
        t_2.f(cursor, "cursor");
        // Indices 0 to 10 follow the column order of the SELECT text, and reordering either side
        // shifts every value. coverUrl and detailPath are the only columns read without the check
        // that follows every other column, so only they may be null.
        Long id = cursor.a(0);
        t_2.c(id);
        String subjectId = cursor.c(1);
        t_2.c(subjectId);
        String episodeKey = cursor.c(2);
        t_2.c(episodeKey);
        String title = cursor.c(3);
        t_2.c(title);
        String coverUrl = cursor.c(4);
        String detailPath = cursor.c(5);
        Long lastPosition = cursor.a(6);
        t_2.c(lastPosition);
        Long duration = cursor.a(7);
        t_2.c(duration);
        Long progress = cursor.a(8);
        t_2.c(progress);
        Long lastWatchedAt = cursor.a(9);
        t_2.c(lastWatchedAt);
        Long completed = cursor.a(10);
        t_2.c(completed);

        return mapper.e(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Only subjectId, episodeKey and title are checked, because coverUrl and detailPath may be
     * null, as in the row mappers.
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
        t_2.f(subjectId, "subjectId");
        t_2.f(episodeKey, "episodeKey");
        t_2.f(title, "title");
        return new WatchHistory(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Same column layout as mapAllRow. All four row mappers must change together whenever a SELECT
     * list changes.
     */
    private static final Object mapEpisodeRow(c_2 mapper, Z3.c_2 cursor) {
        t_2.f(cursor, "cursor");
        Long id = cursor.a(0);
        t_2.c(id);
        String subjectId = cursor.c(1);
        t_2.c(subjectId);
        String episodeKey = cursor.c(2);
        t_2.c(episodeKey);
        String title = cursor.c(3);
        t_2.c(title);
        String coverUrl = cursor.c(4);
        String detailPath = cursor.c(5);
        Long lastPosition = cursor.a(6);
        t_2.c(lastPosition);
        Long duration = cursor.a(7);
        t_2.c(duration);
        Long progress = cursor.a(8);
        t_2.c(progress);
        Long lastWatchedAt = cursor.a(9);
        t_2.c(lastWatchedAt);
        Long completed = cursor.a(10);
        t_2.c(completed);

        return mapper.e(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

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
        t_2.f(subjectId_, "subjectId_");
        t_2.f(episodeKey_, "episodeKey_");
        t_2.f(title, "title");
        return new WatchHistory(id, subjectId_, episodeKey_, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Same column layout as mapAllRow and mapEpisodeRow.
     */
    private static final Object mapSubjectRow(
            c_2 mapper,
            Z3.c_2 cursor
    ) {
        t_2.f(cursor, "cursor");
        Long id = cursor.a(0);
        t_2.c(id);
        String subjectId = cursor.c(1);
        t_2.c(subjectId);
        String episodeKey = cursor.c(2);
        t_2.c(episodeKey);
        String title = cursor.c(3);
        t_2.c(title);
        String coverUrl = cursor.c(4);
        String detailPath = cursor.c(5);
        Long lastPosition = cursor.a(6);
        t_2.c(lastPosition);
        Long duration = cursor.a(7);
        t_2.c(duration);
        Long progress = cursor.a(8);
        t_2.c(progress);
        Long lastWatchedAt = cursor.a(9);
        t_2.c(lastWatchedAt);
        Long completed = cursor.a(10);
        t_2.c(completed);

        return mapper.e(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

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
        t_2.f(subjectId_, "subjectId_");
        t_2.f(episodeKey, "episodeKey");
        t_2.f(title, "title");
        return new WatchHistory(id, subjectId_, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    /**
     * Same column layout as the other row mappers.
     */
    private static final Object mapContinueRow(
            c_2 mapper,
            Z3.c_2 cursor
    ) {
        t_2.f(cursor, "cursor");
        Long id = cursor.a(0);
        t_2.c(id);
        String subjectId = cursor.c(1);
        t_2.c(subjectId);
        String episodeKey = cursor.c(2);
        t_2.c(episodeKey);
        String title = cursor.c(3);
        t_2.c(title);
        String coverUrl = cursor.c(4);
        String detailPath = cursor.c(5);
        Long lastPosition = cursor.a(6);
        t_2.c(lastPosition);
        Long duration = cursor.a(7);
        t_2.c(duration);
        Long progress = cursor.a(8);
        t_2.c(progress);
        Long lastWatchedAt = cursor.a(9);
        t_2.c(lastWatchedAt);
        Long completed = cursor.a(10);
        t_2.c(completed);

        return mapper.e(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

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
        t_2.f(subjectId, "subjectId");
        t_2.f(episodeKey, "episodeKey");
        t_2.f(title, "title");
        return new WatchHistory(id, subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed);
    }

    private static final L_2 bindInsertParams(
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
            e_2 sqlStatement
    ) {
        t_2.f(sqlStatement, "$this$execute");
        // Indices 0 to 9 follow the INSERT column list, not the SELECT order, which starts with
        // id.
        sqlStatement.f(0, subjectId);
        sqlStatement.f(1, episodeKey);
        sqlStatement.f(2, title);
        sqlStatement.f(3, coverUrl);
        sqlStatement.f(4, detailPath);
        sqlStatement.b(5, lastPosition);
        sqlStatement.b(6, duration);
        sqlStatement.b(7, progress);
        sqlStatement.b(8, lastWatchedAt);
        sqlStatement.b(9, completed);
        return L_2.a;
    }

    private static final L_2 notifyInsert(l_2 emit) {
        t_2.f(emit, "emit");
        emit.b("WatchHistory");
        return L_2.a;
    }

    public final b_2 deleteAll() {
        // No placeholders, so the parameter count is 0 and no binder is given.
        b_2 execution = d_2.a_2.a(i(), 1259619708, "DELETE FROM WatchHistory", 0, null, 8, null);
        // Runs after the statement with the same identifier. It notifies under "WatchHistory", the
        // table name the select queries list in g_2.a.
        j(1259619708, emit -> notifyDeleteAll((l_2) emit));
        return execution;
    }

    public final b_2 deleteBySubject(String subjectId) {
        t_2.f(subjectId, "subjectId");
        // One placeholder, so the parameter count is 1.
        b_2 execution = i().n1(-687416208, "DELETE FROM WatchHistory\nWHERE subjectId = ?", 1, statement -> bindSubjectId(subjectId, (e_2) statement));
        // Same identifier as the delete statement above it.
        j(-687416208, emit -> notifyDeleteBySubject((l_2) emit));
        return execution;
    }

    public final b_2 deleteByEpisodesExcept(String subjectId, String episodeKey) {
        t_2.f(subjectId, "subjectId");
        t_2.f(episodeKey, "episodeKey");

        // Removes every row of the subject except those whose episodeKey equals the given one. For
        // subject "s" holding "e1", "e2" and "e3", passing "e2" leaves only "e2". A key the
        // subject lacks removes all of its rows.
        b_2 execution = i().n1(2143341347, "DELETE FROM WatchHistory\nWHERE subjectId = ? AND episodeKey != ?", 2, statement -> bindSubjectAndEpisode(subjectId, episodeKey, (e_2) statement));
        // Same identifier as the delete statement above it.
        j(2143341347, emit -> notifyDeleteByEpisodes((l_2) emit));
        return execution;
    }

    public final f_2 selectAll() {
        // Default mapper builds WatchHistory from the eleven values in SELECT column order.
        return selectAll((id, subjectIdValue, episodeKeyValue, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed) -> createAllEntry(
                (Long) id, (String) subjectIdValue, (String) episodeKeyValue, (String) title, (String) coverUrl, (String) detailPath,
                (Long) lastPosition, (Long) duration, (Long) progress, (Long) lastWatchedAt, (Long) completed));
    }

    public final f_2 selectAll(c_2 mapper) {
        t_2.f(mapper, "mapper");
        // Rows come newest first by lastWatchedAt. The table array names what this query depends
        // on.
        return g_2.a(-97646453, new String[]{"WatchHistory"}, i(), "WatchHistory.sq", "selectAll", "SELECT WatchHistory.id, WatchHistory.subjectId, WatchHistory.episodeKey, WatchHistory.title, WatchHistory.coverUrl, WatchHistory.detailPath, WatchHistory.lastPosition, WatchHistory.duration, WatchHistory.progress, WatchHistory.lastWatchedAt, WatchHistory.completed FROM WatchHistory\nORDER BY lastWatchedAt DESC", cursor -> mapAllRow(mapper, (Z3.c_2) cursor));
    }

    public final f_2 selectByEpisode(String subjectId, String episodeKey) {
        t_2.f(subjectId, "subjectId");
        t_2.f(episodeKey, "episodeKey");
        return selectByEpisode(subjectId, episodeKey, (id, subjectIdValue, episodeKeyValue, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed) -> createEpisodeEntry(
                ((Long) id).longValue(), (String) subjectIdValue, (String) episodeKeyValue, (String) title, (String) coverUrl, (String) detailPath,
                ((Long) lastPosition).longValue(), ((Long) duration).longValue(), ((Long) progress).longValue(),
                ((Long) lastWatchedAt).longValue(), ((Long) completed).longValue()));
    }

    public final f_2 selectByEpisode(String subjectId, String episodeKey, c_2 mapper) {
        t_2.f(subjectId, "subjectId");
        t_2.f(episodeKey, "episodeKey");
        t_2.f(mapper, "mapper");
        return new EpisodeQuery(subjectId, episodeKey, cursor -> mapEpisodeRow(mapper, (Z3.c_2) cursor));
    }

    public final f_2 selectBySubject(String subjectId) {
        t_2.f(subjectId, "subjectId");
        return selectBySubject(subjectId, (id, subjectIdValue, episodeKeyValue, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed) -> createSubjectEntry(
                (Long) id, (String) subjectIdValue, (String) episodeKeyValue, (String) title, (String) coverUrl, (String) detailPath,
                (Long) lastPosition, (Long) duration, (Long) progress, (Long) lastWatchedAt, (Long) completed));
    }

    /**
     * Returns a query object only. The SQL runs in SubjectQuery.c, which binds subjectId each time
     * it runs.
     */
    public final f_2 selectBySubject(String subjectId, c_2 mapper) {
        t_2.f(subjectId, "subjectId");
        t_2.f(mapper, "mapper");
        return new SubjectQuery(subjectId, cursor -> mapSubjectRow(mapper, (Z3.c_2) cursor));
    }

    public final f_2 selectContinueWatching() {
        return selectContinueWatching((id, subjectIdValue, episodeKeyValue, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed) -> createContinueEntry(
                (Long) id, (String) subjectIdValue, (String) episodeKeyValue, (String) title, (String) coverUrl, (String) detailPath,
                (Long) lastPosition, (Long) duration, (Long) progress, (Long) lastWatchedAt, (Long) completed));
    }

    public final f_2 selectContinueWatching(c_2 mapper) {
        t_2.f(mapper, "mapper");
        // Rows qualify only when completed is 0 and either progress exceeds 5 or lastPosition is
        // at least 10000. For example, progress 3 with lastPosition 12000 qualifies, but progress
        // 3 with lastPosition 9000 does not. In LIKE, '_' matches any single character and SQLite
        // compares ASCII case-insensitively, so any subjectId of "local" plus one or more
        // characters is excluded. Only the 20 most recently watched rows are returned.
        return g_2.a(623305680, new String[]{"WatchHistory"}, i(), "WatchHistory.sq", "selectContinueWatching", "SELECT WatchHistory.id, WatchHistory.subjectId, WatchHistory.episodeKey, WatchHistory.title, WatchHistory.coverUrl, WatchHistory.detailPath, WatchHistory.lastPosition, WatchHistory.duration, WatchHistory.progress, WatchHistory.lastWatchedAt, WatchHistory.completed FROM WatchHistory\nWHERE completed = 0\n  AND (progress > 5 OR lastPosition >= 10000)\n  AND subjectId NOT LIKE 'local_%'\nORDER BY lastWatchedAt DESC\nLIMIT 20", cursor -> mapContinueRow(mapper, (Z3.c_2) cursor));
    }

    public final b_2 insertOrReplace(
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
        t_2.f(subjectId, "subjectId");
        t_2.f(episodeKey, "episodeKey");
        t_2.f(title, "title");
        // A row clashing with an existing one on a unique constraint replaces that row instead of
        // failing. id is not in the column list, so it is never written here. The count 10 must
        // equal the number of placeholders.
        b_2 execution = i().n1(
                -1614984855, "INSERT OR REPLACE INTO WatchHistory(subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 10, statement -> bindInsertParams(subjectId, episodeKey, title, coverUrl, detailPath, lastPosition, duration, progress, lastWatchedAt, completed, (e_2) statement)
        );
        // Same identifier as the insert statement above it.
        j(-1614984855, emit -> notifyInsert((l_2) emit));
        return execution;
    }

    /**
     * Non-static so it can pass the enclosing WatchHistoryQueries to driverOf. subjectId is kept
     * and bound again on every run of c.
     */
    private final class SubjectQuery extends f_2 {
        private final String subjectId;

        public SubjectQuery(String subjectId, l_2 mapper) {
            super(mapper);
            t_2.f(subjectId, "subjectId");
            t_2.f(mapper, "mapper");
            this.subjectId = subjectId;
        }

        private static final L_2 bindSubject(SubjectQuery subjectQuery, e_2 sqlStatement) {
            t_2.f(sqlStatement, "$this$executeQuery");
            sqlStatement.f(0, subjectQuery.subjectId);
            return L_2.a;
        }

        @Override
        public b_2 c(l_2 mapper) {
            t_2.f(mapper, "mapper");
            // LIMIT 1 with newest first yields at most the latest row for the subject, and no row
            // when the subject has no history.
            return driverOf(WatchHistoryQueries.this).z0(-2013276097, "SELECT WatchHistory.id, WatchHistory.subjectId, WatchHistory.episodeKey, WatchHistory.title, WatchHistory.coverUrl, WatchHistory.detailPath, WatchHistory.lastPosition, WatchHistory.duration, WatchHistory.progress, WatchHistory.lastWatchedAt, WatchHistory.completed FROM WatchHistory\nWHERE subjectId = ?\nORDER BY lastWatchedAt DESC\nLIMIT 1", mapper, 1, statement -> bindSubject(this, (e_2) statement));
        }

        @Override
        public String toString() {
            // Label in file:query form, matching the file and query names passed to g_2.a for the
            // other selects.
            return "WatchHistory.sq:selectBySubject";
        }
    }

    private final class EpisodeQuery extends f_2 {
        private final String subjectId;
        private final String episodeKey;

        public EpisodeQuery(String subjectId, String episodeKey, l_2 mapper) {
            super(mapper);
            t_2.f(subjectId, "subjectId");
            t_2.f(episodeKey, "episodeKey");
            t_2.f(mapper, "mapper");
            this.subjectId = subjectId;
            this.episodeKey = episodeKey;
        }

        private static final L_2 bindEpisode(EpisodeQuery episodeQuery, e_2 sqlStatement) {
            t_2.f(sqlStatement, "$this$executeQuery");
            sqlStatement.f(0, episodeQuery.subjectId);
            sqlStatement.f(1, episodeQuery.episodeKey);
            return L_2.a;
        }

        @Override
        public b_2 c(l_2 mapper) {
            t_2.f(mapper, "mapper");
            // No LIMIT, so every row matching both keys is returned.
            return driverOf(WatchHistoryQueries.this).z0(-1689829106, "SELECT WatchHistory.id, WatchHistory.subjectId, WatchHistory.episodeKey, WatchHistory.title, WatchHistory.coverUrl, WatchHistory.detailPath, WatchHistory.lastPosition, WatchHistory.duration, WatchHistory.progress, WatchHistory.lastWatchedAt, WatchHistory.completed FROM WatchHistory\nWHERE subjectId = ? AND episodeKey = ?", mapper, 2, statement -> bindEpisode(this, (e_2) statement));
        }

        @Override
        public String toString() {
            return "WatchHistory.sq:selectByEpisode";
        }
    }
}
