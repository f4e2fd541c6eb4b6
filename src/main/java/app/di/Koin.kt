/*
 * Declares the app's dependency graph for Koin. Each single is built once, on first request, and
 * then shared, while each viewModel entry builds a ViewModel for the screen that asks for it.
 * Every get() is resolved by the type of the constructor parameter it fills, so definitions may
 * appear in any order. Each requested type still needs a definition here, or creation fails when
 * that type is first resolved. initKoin starts Koin with this module.
 */
package app.di

import analytics.AnalyticsLogger
import ads.AdViewModel
import ads.cache.AdsCacheRepository
import ads.cache.AdsRepository
import app.common.SimpleAutoUpdate
import app.movies.KidsViewModel
import app.music.MusicRepository
import app.music.MusicViewModel
import app.database.createCacheDatabase
import app.home.HomeViewModel
import app.network.createHttpClient
import app.playback.ChannelViewModel
import app.playback.ChannelDetailViewModel
import app.playback.LiveChannelsViewModel
import app.iptv.IptvRepository
import app.iptv.TvRepository
import app.iptv2.IptvViewModel
import app.iptv2.TvViewModel
import app.solvavia.SolvaViaRepository
import app.solvavia.SportsCacheRepository
import app.solvavia.SportsChannelCache
import app.solvavia.SportsRepository
import app.playback.SportsViewModel
import app.playback.PlaybackViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.module
import repository.app.AppAnalyticsRepository
import repository.app.AppConfigRepository
import repository.app.AuthClientsRepository
import repository.app.UserRepository
import repository.cache.CacheRepository
import repository.notifications.RegistrationApi
import repository.trending.MovieListFetcher
import search.SearchHistoryRepository
import search.SearchRepository
import app.search.SearchViewModel
import app.common.MovieStorage
import app.download.DownloadManager
import app.movies.MovieDetailViewModel
import app.movies.repository.RelatedMoviesRepository
import app.subtitle.SubtitleFetcher
import auth.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import related.RelatedMoviesViewModel
import repository.trending.MovieDetailsRepository
import settings.SettingsRepository

/** Everything the app takes from Koin: one HttpClient, one database, and what is built on them. */
val appModule = module {
    single { createHttpClient() }
    // androidContext() works only when the declaration passed to initKoin has registered the
    // Android context.
    single { createCacheDatabase(androidContext()) }
    single { AppConfigRepository(get()) }
    single { AppAnalyticsRepository(get(), get()) }
    single { AuthClientsRepository(get()) }
    single { UserRepository(get()) }
    single { RegistrationApi(get(), get()) }
    // The release checker is the AppAnalyticsRepository singleton, and the update check starts
    // only when startUpdateMonitoring is called.
    single { SimpleAutoUpdate(androidContext(), get()) }
    single { SportsCacheRepository(get()) }
    single { SportsChannelCache(get()) }
    single { SportsRepository(get(), get(), get()) }
    viewModel { SportsViewModel(get()) }
    viewModel { PlaybackViewModel(get()) }
    single { SearchHistoryRepository(get()) }
    single { SearchRepository(get(), get()) }
    viewModel { SearchViewModel(get(), get()) }
    single { AdsCacheRepository(get()) }
    single { AdsRepository(get(), get(), get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { AdViewModel(get(), get()) }
    // As a single, one AnalyticsLogger and its continue-watching list serve every screen. Its
    // first resolution reads the watch history from the database.
    single { AnalyticsLogger(get()) }
    viewModel { ChannelViewModel(get()) }
    single { CacheRepository(get()) }
    single { MovieListFetcher(get(), get()) }
    viewModel { KidsViewModel(get()) }
    // MusicRepository is built here rather than registered, so each MusicViewModel gets its own
    // instance.
    viewModel { MusicViewModel(MusicRepository(get())) }
    single { MovieStorage(androidContext()) }
    // This scope lives as long as the DownloadManager singleton, and SupervisorJob keeps one
    // failed download coroutine from cancelling the others.
    single { DownloadManager(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.IO)) }
    single { MovieDetailsRepository(get()) }
    single { SubtitleFetcher(get()) }
    viewModel { MovieDetailViewModel(get(), get(), get(), get(), get(), get()) }
    single { RelatedMoviesRepository(get()) }
    viewModel { RelatedMoviesViewModel(get()) }
    single { SessionRepository(get()) }
    single { SettingsRepository(androidContext()) }
    single { TvRepository(get()) }
    single { IptvRepository(get(), get()) }
    viewModel { TvViewModel(get()) }
    viewModel { IptvViewModel(get()) }
    single { SolvaViaRepository(get(), get(), get()) }
    viewModel { LiveChannelsViewModel(get()) }
    viewModel { ChannelDetailViewModel(get()) }
}

fun initKoin(appDeclaration: KoinAppDeclaration = {}) = startKoin {
    // The caller's declaration runs before the module is loaded, so it can set the Android context
    // that the definitions above read. Koin throws if it is started a second time.
    appDeclaration()
    modules(appModule)
}
