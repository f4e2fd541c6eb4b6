/*
 * Reads and writes the single AppConfig row through a SqlDriver held by TransacterImpl.
 * selectConfig builds a Query whose SQL fetches only the row with id 1. Each result row passes
 * through mapConfigRow$lambda$0, which reads the 17 columns in SELECT order and hands them to a
 * caller-supplied 17-argument mapper; selectConfigAsEntity supplies a mapper that builds an
 * AppConfig. insertConfig binds its 17 arguments into an INSERT OR REPLACE and then emits the
 * AppConfig table name, which notifies listeners attached to queries from selectConfig, since
 * those queries list the same table.
 */
package app.database;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;

import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends TransacterImpl, which supplies getDriver() and notifyQueries, the two pieces every
 * method here relies on.
 */
public final class AppConfigQueries extends TransacterImpl {
    public AppConfigQueries(SqlDriver driver) {
        super(driver);
        // Java requires super(driver) to run first, so a null driver reaches TransacterImpl's
        // constructor before this check can throw.
        Intrinsics.checkNotNullParameter(driver, "driver");
    }

    // Reads one AppConfig row column by column and hands the values to the mapper.
    private static final Object mapConfigRow$lambda$0(Function17 mapper, SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // Column 0 is id; the mapper's first parameter is later unboxed to a primitive long, so
        // checkNotNull rejects a null id here. The other sixteen columns are passed on as read,
        // null or not.
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        // Cursor indexes 0 to 16 follow the SELECT column list in selectConfig, so adding or
        // reordering a column means changing the SQL, this call and the Function17 type parameters
        // together.
        return mapper.invoke(id, cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getString(4), cursor.getLong(5), cursor.getString(6), cursor.getLong(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13), cursor.getString(14), cursor.getString(15), cursor.getLong(16));
    }

    /**
     * id is a primitive long here because mapConfigRow$lambda$0 has already rejected a null id;
     * the other sixteen values go straight to the AppConfig constructor.
     */
    private static final AppConfig selectConfigAsEntity$lambda$1(long id, String deviceId, Long downloadPostedAt, Long lastHeartbeatAt, String appSessionToken, Long appSessionExpiresAt, String authToken, Long authTokenExpiresAt, String authUsername, String fcmToken, String userToken, String userEmail, String userName, String userProfilePicture, String subscriptionPlan, String subscriptionStatus, Long subscriptionExpiresAt) {
        return new AppConfig(id, deviceId, downloadPostedAt, lastHeartbeatAt, appSessionToken, appSessionExpiresAt, authToken, authTokenExpiresAt, authUsername, fcmToken, userToken, userEmail, userName, userProfilePicture, subscriptionPlan, subscriptionStatus, subscriptionExpiresAt);
    }

    /**
     * The anonymous Function17 casts each Object argument back to its column type and unboxes id
     * with longValue() before calling selectConfigAsEntity$lambda$1.
     */
    public final Query<AppConfig> selectConfigAsEntity() {
        return selectConfig(new Function17() {
            public final Object invoke(Object id, Object deviceId, Object downloadPostedAt, Object lastHeartbeatAt, Object appSessionToken, Object appSessionExpiresAt, Object authToken, Object authTokenExpiresAt, Object authUsername, Object fcmToken, Object userToken, Object userEmail, Object userName, Object userProfilePicture, Object subscriptionPlan, Object subscriptionStatus, Object subscriptionExpiresAt) {
                AppConfig selectConfigAsEntity$lambda$1;
                selectConfigAsEntity$lambda$1 = AppConfigQueries.selectConfigAsEntity$lambda$1(((Long) id).longValue(), (String) deviceId, (Long) downloadPostedAt, (Long) lastHeartbeatAt, (String) appSessionToken, (Long) appSessionExpiresAt, (String) authToken, (Long) authTokenExpiresAt, (String) authUsername, (String) fcmToken, (String) userToken, (String) userEmail, (String) userName, (String) userProfilePicture, (String) subscriptionPlan, (String) subscriptionStatus, (Long) subscriptionExpiresAt);
                return selectConfigAsEntity$lambda$1;
            }
        });
    }

