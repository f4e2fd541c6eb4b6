/*
 * Immutable pair of a movie list and a flag saying whether more results follow, with equals,
 * hashCode and toString based on both values.
 */
package app.movies.repository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RelatedMoviesResult {
    private final List movies;
    private final boolean hasMore;

    public RelatedMoviesResult(List<model.Subject> movies, boolean hasMore) {
        // A null list throws here at construction; hasMore is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(movies, "movies");
        this.movies = movies;
        this.hasMore = hasMore;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final List<model.Subject> getMovies() {
        return this.movies;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedMoviesResult)) {
            return false;
        }
        RelatedMoviesResult relatedMoviesResult = (RelatedMoviesResult) obj;
        if (!Intrinsics.areEqual(this.movies, relatedMoviesResult.movies) || this.hasMore != relatedMoviesResult.hasMore) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty list with hasMore false hashes to 1 * 31 + 1237 = 1268, because an empty list
        // hashes to 1 and false hashes to 1237.
        return (this.movies.hashCode() * 31) + Boolean.hashCode(this.hasMore);
    }

    @Override
    public String toString() {
        List movies = this.movies;
        boolean hasMore = this.hasMore;
        return "RelatedMoviesResult(movies=" + movies + ", hasMore=" + hasMore + ")";
    }
}
