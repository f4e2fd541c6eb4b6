package repository.app

/** The app's cached movie lists (MovieCache). */
typealias CacheStore = repository.cache.CacheRepository