    /**
     * Builds a Query without running it; rows are read only when the caller executes it. The table
     * array names AppConfig, which ties this query to the notification from insertConfig. Because
     * the SQL filters on id = 1 with LIMIT 1, the result has no row when no id 1 exists and at
     * most one row otherwise.
     */
    public final <T> Query<T> selectConfig(final Function17<? super Long, ? super String, ? super Long, ? super Long, ? super String, ? super Long, ? super String, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Long, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(1686026472, new String[]{"AppConfig"}, getDriver(), "AppConfig.sq", "selectConfig", "SELECT AppConfig.id, AppConfig.deviceId, AppConfig.downloadPostedAt, AppConfig.lastHeartbeatAt, AppConfig.appSessionToken, AppConfig.appSessionExpiresAt, AppConfig.authToken, AppConfig.authTokenExpiresAt, AppConfig.authUsername, AppConfig.fcmToken, AppConfig.userToken, AppConfig.userEmail, AppConfig.userName, AppConfig.userProfilePicture, AppConfig.subscriptionPlan, AppConfig.subscriptionStatus, AppConfig.subscriptionExpiresAt FROM AppConfig\nWHERE id = 1\nLIMIT 1", new Function1() {
            public final Object invoke(Object cursor) {
                Object mapConfigRow$lambda$0;
                mapConfigRow$lambda$0 = AppConfigQueries.mapConfigRow$lambda$0(mapper, (SqlCursor) cursor);
                return mapConfigRow$lambda$0;
            }
        });
    }

    /**
     * Each value is bound at the zero-based index of its column in the INSERT column list, index 0
     * to 16, so this order must stay in step with that list.
     */
    private static final Unit insertConfig$lambda$2(Long id, String deviceId, Long downloadPostedAt, Long lastHeartbeatAt, String appSessionToken, Long appSessionExpiresAt, String authToken, Long authTokenExpiresAt, String authUsername, String fcmToken, String userToken, String userEmail, String userName, String userProfilePicture, String subscriptionPlan, String subscriptionStatus, Long subscriptionExpiresAt, SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindLong(0, id);
        statement.bindString(1, deviceId);
        statement.bindLong(2, downloadPostedAt);
        statement.bindLong(3, lastHeartbeatAt);
        statement.bindString(4, appSessionToken);
        statement.bindLong(5, appSessionExpiresAt);
        statement.bindString(6, authToken);
        statement.bindLong(7, authTokenExpiresAt);
        statement.bindString(8, authUsername);
        statement.bindString(9, fcmToken);
        statement.bindString(10, userToken);
        statement.bindString(11, userEmail);
        statement.bindString(12, userName);
        statement.bindString(13, userProfilePicture);
        statement.bindString(14, subscriptionPlan);
        statement.bindString(15, subscriptionStatus);
        statement.bindLong(16, subscriptionExpiresAt);
        return Unit.INSTANCE ;
    }

    /**
     * Emits only the table name AppConfig, the same name selectConfig registers its query under.
     */
    private static final Unit insertConfig$lambda$3(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("AppConfig");
        return Unit.INSTANCE ;
    }

    /**
     * No argument is null-checked here. The id argument decides which row is written, and
     * selectConfig reads only id 1, so a row written with any other id is never returned by
     * selectConfig. INSERT OR REPLACE replaces a row that conflicts on a unique constraint instead
     * of failing.
     */
    public final QueryResult insertConfig(final Long id, final String deviceId, final Long downloadPostedAt, final Long lastHeartbeatAt, final String appSessionToken, final Long appSessionExpiresAt, final String authToken, final Long authTokenExpiresAt, final String authUsername, final String fcmToken, final String userToken, final String userEmail, final String userName, final String userProfilePicture, final String subscriptionPlan, final String subscriptionStatus, final Long subscriptionExpiresAt) {
        // The count 17 is the number of bound parameters and has to equal the number of ?
        // placeholders in the SQL.
        QueryResult execution = getDriver().execute(-1645647141, "INSERT OR REPLACE INTO AppConfig(\n    id,\n    deviceId,\n    downloadPostedAt,\n    lastHeartbeatAt,\n    appSessionToken,\n    appSessionExpiresAt,\n    authToken,\n    authTokenExpiresAt,\n    authUsername,\n    fcmToken,\n    userToken,\n    userEmail,\n    userName,\n    userProfilePicture,\n    subscriptionPlan,\n    subscriptionStatus,\n    subscriptionExpiresAt\n)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 17, new Function1() {
            public final Object invoke(Object statement) {
                Unit insertConfig$lambda$2;
                insertConfig$lambda$2 = AppConfigQueries.insertConfig$lambda$2(id, deviceId, downloadPostedAt, lastHeartbeatAt, appSessionToken, appSessionExpiresAt, authToken, authTokenExpiresAt, authUsername, fcmToken, userToken, userEmail, userName, userProfilePicture, subscriptionPlan, subscriptionStatus, subscriptionExpiresAt, (SqlPreparedStatement) statement);
                return insertConfig$lambda$2;
            }
        });
        // Tell listeners of the AppConfig table that it changed.
        notifyQueries(-1645647141, new Function1() {
            public final Object invoke(Object emit) {
                Unit insertConfig$lambda$3;
                insertConfig$lambda$3 = AppConfigQueries.insertConfig$lambda$3((Function1) emit);
                return insertConfig$lambda$3;
            }
        });
        // Listeners have already been notified by this point, after the statement ran, so a query
        // they re-run sees the written row.
        return execution;
    }
}
