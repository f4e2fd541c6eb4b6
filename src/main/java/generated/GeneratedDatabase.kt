/*
 * Builds the SQLDelight CacheDatabase over a driver and defines the schema of its seven tables.
 * schemaOf hands out the Schema object used to create the tables. createInstance wraps a driver in
 * CacheDatabaseImpl, which makes one query object per table group and, through TransacterImpl,
 * offers transactions on that same driver. Schema.create must run on an empty database before
 * queries are used, since no CREATE TABLE here has IF NOT EXISTS.
 */
@file:JvmName("GeneratedDatabase")

package generated

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.database.AdCacheQueries
import app.database.AppConfigQueries
import app.database.CacheDatabase
import app.database.DownloadQueueQueries
import app.database.MovieCacheQueries
import app.database.SearchHistoryQueries
import app.database.SportsCacheQueries
import app.database.WatchHistoryQueries
import kotlin.reflect.KClass

fun KClass<CacheDatabase>.schemaOf(): SqlSchema<QueryResult.Value<Unit>> = CacheDatabaseImpl.Schema

/**
 * Each call makes a new database object with its own query objects over the given driver.
 */
fun KClass<CacheDatabase>.createInstance(driver: SqlDriver): CacheDatabase = CacheDatabaseImpl(driver)

private class CacheDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), CacheDatabase {
  // All seven query objects are built in the constructor over the one driver, and each getter
  // below returns that same instance every time.
  private val movieCacheQueries = MovieCacheQueries(driver)
  private val sportsCacheQueries = SportsCacheQueries(driver)
  private val downloadQueueQueries = DownloadQueueQueries(driver)
  private val appConfigQueries = AppConfigQueries(driver)
  private val searchHistoryQueries = SearchHistoryQueries(driver)
  private val watchHistoryQueries = WatchHistoryQueries(driver)
  private val adCacheQueries = AdCacheQueries(driver)

  override fun getMovieCacheQueries() = movieCacheQueries
  override fun getSportsCacheQueries() = sportsCacheQueries
  override fun getDownloadQueueQueries() = downloadQueueQueries
  override fun getAppConfigQueries() = appConfigQueries
  override fun getSearchHistoryQueries() = searchHistoryQueries
  override fun getWatchHistoryQueries() = watchHistoryQueries
  override fun getAdCacheQueries() = adCacheQueries

  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * 1 is the only version declared here, and create builds exactly that layout.
     */
    override val version: Long
      get() = 1

