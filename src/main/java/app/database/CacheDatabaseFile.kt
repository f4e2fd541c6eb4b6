package app.database

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import java.util.Properties

/**
 * Opens the cache database on a file in the app's databases folder; the tables are created the
 * first time the file is opened.
 */
@Suppress("UNCHECKED_CAST")
fun createCacheDatabase(context: Context): CacheDatabase {
    val file = context.getDatabasePath("cache.db")
    file.parentFile?.mkdirs()
    val schema = CacheDatabase.FACTORY.schema as SqlSchema<QueryResult.Value<Unit>>
    return CacheDatabase.FACTORY.invoke(JdbcSqliteDriver("jdbc:sqlite:${file.path}", Properties(), schema))
}
