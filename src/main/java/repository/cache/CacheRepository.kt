package repository.cache

import app.database.CacheDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import model.Cover
import model.Subject

/**
 * Caches movie lists per category in the local database.
 */
class CacheRepository(private val database: CacheDatabase) {
    
    companion object {
        private val categories = listOf("trending", "adventure", "action", "horror", "new_movies", "latest")
        
        // Check if category is known
        fun isCategory(category: String): Boolean {
            // The match is exact and case-sensitive, and put silently ignores anything not
            // listed.
            return categories.contains(category)
        }
    }
    
    // Save movies to cache for specific category
    suspend fun put(category: String, movies: List<Subject>) = withContext(Dispatchers.IO) {
        // Any failure is only printed. The caller gets Unit either way and cannot tell whether the
        // category was written.
        try {
            // Check if this is a valid category
            if (!isCategory(category)) return@withContext
            
            // Number of categories that currently have cached movies
            val existingCategoryCount = database.movieCacheQueries.countCategories().executeAsOne().toInt()
            
            // All cached movies of this category, expired or not
            val existingMovies = database.movieCacheQueries.selectByCategory(category, 0).executeAsList()
            
            // Refresh a category that is already cached; add a new one only while fewer than 6 categories are cached
            if (existingMovies.isEmpty() && existingCategoryCount >= 6) {
                // A new category is skipped once six categories are cached. Six is also the size
                // of the known list, so this only bites if the table holds other categories.
                return@withContext
            }
            
            // One timestamp is read per call, so all rows in this batch share the same cachedAt
            // and expiresAt.
            val currentTime = Clock.System.now().toEpochMilliseconds()
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, so every row written in this call expires one
            // day after currentTime.
            val expiresAt = currentTime + (24 * 60 * 60 * 1000L) // 24 hours
            
            // Clear only this category's cache
            database.movieCacheQueries.deleteByCategory(category)
            
            // Take top 20 movies and insert
            movies.take(20).forEach { movie ->
                database.movieCacheQueries.insertMovieCache(
                    movie.subjectId,
                    movie.title,
                    movie.description,
                    movie.detailPath,
                    movie.cover?.url,
                    movie.genre,
                    movie.releaseDate,
                    movie.duration?.toLong(),
                    movie.imdbRatingValue,
                    movie.subjectType?.toLong() ?: 0,
                    category,
                    currentTime,
                    expiresAt
                )
            }
        } catch (e: Exception) {
            println("Cache movies error: ${e.message}")
        }
    }
    
    // Get cached movies for specific category (only from cache, never recalculate count)
    suspend fun get(category: String): List<Subject>? = withContext(Dispatchers.IO) {
        try {
            // The current time is the cutoff passed to selectByCategory, whereas put
            // passes 0 to see every row.
            val currentTime = Clock.System.now().toEpochMilliseconds()
            
            // SELECT FROM CACHE only - never recalculate or select COUNT
            // Just check if data exists in cache for this category
            val cachedData = database.movieCacheQueries.selectByCategory(category, currentTime).executeAsList()
            
            // If no data in cache, return null
            if (cachedData.isEmpty()) return@withContext null
            
            // Convert cached data back to Subject list
            cachedData.map { cache ->
                Subject(
                    null, null, null, null,
                    cache.coverUrl?.let { url -> 
                        Cover(
                            "",
                            "",
                            "",
                            "",
                            0,
                            "",
                            0,
                            "",
                            url,
                            0
                        )
                    },
                    cache.description,
                    cache.detailPath,
                    cache.duration?.toInt(),
                    cache.genre,
                    null, null,
                    cache.imdbRatingValue,
                    null, null,
                    cache.releaseDate,
                    null,
                    cache.subjectId,
                    cache.subjectType?.toInt(),
                    null,
                    cache.title,
                    null
                )
            }
        } catch (e: Exception) {
            println("Cache error: ${e.message}")
            // A failed read returns null, the same result as an empty cache, so callers treat both
            // as a miss.
            null
        }
    }
    
    suspend fun clear() = clearAllCache()

    // Clear all cache
    suspend fun clearAllCache() = withContext(Dispatchers.IO) {
        try {
            // Clearing every category also resets the count checked against the six-category cap.
            database.movieCacheQueries.deleteAll()
        } catch (e: Exception) {
            println("Clear all cache error: ${e.message}")
        }
    }
}
