package library

/** The library is the local watch history (continue watching). */
typealias LibraryRepository = analytics.AnalyticsLogger
