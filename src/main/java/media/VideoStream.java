package media;

/**
 * A stream the TV resolution dialog lists, under its quality label ("720p"); the details page's
 * streams (app.movies.StreamInfo) are such streams.
 */
public interface VideoStream {
    String getQuality();
}
