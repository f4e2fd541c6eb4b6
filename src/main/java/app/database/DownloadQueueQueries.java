/*
 * Gives typed access to one SQL table that tracks downloads: each row holds what to fetch (stream,
 * subtitle, resolution), how far the fetch has got (sizes, status, timestamps), where files went
 * (local, subtitle and thumbnail paths), episode grouping, and playback position. Write methods
 * run one parameterized statement through the SqlDriver, bind values by zero-based index, then
 * call notifyQueries with the table name "DownloadQueue". Every Query this class returns registers
 * its listeners on that same table name, so any write here tells live queries to re-run. Each
 * select has a plain form returning DownloadQueue rows and a Mapped form that takes a 21-argument
 * mapper. The plain form passes a mapper that unboxes the values and builds a DownloadQueue
 * through a private Row helper.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function21;

import kotlin.jvm.internal.Intrinsics;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;

import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;

/**
 * Inherits transaction support and notifyQueries from TransacterImpl; all statements go through
 * the single driver handed to the constructor.
 */
public final class DownloadQueueQueries extends TransacterImpl {
    public DownloadQueueQueries(SqlDriver driver) {
        super(driver);
        // The driver is checked only after super(driver) has already stored it. A null driver
        // therefore fails here with a NullPointerException that names the "driver" parameter.
        Intrinsics.checkNotNullParameter(driver, "driver");
    }

    // Gives the nested query classes access to the driver.
    public static final SqlDriver driverOf(DownloadQueueQueries queries) {
        return queries.getDriver();
    }

