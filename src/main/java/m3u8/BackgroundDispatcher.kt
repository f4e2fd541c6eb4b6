package m3u8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where playlists are fetched and parsed: off the main thread. */
fun backgroundDispatcher(): CoroutineDispatcher = Dispatchers.IO
