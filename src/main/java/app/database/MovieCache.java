/*
 * Holds one cached movie row as an immutable value: five required text fields, six nullable detail
 * fields and two long timestamps. The constructor rejects nulls in the required fields before it
 * assigns anything, and every field is final. Both equals and hashCode cover all thirteen fields
 * in declaration order, so rows that differ only in cachedAt or expiresAt are not equal.
 * MovieCacheQueries builds these values from cursor rows, in the same column order as this
 * constructor.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MovieCache {
   @NotNull
   private final String subjectId;
   @NotNull
   private final String title;
   @NotNull
   private final String description;
   @NotNull
   private final String detailPath;
   @Nullable
   private final String coverUrl;
   @Nullable
   private final String genre;
   @Nullable
   private final String releaseDate;
   /**
    * A boxed Long so that an unknown duration stays null instead of turning into zero; subjectType
    * follows the same rule.
    */
   @Nullable
   private final Long duration;
   @Nullable
   private final String imdbRatingValue;
   @Nullable
   private final Long subjectType;
   @NotNull
   private final String category;
   /**
    * cachedAt and expiresAt are primitive longs, so they always hold a value; the select in
    * MovieCacheQueries keeps rows whose expiresAt is greater than the time it is given and sorts
    * them by cachedAt, newest first.
    */
   private final long cachedAt;
   private final long expiresAt;

   public MovieCache(@NotNull
    String subjectId,
    @NotNull
    String title,
    @NotNull
    String description,
    @NotNull
    String detailPath,
    @Nullable
    String coverUrl,
    @Nullable
    String genre,
    @Nullable
    String releaseDate,
    @Nullable
    Long duration,
    @Nullable
    String imdbRatingValue,
    @Nullable
    Long subjectType,
    @NotNull
    String category,
    long cachedAt,
    long expiresAt) {
      // The five checks run before any field is assigned, so a null required argument throws here;
      // the nullable arguments are stored as given.
      Intrinsics.checkNotNullParameter(subjectId, "subjectId");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(detailPath, "detailPath");
      Intrinsics.checkNotNullParameter(category, "category");
      this.subjectId = subjectId;
      this.title = title;
      this.description = description;
      this.detailPath = detailPath;
      this.coverUrl = coverUrl;
      this.genre = genre;
      this.releaseDate = releaseDate;
      this.duration = duration;
      this.imdbRatingValue = imdbRatingValue;
      this.subjectType = subjectType;
      this.category = category;
      this.cachedAt = cachedAt;
      this.expiresAt = expiresAt;
   }

   @NotNull
   public final String getSubjectId() {
      return this.subjectId;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @NotNull
   public final String getDescription() {
      return this.description;
   }

   @NotNull
   public final String getDetailPath() {
      return this.detailPath;
   }

   @Nullable
   public final String getCoverUrl() {
      return this.coverUrl;
   }

   @Nullable
   public final String getGenre() {
      return this.genre;
   }

   @Nullable
   public final String getReleaseDate() {
      return this.releaseDate;
   }

   @Nullable
   public final Long getDuration() {
      return this.duration;
   }

   @Nullable
   public final String getImdbRatingValue() {
      return this.imdbRatingValue;
   }

   @Nullable
   public final Long getSubjectType() {
      return this.subjectType;
   }

   @NotNull
   public String toString() {
      return "MovieCache(subjectId=" + this.subjectId + ", title=" + this.title + ", description=" + this.description + ", detailPath=" + this.detailPath + ", coverUrl=" + this.coverUrl + ", genre=" + this.genre + ", releaseDate=" + this.releaseDate + ", duration=" + this.duration + ", imdbRatingValue=" + this.imdbRatingValue + ", subjectType=" + this.subjectType + ", category=" + this.category + ", cachedAt=" + this.cachedAt + ", expiresAt=" + this.expiresAt + ")";
   }

   /**
    * Combines the fields in the same order as equals, with the multiply-by-31 chain, so equal
    * instances hash alike.
    */
   public int hashCode() {
      int hash = this.subjectId.hashCode();
      // Expands to ((subjectId*31 + title)*31 + description); for example, hashes of 1, 2 and 3
      // give (1*31+2)*31+3 = 1026.
      hash = (hash * 31 + this.title.hashCode()) * 31 + this.description.hashCode();
      // The trailing "* 31" sets up the first nullable field, coverUrl, to be added next.
      hash = (hash * 31 + this.detailPath.hashCode()) * 31;
      String text = this.coverUrl;
      // Preset to 0 so that a null subjectType adds nothing, with no else branch needed.
      int subjectTypeHash = 0;
      int result;
      // A null field adds 0, but the running value is still multiplied by 31 afterwards, so each
      // field's position still counts.
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      hash = (hash + result) * 31;
      text = this.genre;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      hash = (hash + result) * 31;
      text = this.releaseDate;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      hash = (hash + result) * 31;
      Long number = this.duration;
      if (number == null) {
         result = 0;
      } else {
         result = number.hashCode();
      }

      hash = (hash + result) * 31;
      text = this.imdbRatingValue;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      hash = (hash + result) * 31;
      number = this.subjectType;
      if (number != null) {
         subjectTypeHash = number.hashCode();
      }

      // Adds subjectType's share, then category and the two timestamps; Long.hashCode folds each
      // 64-bit value into an int.
      return (((hash + subjectTypeHash) * 31 + this.category.hashCode()) * 31 + Long.hashCode(this.cachedAt)) * 31 + Long.hashCode(this.expiresAt);
   }

   /**
    * Returns false at the first field that differs; the class is final, so the instanceof test
    * keeps the comparison symmetric, and a null argument returns false.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MovieCache)) {
         return false;
      } else {
         MovieCache cache = (MovieCache)other;
         // Intrinsics.areEqual treats two nulls as equal, which covers the nullable fields.
         if (!Intrinsics.areEqual(this.subjectId, cache.subjectId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, cache.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, cache.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detailPath, cache.detailPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverUrl, cache.coverUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.genre, cache.genre)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseDate, cache.releaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.duration, cache.duration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imdbRatingValue, cache.imdbRatingValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subjectType, cache.subjectType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, cache.category)) {
            return false;
         } else if (this.cachedAt != cache.cachedAt) {
            return false;
         } else {
            return this.expiresAt == cache.expiresAt;
         }
      }
   }
}