    /**
     * Builds one DownloadQueue from a row read by selectById. The six text columns that the cursor
     * mapper reads as NOT NULL are checked again here. The nullable columns (paths, URLs,
     * timestamps, episode and season) go to the constructor unchanged, so null means the column
     * held SQL NULL.
     */
    private static final DownloadQueue selectByIdRow(long id, String subjectId, String title, String detailPath, String streamUrl, String resolution, long totalSize, long downloadedSize, String status, String localFilePath, Long downloadStarted, Long downloadCompleted, long createdAt, String subtitleUrl, String subtitlePath, String thumbnailPath, String seriesGroup, Long episodeNumber, Long seasonNumber, double watchProgress, Long lastWatchedTime) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detailPath, "detailPath");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(status, "status");
        return new DownloadQueue(id, subjectId, title, detailPath, streamUrl, resolution, totalSize, downloadedSize, status, localFilePath, downloadStarted, downloadCompleted, createdAt, subtitleUrl, subtitlePath, thumbnailPath, seriesGroup, episodeNumber, seasonNumber, watchProgress, lastWatchedTime);
    }

    /**
     * Same construction as selectByIdRow, used by selectBySubjectId. The parameter is named
     * subjectId_ so it does not clash with the subjectId argument that the caller's query
     * captures.
     */
    private static final DownloadQueue selectBySubjectIdRow(long id, String subjectId_, String title, String detailPath, String streamUrl, String resolution, long totalSize, long downloadedSize, String status, String localFilePath, Long downloadStarted, Long downloadCompleted, long createdAt, String subtitleUrl, String subtitlePath, String thumbnailPath, String seriesGroup, Long episodeNumber, Long seasonNumber, double watchProgress, Long lastWatchedTime) {
        Intrinsics.checkNotNullParameter(subjectId_, "subjectId_");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detailPath, "detailPath");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(status, "status");
        return new DownloadQueue(id, subjectId_, title, detailPath, streamUrl, resolution, totalSize, downloadedSize, status, localFilePath, downloadStarted, downloadCompleted, createdAt, subtitleUrl, subtitlePath, thumbnailPath, seriesGroup, episodeNumber, seasonNumber, watchProgress, lastWatchedTime);
    }

    /**
     * Binder for markFailed, written as a static helper instead of an inline lambda body. It puts
     * the row id at index 0, the only placeholder in the UPDATE statement.
     */
    private static final Unit markFailedBinder(long id, SqlPreparedStatement execute) {
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        execute.bindLong(0, Long.valueOf(id));
        return Unit.INSTANCE;
    }

    /**
     * Stores where playback stopped for one download. Only the two watch columns change; status,
     * sizes and paths are left alone. Passing null for lastWatchedTime writes SQL NULL, because
     * bindLong accepts a nullable Long.
     */
    public final QueryResult updateWatchProgress(double watchProgress, Long lastWatchedTime, long id) {
        // The final 3 is the placeholder count and must equal the number of binds made in the
        // lambda. The integer before the SQL identifies this statement to the driver and is reused
        // in the notifyQueries call below.
        QueryResult result = getDriver().execute(1995751971, "UPDATE DownloadQueue\nSET watchProgress = ?,\n    lastWatchedTime = ?\nWHERE id = ?", 3, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlPreparedStatement) obj);
            }

            public final Unit invoke(SqlPreparedStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                // Indices are zero-based and follow the order of the ? marks: watchProgress 0,
                // lastWatchedTime 1, id 2. Swapping two of them would write values into the wrong
                // columns without any error, since the id bind would still match a row.
                sqlStatement.bindDouble(0, Double.valueOf(watchProgress));
                sqlStatement.bindLong(1, lastWatchedTime);
                sqlStatement.bindLong(2, Long.valueOf(id));
                return Unit.INSTANCE;
            }
        });
        // Runs after the statement has executed. It emits the table name so that every Query
        // listening on "DownloadQueue" is told to refresh. Live lists and single-row queries see
        // the new watch position only because of this call.
        notifyQueries(1995751971, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((Function1) obj);
            }

            public final Unit invoke(Function1<? super String, Unit> emit) {
                Intrinsics.checkNotNullParameter(emit, "emit");
                // The string must match the table name the Query objects pass to addListener. A
                // mismatch would leave observers showing stale rows.
                emit.invoke("DownloadQueue");
                return Unit.INSTANCE;
            }
        });
        // The driver's result is returned as is; for SQLDelight drivers it carries the count of
        // rows changed. An id that matches no row gives a count of 0, and listeners are still
        // notified.
        return result;
    }

    /**
     * Removes one download row by its primary key. Only the database row goes; any files named by
     * the path columns are not touched here.
     */
    public final QueryResult deleteById(long id) {
        // One placeholder, the id at index 0. A missing id deletes nothing and raises no error.
        QueryResult result = getDriver().execute(-104915507, "DELETE FROM DownloadQueue\nWHERE id = ?", 1, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlPreparedStatement) obj);
            }

            public final Unit invoke(SqlPreparedStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindLong(0, Long.valueOf(id));
                return Unit.INSTANCE;
            }
        });
        // Notification runs even when no row was deleted, so observers may re-query and get the
        // same result.
        notifyQueries(-104915507, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((Function1) obj);
            }

            public final Unit invoke(Function1<? super String, Unit> emit) {
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("DownloadQueue");
                return Unit.INSTANCE;
            }
        });
        return result;
    }

    /**
     * Adds a new download entry. Only twelve columns are given values. id and the columns this
     * statement does not list (downloadedSize, localFilePath, the start and completion times,
     * subtitlePath, thumbnailPath, watchProgress, lastWatchedTime) get whatever the table
     * definition supplies.
     */
    public final QueryResult insert(String subjectId, String title, String detailPath, String streamUrl, String resolution, long totalSize, String status, long createdAt, String subtitleUrl, String seriesGroup, Long episodeNumber, Long seasonNumber) {
        // Six parameters are required text. A null in any of them throws before the driver is
        // called, so no row is written. subtitleUrl, seriesGroup, episodeNumber and seasonNumber
        // may be null.
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detailPath, "detailPath");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(status, "status");
        // The column list and the 12 placeholders must stay in the same order as the binds below.
        // Adding a column means changing the list, the VALUES marks, the count argument and the
        // bind indices together.
        QueryResult result = getDriver().execute(-535252887, "INSERT INTO DownloadQueue(\n    subjectId, title, detailPath, streamUrl, resolution, \n    totalSize, status, createdAt, subtitleUrl, seriesGroup, episodeNumber, seasonNumber\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 12, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlPreparedStatement) obj);
            }

            public final Unit invoke(SqlPreparedStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindString(0, subjectId);
                sqlStatement.bindString(1, title);
                sqlStatement.bindString(2, detailPath);
                sqlStatement.bindString(3, streamUrl);
                sqlStatement.bindString(4, resolution);
                sqlStatement.bindLong(5, Long.valueOf(totalSize));
                sqlStatement.bindString(6, status);
                sqlStatement.bindLong(7, Long.valueOf(createdAt));
                // subtitleUrl and seriesGroup may be null; bindString then stores SQL NULL. The
                // same holds for the two Long binds that follow.
                sqlStatement.bindString(8, subtitleUrl);
                sqlStatement.bindString(9, seriesGroup);
                // Episode and season numbers are boxed Longs, so a movie without episodes stores
                // NULL in both columns, not 0.
                sqlStatement.bindLong(10, episodeNumber);
                sqlStatement.bindLong(11, seasonNumber);
                return Unit.INSTANCE;
            }
        });
        // Fires after the insert so that selectAllDownloads and selectQueued observers pick up the
        // new row.
        notifyQueries(-535252887, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((Function1) obj);
            }

            public final Unit invoke(Function1<? super String, Unit> emit) {
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("DownloadQueue");
                return Unit.INSTANCE;
            }
        });
        return result;
    }

    /**
     * Returns every download as DownloadQueue objects, newest first. The anonymous Function21
     * receives the 21 column values boxed as Object and unboxes them for selectAllDownloadsRow.
     */
    public final Query<DownloadQueue> selectAllDownloads() {
        return selectAllDownloadsMapped(new Function21() {
            @Override
            public final Object invoke(Object id, Object subjectId, Object title, Object detailPath, Object streamUrl, Object resolution, Object totalSize, Object downloadedSize, Object status, Object localFilePath, Object downloadStarted, Object downloadCompleted, Object createdAt, Object subtitleUrl, Object subtitlePath, Object thumbnailPath, Object seriesGroup, Object episodeNumber, Object seasonNumber, Object watchProgress, Object lastWatchedTime) {
                // The casts assume the Mapped query hands over values in column order with the
                // right boxed types. Long.longValue() on totalSize, downloadedSize, createdAt and
                // id is safe only because the cursor mapper has already checked those for null.
                return DownloadQueueQueries.selectAllDownloadsRow(((Long) id).longValue(), (String) subjectId, (String) title, (String) detailPath, (String) streamUrl, (String) resolution, ((Long) totalSize).longValue(), ((Long) downloadedSize).longValue(), (String) status, (String) localFilePath, (Long) downloadStarted, (Long) downloadCompleted, ((Long) createdAt).longValue(), (String) subtitleUrl, (String) subtitlePath, (String) thumbnailPath, (String) seriesGroup, (Long) episodeNumber, (Long) seasonNumber, ((Double) watchProgress).doubleValue(), (Long) lastWatchedTime);
            }
        });
    }

    /**
     * Row builder for selectAllDownloads. It is identical to the other Row helpers: it null-checks
     * the six required strings, then calls the DownloadQueue constructor with all 21 values in
     * table order.
     */
    private static final DownloadQueue selectAllDownloadsRow(long id, String subjectId, String title, String detailPath, String streamUrl, String resolution, long totalSize, long downloadedSize, String status, String localFilePath, Long downloadStarted, Long downloadCompleted, long createdAt, String subtitleUrl, String subtitlePath, String thumbnailPath, String seriesGroup, Long episodeNumber, Long seasonNumber, double watchProgress, Long lastWatchedTime) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detailPath, "detailPath");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(status, "status");
        return new DownloadQueue(id, subjectId, title, detailPath, streamUrl, resolution, totalSize, downloadedSize, status, localFilePath, downloadStarted, downloadCompleted, createdAt, subtitleUrl, subtitlePath, thumbnailPath, seriesGroup, episodeNumber, seasonNumber, watchProgress, lastWatchedTime);
    }

    /**
     * Lets a caller turn each row into any type T. The mapper receives the 21 columns in SELECT
     * order, with Long for INTEGER columns and Double for watchProgress, and may receive null for
     * the nullable columns.
     */
    public final <T extends Object> Query<T> selectAllDownloadsMapped(final Function21<? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Long, ? super Long, ? super String, ? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super Long, ? super Long, ? super Double, ? super Long, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Builds the query through the QueryKt.Query factory; no custom subclass is needed because
        // there are no parameters. The String array names the table to listen on, and "selectAll"
        // is the label the factory gets. ORDER BY createdAt DESC puts the newest first: rows
        // created at 100 and 200 come back as 200, then 100.
        return QueryKt.Query(163368789, new String[]{"DownloadQueue"}, getDriver(), "DownloadQueue.sq", "selectAll", "SELECT DownloadQueue.id, DownloadQueue.subjectId, DownloadQueue.title, DownloadQueue.detailPath, DownloadQueue.streamUrl, DownloadQueue.resolution, DownloadQueue.totalSize, DownloadQueue.downloadedSize, DownloadQueue.status, DownloadQueue.localFilePath, DownloadQueue.downloadStarted, DownloadQueue.downloadCompleted, DownloadQueue.createdAt, DownloadQueue.subtitleUrl, DownloadQueue.subtitlePath, DownloadQueue.thumbnailPath, DownloadQueue.seriesGroup, DownloadQueue.episodeNumber, DownloadQueue.seasonNumber, DownloadQueue.watchProgress, DownloadQueue.lastWatchedTime FROM DownloadQueue\nORDER BY createdAt DESC", new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlCursor) obj);
            }

            public final T invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Reads column 0 as the id. checkNotNull throws a NullPointerException if the
                // cursor returns null. The columns checked this way are the ones the Row helpers
                // and the unboxing casts treat as non-null.
                Long id = cursor.getLong(0);
                Intrinsics.checkNotNull(id);
                String subjectId = cursor.getString(1);
                Intrinsics.checkNotNull(subjectId);
                String title = cursor.getString(2);
                Intrinsics.checkNotNull(title);
                String detailPath = cursor.getString(3);
                Intrinsics.checkNotNull(detailPath);
                String streamUrl = cursor.getString(4);
                Intrinsics.checkNotNull(streamUrl);
                String resolution = cursor.getString(5);
                Intrinsics.checkNotNull(resolution);
                Long totalSize = cursor.getLong(6);
                Intrinsics.checkNotNull(totalSize);
                Long downloadedSize = cursor.getLong(7);
                Intrinsics.checkNotNull(downloadedSize);
                String status = cursor.getString(8);
                Intrinsics.checkNotNull(status);
                // From here on the nullable columns are read without a check and passed to the
                // mapper as they are. The exceptions are createdAt and watchProgress, which are
                // checked.
                String localFilePath = cursor.getString(9);
                Long downloadStarted = cursor.getLong(10);
                Long downloadCompleted = cursor.getLong(11);
                Long createdAt = cursor.getLong(12);
                Intrinsics.checkNotNull(createdAt);
                String subtitleUrl = cursor.getString(13);
                String subtitlePath = cursor.getString(14);
                String thumbnailPath = cursor.getString(15);
                String seriesGroup = cursor.getString(16);
                Long episodeNumber = cursor.getLong(17);
                Long seasonNumber = cursor.getLong(18);
                // watchProgress is read as a Double and must be non-null, because the plain mapper
                // calls doubleValue() on it.
                Double watchProgress = cursor.getDouble(19);
                Intrinsics.checkNotNull(watchProgress);
                // lastWatchedTime (column 20) is read inline and may be null. Moving or adding a
                // column in the SELECT text means shifting every getX index here to match.
                return mapper.invoke(id, subjectId, title, detailPath, streamUrl, resolution, totalSize, downloadedSize, status, localFilePath, downloadStarted, downloadCompleted, createdAt, subtitleUrl, subtitlePath, thumbnailPath, seriesGroup, episodeNumber, seasonNumber, watchProgress, cursor.getLong(20));
            }
        });
    }

    /**
     * Looks up one download by primary key. The result is a Query; callers choose how to read it.
     * No row matches an unknown id.
     */
    public final Query<DownloadQueue> selectById(final long id) {
        return selectByIdMapped(id, new Function21() {
            @Override
            public final Object invoke(Object id, Object subjectId, Object title, Object detailPath, Object streamUrl, Object resolution, Object totalSize, Object downloadedSize, Object status, Object localFilePath, Object downloadStarted, Object downloadCompleted, Object createdAt, Object subtitleUrl, Object subtitlePath, Object thumbnailPath, Object seriesGroup, Object episodeNumber, Object seasonNumber, Object watchProgress, Object lastWatchedTime) {
                return DownloadQueueQueries.selectByIdRow(((Long) id).longValue(), (String) subjectId, (String) title, (String) detailPath, (String) streamUrl, (String) resolution, ((Long) totalSize).longValue(), ((Long) downloadedSize).longValue(), (String) status, (String) localFilePath, (Long) downloadStarted, (Long) downloadCompleted, ((Long) createdAt).longValue(), (String) subtitleUrl, (String) subtitlePath, (String) thumbnailPath, (String) seriesGroup, (Long) episodeNumber, (Long) seasonNumber, ((Double) watchProgress).doubleValue(), (Long) lastWatchedTime);
            }
        });
    }

    /**
     * Builds a SelectByIdQuery, which keeps the id and binds it each time the query runs.
     * Re-execution after a notification uses the same id.
     */
    public final <T extends Object> Query<T> selectByIdMapped(final long id, final Function21<? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Long, ? super Long, ? super String, ? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super Long, ? super Long, ? super Double, ? super Long, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // This cursor mapper is the same column-by-column reader as the one in
        // selectAllDownloadsMapped. Column order here must match the SELECT text held in
        // SelectByIdQuery.execute.
        return new SelectByIdQuery(id, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlCursor) obj);
            }

            public final T invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long id = cursor.getLong(0);
                Intrinsics.checkNotNull(id);
                String subjectId = cursor.getString(1);
                Intrinsics.checkNotNull(subjectId);
                String title = cursor.getString(2);
                Intrinsics.checkNotNull(title);
                String detailPath = cursor.getString(3);
                Intrinsics.checkNotNull(detailPath);
                String streamUrl = cursor.getString(4);
                Intrinsics.checkNotNull(streamUrl);
                String resolution = cursor.getString(5);
                Intrinsics.checkNotNull(resolution);
                Long totalSize = cursor.getLong(6);
                Intrinsics.checkNotNull(totalSize);
                Long downloadedSize = cursor.getLong(7);
                Intrinsics.checkNotNull(downloadedSize);
                String status = cursor.getString(8);
                Intrinsics.checkNotNull(status);
                String localFilePath = cursor.getString(9);
                Long downloadStarted = cursor.getLong(10);
                Long downloadCompleted = cursor.getLong(11);
                Long createdAt = cursor.getLong(12);
                Intrinsics.checkNotNull(createdAt);
                String subtitleUrl = cursor.getString(13);
                String subtitlePath = cursor.getString(14);
                String thumbnailPath = cursor.getString(15);
                String seriesGroup = cursor.getString(16);
                Long episodeNumber = cursor.getLong(17);
                Long seasonNumber = cursor.getLong(18);
                Double watchProgress = cursor.getDouble(19);
                Intrinsics.checkNotNull(watchProgress);
                return mapper.invoke(id, subjectId, title, detailPath, streamUrl, resolution, totalSize, downloadedSize, status, localFilePath, downloadStarted, downloadCompleted, createdAt, subtitleUrl, subtitlePath, thumbnailPath, seriesGroup, episodeNumber, seasonNumber, watchProgress, cursor.getLong(20));
            }
        });
    }

    /**
     * Finds downloads whose subjectId equals the given string exactly. Nothing in the SELECT
     * limits it to one row, so several entries for one subject (for example, different episodes)
     * all come back, in no stated order.
     */
    public final Query<DownloadQueue> selectBySubjectId(final String subjectId) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        return selectBySubjectIdMapped(subjectId, new Function21() {
            @Override
            public final Object invoke(Object id, Object subjectId_, Object title, Object detailPath, Object streamUrl, Object resolution, Object totalSize, Object downloadedSize, Object status, Object localFilePath, Object downloadStarted, Object downloadCompleted, Object createdAt, Object subtitleUrl, Object subtitlePath, Object thumbnailPath, Object seriesGroup, Object episodeNumber, Object seasonNumber, Object watchProgress, Object lastWatchedTime) {
                return DownloadQueueQueries.selectBySubjectIdRow(((Long) id).longValue(), (String) subjectId_, (String) title, (String) detailPath, (String) streamUrl, (String) resolution, ((Long) totalSize).longValue(), ((Long) downloadedSize).longValue(), (String) status, (String) localFilePath, (Long) downloadStarted, (Long) downloadCompleted, ((Long) createdAt).longValue(), (String) subtitleUrl, (String) subtitlePath, (String) thumbnailPath, (String) seriesGroup, (Long) episodeNumber, (Long) seasonNumber, ((Double) watchProgress).doubleValue(), (Long) lastWatchedTime);
            }
        });
    }

    /**
     * Both subjectId and mapper are required; a null fails here, before any query object exists.
     */
    public final <T extends Object> Query<T> selectBySubjectIdMapped(final String subjectId, final Function21<? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Long, ? super Long, ? super String, ? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super Long, ? super Long, ? super Double, ? super Long, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The string is stored in SelectBySubjectIdQuery and bound on every execution, so
        // listeners re-run the lookup with the same subject.
        return new SelectBySubjectIdQuery(subjectId, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlCursor) obj);
            }

            public final T invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long id = cursor.getLong(0);
                Intrinsics.checkNotNull(id);
                // Named rowSubjectId to keep it apart from the captured subjectId parameter. The
                // value read back equals the bound one, because the WHERE clause matches on that
                // column.
                String rowSubjectId = cursor.getString(1);
                Intrinsics.checkNotNull(rowSubjectId);
                String title = cursor.getString(2);
                Intrinsics.checkNotNull(title);
                String detailPath = cursor.getString(3);
                Intrinsics.checkNotNull(detailPath);
                String streamUrl = cursor.getString(4);
                Intrinsics.checkNotNull(streamUrl);
                String resolution = cursor.getString(5);
                Intrinsics.checkNotNull(resolution);
                Long totalSize = cursor.getLong(6);
                Intrinsics.checkNotNull(totalSize);
                Long downloadedSize = cursor.getLong(7);
                Intrinsics.checkNotNull(downloadedSize);
                String status = cursor.getString(8);
                Intrinsics.checkNotNull(status);
                String localFilePath = cursor.getString(9);
                Long downloadStarted = cursor.getLong(10);
                Long downloadCompleted = cursor.getLong(11);
                Long createdAt = cursor.getLong(12);
                Intrinsics.checkNotNull(createdAt);
                String subtitleUrl = cursor.getString(13);
                String subtitlePath = cursor.getString(14);
                String thumbnailPath = cursor.getString(15);
                String seriesGroup = cursor.getString(16);
                Long episodeNumber = cursor.getLong(17);
                Long seasonNumber = cursor.getLong(18);
                Double watchProgress = cursor.getDouble(19);
                Intrinsics.checkNotNull(watchProgress);
                // Same 21-value handoff as the other cursor mappers; column 20 again goes to the
                // mapper without a null check.
                return mapper.invoke(id, rowSubjectId, title, detailPath, streamUrl, resolution, totalSize, downloadedSize, status, localFilePath, downloadStarted, downloadCompleted, createdAt, subtitleUrl, subtitlePath, thumbnailPath, seriesGroup, episodeNumber, seasonNumber, watchProgress, cursor.getLong(20));
            }
        });
    }

    /**
     * Returns the downloads that are still in progress as DownloadQueue objects, oldest first, so
     * that a processor can take them in the order they were added.
     */
    public final Query<DownloadQueue> selectQueued() {
        return selectQueuedMapped(new Function21() {
            @Override
            public final Object invoke(Object id, Object subjectId, Object title, Object detailPath, Object streamUrl, Object resolution, Object totalSize, Object downloadedSize, Object status, Object localFilePath, Object downloadStarted, Object downloadCompleted, Object createdAt, Object subtitleUrl, Object subtitlePath, Object thumbnailPath, Object seriesGroup, Object episodeNumber, Object seasonNumber, Object watchProgress, Object lastWatchedTime) {
                return DownloadQueueQueries.selectQueuedRow(((Long) id).longValue(), (String) subjectId, (String) title, (String) detailPath, (String) streamUrl, (String) resolution, ((Long) totalSize).longValue(), ((Long) downloadedSize).longValue(), (String) status, (String) localFilePath, (Long) downloadStarted, (Long) downloadCompleted, ((Long) createdAt).longValue(), (String) subtitleUrl, (String) subtitlePath, (String) thumbnailPath, (String) seriesGroup, (Long) episodeNumber, (Long) seasonNumber, ((Double) watchProgress).doubleValue(), (Long) lastWatchedTime);
            }
        });
    }

    /**
     * Row builder for selectQueued. Like the others, it rejects null in the six required text
     * fields.
     */
    private static final DownloadQueue selectQueuedRow(long id, String subjectId, String title, String detailPath, String streamUrl, String resolution, long totalSize, long downloadedSize, String status, String localFilePath, Long downloadStarted, Long downloadCompleted, long createdAt, String subtitleUrl, String subtitlePath, String thumbnailPath, String seriesGroup, Long episodeNumber, Long seasonNumber, double watchProgress, Long lastWatchedTime) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detailPath, "detailPath");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(status, "status");
        return new DownloadQueue(id, subjectId, title, detailPath, streamUrl, resolution, totalSize, downloadedSize, status, localFilePath, downloadStarted, downloadCompleted, createdAt, subtitleUrl, subtitlePath, thumbnailPath, seriesGroup, episodeNumber, seasonNumber, watchProgress, lastWatchedTime);
    }

    /**
     * Same mapper contract as the other Mapped variants. Only the SQL and its ordering differ.
     */
    public final <T extends Object> Query<T> selectQueuedMapped(final Function21<? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Long, ? super Long, ? super String, ? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super Long, ? super Long, ? super Double, ? super Long, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Only the status values 'QUEUED', 'DOWNLOADING' and 'PAUSED' are matched, and the
        // comparison is exact. A row set to 'FAILED' or 'COMPLETED', or to any other spelling,
        // drops out. ORDER BY createdAt ASC reverses the selectAll order: rows at 100 and 200 come
        // back as 100, then 200.
        return QueryKt.Query(1187931967, new String[]{"DownloadQueue"}, getDriver(), "DownloadQueue.sq", "selectQueued", "SELECT DownloadQueue.id, DownloadQueue.subjectId, DownloadQueue.title, DownloadQueue.detailPath, DownloadQueue.streamUrl, DownloadQueue.resolution, DownloadQueue.totalSize, DownloadQueue.downloadedSize, DownloadQueue.status, DownloadQueue.localFilePath, DownloadQueue.downloadStarted, DownloadQueue.downloadCompleted, DownloadQueue.createdAt, DownloadQueue.subtitleUrl, DownloadQueue.subtitlePath, DownloadQueue.thumbnailPath, DownloadQueue.seriesGroup, DownloadQueue.episodeNumber, DownloadQueue.seasonNumber, DownloadQueue.watchProgress, DownloadQueue.lastWatchedTime FROM DownloadQueue\nWHERE status IN ('QUEUED', 'DOWNLOADING', 'PAUSED')\nORDER BY createdAt ASC", new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlCursor) obj);
            }

            public final T invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long id = cursor.getLong(0);
                Intrinsics.checkNotNull(id);
                String subjectId = cursor.getString(1);
                Intrinsics.checkNotNull(subjectId);
                String title = cursor.getString(2);
                Intrinsics.checkNotNull(title);
                String detailPath = cursor.getString(3);
                Intrinsics.checkNotNull(detailPath);
                String streamUrl = cursor.getString(4);
                Intrinsics.checkNotNull(streamUrl);
                String resolution = cursor.getString(5);
                Intrinsics.checkNotNull(resolution);
                Long totalSize = cursor.getLong(6);
                Intrinsics.checkNotNull(totalSize);
                Long downloadedSize = cursor.getLong(7);
                Intrinsics.checkNotNull(downloadedSize);
                String status = cursor.getString(8);
                Intrinsics.checkNotNull(status);
                String localFilePath = cursor.getString(9);
                Long downloadStarted = cursor.getLong(10);
                Long downloadCompleted = cursor.getLong(11);
                Long createdAt = cursor.getLong(12);
                Intrinsics.checkNotNull(createdAt);
                String subtitleUrl = cursor.getString(13);
                String subtitlePath = cursor.getString(14);
                String thumbnailPath = cursor.getString(15);
                String seriesGroup = cursor.getString(16);
                Long episodeNumber = cursor.getLong(17);
                Long seasonNumber = cursor.getLong(18);
                Double watchProgress = cursor.getDouble(19);
                Intrinsics.checkNotNull(watchProgress);
                return mapper.invoke(id, subjectId, title, detailPath, streamUrl, resolution, totalSize, downloadedSize, status, localFilePath, downloadStarted, downloadCompleted, createdAt, subtitleUrl, subtitlePath, thumbnailPath, seriesGroup, episodeNumber, seasonNumber, watchProgress, cursor.getLong(20));
            }
        });
    }

    /**
     * Marks one download finished: it sets the status to 'COMPLETED', stores the file path and
     * completion time, and sets downloadedSize equal to totalSize inside the SQL. For example, a
     * row with totalSize 5000 and downloadedSize 3200 ends with both at 5000. Neither
     * localFilePath nor downloadCompleted is null-checked.
     */
    public final QueryResult markCompleted(String localFilePath, Long downloadCompleted, long id) {
        // The status literal lives in the SQL, so callers cannot pass another value. Once this
        // runs, the row no longer appears in selectQueued.
        QueryResult result = getDriver().execute(1236019154, "UPDATE DownloadQueue\nSET status = 'COMPLETED',\n    localFilePath = ?,\n    downloadCompleted = ?,\n    downloadedSize = totalSize\nWHERE id = ?", 3, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlPreparedStatement) obj);
            }

            public final Unit invoke(SqlPreparedStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindString(0, localFilePath);
                // downloadCompleted is a nullable Long; null stores NULL while the status still
                // becomes COMPLETED.
                sqlStatement.bindLong(1, downloadCompleted);
                sqlStatement.bindLong(2, Long.valueOf(id));
                return Unit.INSTANCE;
            }
        });
        // Notifies "DownloadQueue" so that both the in-progress list and the full list refresh.
        notifyQueries(1236019154, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((Function1) obj);
            }

            public final Unit invoke(Function1<? super String, Unit> emit) {
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("DownloadQueue");
                return Unit.INSTANCE;
            }
        });
        return result;
    }

    /**
     * Sets the status to 'FAILED' and nothing else. downloadedSize and the paths keep their last
     * values, so a partial size stays visible. The row leaves selectQueued because 'FAILED' is not
     * in its IN list.
     */
    public final QueryResult markFailed(final long id) {
        QueryResult result = getDriver().execute(-2126436330, "UPDATE DownloadQueue\nSET status = 'FAILED'\nWHERE id = ?", 1, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // Hands the captured id to markFailedBinder, which binds it at index 0 of the
                // one-placeholder statement.
                return DownloadQueueQueries.markFailedBinder(id, (SqlPreparedStatement) obj);
            }
        });
        notifyQueries(-2126436330, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((Function1) obj);
            }

            public final Unit invoke(Function1<? super String, Unit> emit) {
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("DownloadQueue");
                return Unit.INSTANCE;
            }
        });
        return result;
    }

    /**
     * Replaces only the local file path. A null localFilePath clears the column to NULL, since
     * bindString accepts null.
     */
    public final QueryResult updateLocalFilePath(String localFilePath, long id) {
        QueryResult result = getDriver().execute(942370387, "UPDATE DownloadQueue\nSET localFilePath = ?\nWHERE id = ?", 2, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlPreparedStatement) obj);
            }

            public final Unit invoke(SqlPreparedStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                // Path at index 0 and id at index 1, matching the two ? marks in SET and WHERE.
                sqlStatement.bindString(0, localFilePath);
                sqlStatement.bindLong(1, Long.valueOf(id));
                return Unit.INSTANCE;
            }
        });
        notifyQueries(942370387, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((Function1) obj);
            }

            public final Unit invoke(Function1<? super String, Unit> emit) {
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("DownloadQueue");
                return Unit.INSTANCE;
            }
        });
        return result;
    }

    /**
     * Writes the byte count and the status together in one statement. Readers therefore never see
     * a new status with an old size, or the other way round.
     */
    public final QueryResult updateStatus(long downloadedSize, String status, long id) {
        // status must be non-null, but its value is not checked against any list. Its value
        // decides whether selectQueued still returns the row: "PAUSED" keeps it, while "FAILED"
        // removes it.
        Intrinsics.checkNotNullParameter(status, "status");
        QueryResult result = getDriver().execute(-777403450, "UPDATE DownloadQueue\nSET downloadedSize = ?, status = ?\nWHERE id = ?", 3, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlPreparedStatement) obj);
            }

            public final Unit invoke(SqlPreparedStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindLong(0, Long.valueOf(downloadedSize));
                // status is bound at index 1, between downloadedSize at 0 and id at 2, matching
                // the order of placeholders in the SQL.
                sqlStatement.bindString(1, status);
                sqlStatement.bindLong(2, Long.valueOf(id));
                return Unit.INSTANCE;
            }
        });
        notifyQueries(-777403450, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((Function1) obj);
            }

            public final Unit invoke(Function1<? super String, Unit> emit) {
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("DownloadQueue");
                return Unit.INSTANCE;
            }
        });
        return result;
    }

    /**
     * Records where a downloaded subtitle file was saved. subtitleUrl is left as it is; null
     * clears only the path column.
     */
    public final QueryResult updateSubtitlePath(String subtitlePath, long id) {
        QueryResult result = getDriver().execute(-143006346, "UPDATE DownloadQueue\nSET subtitlePath = ?\nWHERE id = ?", 2, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlPreparedStatement) obj);
            }

            public final Unit invoke(SqlPreparedStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindString(0, subtitlePath);
                sqlStatement.bindLong(1, Long.valueOf(id));
                return Unit.INSTANCE;
            }
        });
        notifyQueries(-143006346, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((Function1) obj);
            }

            public final Unit invoke(Function1<? super String, Unit> emit) {
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("DownloadQueue");
                return Unit.INSTANCE;
            }
        });
        return result;
    }

    /**
     * Records the local thumbnail location for one row; the other columns are left as they are.
     * The notification below refreshes any list showing the row.
     */
    public final QueryResult updateThumbnailPath(String thumbnailPath, long id) {
        QueryResult result = getDriver().execute(646113592, "UPDATE DownloadQueue\nSET thumbnailPath = ?\nWHERE id = ?", 2, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((SqlPreparedStatement) obj);
            }

            public final Unit invoke(SqlPreparedStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindString(0, thumbnailPath);
                sqlStatement.bindLong(1, Long.valueOf(id));
                return Unit.INSTANCE;
            }
        });
        notifyQueries(646113592, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return invoke((Function1) obj);
            }

            public final Unit invoke(Function1<? super String, Unit> emit) {
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("DownloadQueue");
                return Unit.INSTANCE;
            }
        });
        return result;
    }

    /* compiled from: DownloadQueue.sq */
    private final class SelectByIdQuery<T extends Object> extends Query<T> {
        /**
         * The id bound to the single placeholder each time execute runs. It is fixed when the
         * query is created.
         */
        private final long id;

        /**
         * mapper goes to Query, which applies it to each cursor row. The null check runs after
         * super(mapper).
         */
        public SelectByIdQuery(long id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper);
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.id = id;
        }

        /**
         * Binds the stored id at index 0. It is static and takes the query as an argument, so the
         * lambda in execute only forwards to it.
         */
        private static final Unit bindId(SelectByIdQuery selectByIdQuery, SqlPreparedStatement executeQuery) {
            Intrinsics.checkNotNullParameter(executeQuery, "$this$executeQuery");
            executeQuery.bindLong(0, Long.valueOf(selectByIdQuery.id));
            return Unit.INSTANCE;
        }

        /**
         * Called by Query each time results are wanted. It runs the SELECT with one parameter and
         * applies the mapper passed in to the cursor. The column order in this SQL is the one the
         * cursor mapper in selectByIdMapped expects.
         */
        @Override
        public QueryResult execute(Function1 mapper) {
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            // Reaches the driver through the outer instance, so this query always uses the driver
            // of the DownloadQueueQueries that created it. The 1 is the parameter count for WHERE
            // id = ?.
            return DownloadQueueQueries.driverOf(DownloadQueueQueries.this).executeQuery(769506462, "SELECT DownloadQueue.id, DownloadQueue.subjectId, DownloadQueue.title, DownloadQueue.detailPath, DownloadQueue.streamUrl, DownloadQueue.resolution, DownloadQueue.totalSize, DownloadQueue.downloadedSize, DownloadQueue.status, DownloadQueue.localFilePath, DownloadQueue.downloadStarted, DownloadQueue.downloadCompleted, DownloadQueue.createdAt, DownloadQueue.subtitleUrl, DownloadQueue.subtitlePath, DownloadQueue.thumbnailPath, DownloadQueue.seriesGroup, DownloadQueue.episodeNumber, DownloadQueue.seasonNumber, DownloadQueue.watchProgress, DownloadQueue.lastWatchedTime FROM DownloadQueue\nWHERE id = ?", mapper, 1, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return SelectByIdQuery.bindId(SelectByIdQuery.this, (SqlPreparedStatement) obj);
                }
            });
        }

        /**
         * Registers on the whole "DownloadQueue" table, not on one id. An update to any row
         * therefore tells a listener on this query to re-run.
         */
        @Override
        public void addListener(Query.Listener listener) {
            driverOf(DownloadQueueQueries.this).addListener(new String[]{"DownloadQueue"}, listener);
        }

        /**
         * Removes the listener from the same table key used in addListener. Using a different key
         * would leave the listener registered.
         */
        @Override
        public void removeListener(Query.Listener listener) {
            driverOf(DownloadQueueQueries.this).removeListener(new String[]{"DownloadQueue"}, listener);
        }

        /**
         * The label is the file name and the query name joined by a colon. It is fixed and does
         * not include the bound id.
         */
        @Override
        public String toString() {
            return "DownloadQueue.sq:selectById";
        }
    }

    /* compiled from: DownloadQueue.sq */
    private final class SelectBySubjectIdQuery<T extends Object> extends Query<T> {
        /**
         * The subject string bound on every execution; the constructor rejects null.
         */
        private final String subjectId;

        /**
         * super(mapper) runs first, so the checks on the subject and the mapper come after the
         * mapper has already been handed to Query.
         */
        public SelectBySubjectIdQuery(String subjectId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper);
            Intrinsics.checkNotNullParameter(subjectId, "subjectId");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.subjectId = subjectId;
        }

        /**
         * Binds the stored subjectId at index 0 with bindString. The WHERE clause compares it
         * exactly against the column.
         */
        private static final Unit bindSubjectId(SelectBySubjectIdQuery selectBySubjectIdQuery, SqlPreparedStatement executeQuery) {
            Intrinsics.checkNotNullParameter(executeQuery, "$this$executeQuery");
            executeQuery.bindString(0, selectBySubjectIdQuery.subjectId);
            return Unit.INSTANCE;
        }

        /**
         * Runs the subject lookup with one bound parameter. The column list matches the one the
         * selectBySubjectIdMapped cursor mapper reads by index.
         */
        @Override
        public QueryResult execute(Function1 mapper) {
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            return DownloadQueueQueries.driverOf(DownloadQueueQueries.this).executeQuery(349383300, "SELECT DownloadQueue.id, DownloadQueue.subjectId, DownloadQueue.title, DownloadQueue.detailPath, DownloadQueue.streamUrl, DownloadQueue.resolution, DownloadQueue.totalSize, DownloadQueue.downloadedSize, DownloadQueue.status, DownloadQueue.localFilePath, DownloadQueue.downloadStarted, DownloadQueue.downloadCompleted, DownloadQueue.createdAt, DownloadQueue.subtitleUrl, DownloadQueue.subtitlePath, DownloadQueue.thumbnailPath, DownloadQueue.seriesGroup, DownloadQueue.episodeNumber, DownloadQueue.seasonNumber, DownloadQueue.watchProgress, DownloadQueue.lastWatchedTime FROM DownloadQueue\nWHERE subjectId = ?", mapper, 1, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return SelectBySubjectIdQuery.bindSubjectId(SelectBySubjectIdQuery.this, (SqlPreparedStatement) obj);
                }
            });
        }

        /**
         * Listens on the "DownloadQueue" table as a whole, so changes to rows of other subjects
         * also cause a re-query.
         */
        @Override
        public void addListener(Query.Listener listener) {
            driverOf(DownloadQueueQueries.this).addListener(new String[]{"DownloadQueue"}, listener);
        }

        @Override
        public void removeListener(Query.Listener listener) {
            driverOf(DownloadQueueQueries.this).removeListener(new String[]{"DownloadQueue"}, listener);
        }

        /**
         * A fixed label naming the source file and the query; the subject value is not part of it.
         */
        @Override
        public String toString() {
            return "DownloadQueue.sq:selectBySubjectId";
        }
    }
}