    /**
     * Runs one CREATE TABLE per table and returns QueryResult.Unit after the last; no table refers
     * to another, so the order carries no dependency.
     */
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // trimMargin strips each line up to its |, null tells the driver not to cache the statement,
      // and 0 means it binds no parameters; AppConfig is keyed by id alone.
      driver.execute(null, """
          |CREATE TABLE AppConfig (
          |  id INTEGER NOT NULL PRIMARY KEY,
          |  deviceId TEXT,
          |  downloadPostedAt INTEGER,
          |  lastHeartbeatAt INTEGER,
          |  appSessionToken TEXT,
          |  appSessionExpiresAt INTEGER,
          |  authToken TEXT,
          |  authTokenExpiresAt INTEGER,
          |  authUsername TEXT,
          |  fcmToken TEXT,
          |  userToken TEXT,
          |  userEmail TEXT,
          |  userName TEXT,
          |  userProfilePicture TEXT,
          |  subscriptionPlan TEXT,
          |  subscriptionStatus TEXT,
          |  subscriptionExpiresAt INTEGER
          |)
          """.trimMargin(), 0)
      // One payload per cacheKey; the two times are plain integers for callers to compare.
      driver.execute(null, """
          |CREATE TABLE SportsCache (
          |  cacheKey TEXT NOT NULL PRIMARY KEY,
          |  payload TEXT NOT NULL,
          |  cachedAt INTEGER NOT NULL,
          |  expiresAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The key pairs subjectId with category, so a title can sit once in each category but never
      // twice in one.
      driver.execute(null, """
          |CREATE TABLE MovieCache (
          |  subjectId TEXT NOT NULL,
          |  title TEXT NOT NULL,
          |  description TEXT NOT NULL,
          |  detailPath TEXT NOT NULL,
          |  coverUrl TEXT,
          |  genre TEXT,
          |  releaseDate TEXT,
          |  duration INTEGER,
          |  imdbRatingValue TEXT,
          |  subjectType INTEGER,
          |  category TEXT NOT NULL,
          |  cachedAt INTEGER NOT NULL,
          |  expiresAt INTEGER NOT NULL,
          |  PRIMARY KEY (subjectId, category)
          |)
          """.trimMargin(), 0)
      // downloadedSize and watchProgress default to 0, so an insert that leaves them out starts
      // with no bytes and no progress.
      driver.execute(null, """
          |CREATE TABLE DownloadQueue (
          |  id INTEGER NOT NULL PRIMARY KEY,
          |  subjectId TEXT NOT NULL,
          |  title TEXT NOT NULL,
          |  detailPath TEXT NOT NULL,
          |  streamUrl TEXT NOT NULL,
          |  resolution TEXT NOT NULL,
          |  totalSize INTEGER NOT NULL,
          |  downloadedSize INTEGER NOT NULL DEFAULT 0,
          |  status TEXT NOT NULL,
          |  localFilePath TEXT,
          |  downloadStarted INTEGER,
          |  downloadCompleted INTEGER,
          |  createdAt INTEGER NOT NULL,
          |  subtitleUrl TEXT,
          |  subtitlePath TEXT,
          |  thumbnailPath TEXT,
          |  seriesGroup TEXT,
          |  episodeNumber INTEGER,
          |  seasonNumber INTEGER,
          |  watchProgress REAL NOT NULL DEFAULT 0,
          |  lastWatchedTime INTEGER
          |)
          """.trimMargin(), 0)
      // query is the key, so a repeated search text cannot add a second row.
      driver.execute(null, """
          |CREATE TABLE SearchHistory (
          |  query TEXT NOT NULL PRIMARY KEY,
          |  lastSearchedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Besides the id key, the UNIQUE pair allows one row per episodeKey of each subject.
      driver.execute(null, """
          |CREATE TABLE WatchHistory (
          |  id INTEGER NOT NULL PRIMARY KEY,
          |  subjectId TEXT NOT NULL,
          |  episodeKey TEXT NOT NULL,
          |  title TEXT NOT NULL,
          |  coverUrl TEXT,
          |  detailPath TEXT,
          |  lastPosition INTEGER NOT NULL,
          |  duration INTEGER NOT NULL,
          |  progress INTEGER NOT NULL,
          |  lastWatchedAt INTEGER NOT NULL,
          |  completed INTEGER NOT NULL,
          |  UNIQUE (subjectId, episodeKey)
          |)
          """.trimMargin(), 0)
      // The key pairs the ad id with requestKey, so one ad may be stored once for each request
      // that returned it.
      driver.execute(null, """
          |CREATE TABLE AdCache (
          |  id TEXT NOT NULL,
          |  requestKey TEXT NOT NULL,
          |  type TEXT NOT NULL,
          |  placement TEXT NOT NULL,
          |  title TEXT NOT NULL,
          |  description TEXT NOT NULL,
          |  imageUrl TEXT NOT NULL,
          |  actionUrl TEXT,
          |  displayDurationSeconds INTEGER,
          |  backgroundColor TEXT,
          |  textColor TEXT,
          |  priority INTEGER,
          |  targetMovieId TEXT,
          |  targetMusicId TEXT,
          |  targetMatchId TEXT,
          |  sliderPosition INTEGER,
          |  startDate INTEGER,
          |  endDate INTEGER,
          |  isActive INTEGER NOT NULL,
          |  cachedAt INTEGER NOT NULL,
          |  expiresAt INTEGER NOT NULL,
          |  PRIMARY KEY (id, requestKey)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    /**
     * migrate runs nothing on the driver and returns QueryResult.Unit whatever versions and
     * callbacks it gets.
     */
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
