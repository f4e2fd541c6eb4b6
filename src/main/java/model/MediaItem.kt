package model

/**
 * The live-TV screen's name for the [Subject] its player shows: a channel as a playable title
 * (overview is the description, category the genre, slug the detail path, channelNumber the
 * subject type).
 */
fun MediaItem(overview: String, id: String, category: String, slug: String, channelNumber: Int, title: String): Subject =
    Subject(null, null, null, null, null, overview, slug, null, category, null, null, null, null, null, null, null, id, channelNumber, null, title, null)
