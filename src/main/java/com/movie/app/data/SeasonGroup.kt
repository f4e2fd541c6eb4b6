package com.movie.app.data

import app.download.DownloadProgress

/** A series' finished downloads by season number (null: no season), as the downloads list shows them. */
data class SeasonGroup(val episodesBySeason: Map<Int?, List<DownloadProgress>>)
