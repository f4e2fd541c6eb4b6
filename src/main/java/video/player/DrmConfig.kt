package video.player

/** DRM settings of a protected stream: the licence server and the headers its requests carry. */
data class DrmConfig(
    val licenseUrl: String,
    val scheme: String = "widevine",
    val headers: Map<String, String> = emptyMap(),
)
