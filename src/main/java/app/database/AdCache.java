/*
 * Holds one cached advertisement row as an immutable value: seven required text fields, eleven
 * nullable display, targeting, ordering and scheduling fields, and three primitive long fields for
 * the active flag and the cache timestamps. The constructor rejects nulls in the required fields
 * before it assigns anything, and every field is final, so an instance never changes after it is
 * built. Equality and hashing both cover all twenty-one fields in the same order, so two instances
 * match only when every column matches, cachedAt and expiresAt included.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdCache {
   @NotNull
   private final String id;
   @NotNull
   private final String requestKey;
   @NotNull
   private final String type;
   @NotNull
   private final String placement;
   @NotNull
   private final String title;
   @NotNull
   private final String description;
   @NotNull
   private final String imageUrl;
   @Nullable
   private final String actionUrl;
   /**
    * A boxed Long so that a missing duration stays null and is not confused with zero; the same
    * holds for priority, sliderPosition, startDate and endDate.
    */
   @Nullable
   private final Long displayDurationSeconds;
   @Nullable
   private final String backgroundColor;
   @Nullable
   private final String textColor;
   @Nullable
   private final Long priority;
   @Nullable
   private final String targetMovieId;
   @Nullable
   private final String targetMusicId;
   @Nullable
   private final String targetMatchId;
   @Nullable
   private final Long sliderPosition;
   @Nullable
   private final Long startDate;
   @Nullable
   private final Long endDate;
   /**
    * Kept as a long rather than a boolean, so any value can be stored here and equals compares it
    * numerically: 1 and 2 count as different instances.
    */
   private final long isActive;
   private final long cachedAt;
   private final long expiresAt;

   public AdCache(@NotNull
    String id,
    @NotNull
    String requestKey,
    @NotNull
    String type,
    @NotNull
    String placement,
    @NotNull
    String title,
    @NotNull
    String description,
    @NotNull
    String imageUrl,
    @Nullable
    String actionUrl,
    @Nullable
    Long displayDurationSeconds,
    @Nullable
    String backgroundColor,
    @Nullable
    String textColor,
    @Nullable
    Long priority,
    @Nullable
    String targetMovieId,
    @Nullable
    String targetMusicId,
    @Nullable
    String targetMatchId,
    @Nullable
    Long sliderPosition,
    @Nullable
    Long startDate,
    @Nullable
    Long endDate,
    long isActive,
    long cachedAt,
    long expiresAt) {
      // All seven null checks run before any field is assigned, so a null required argument throws
      // here and no half-filled AdCache is ever created; the nullable parameters are not checked
      // and are stored as given.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(requestKey, "requestKey");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(placement, "placement");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      this.id = id;
      this.requestKey = requestKey;
      this.type = type;
      this.placement = placement;
      this.title = title;
      this.description = description;
      this.imageUrl = imageUrl;
      this.actionUrl = actionUrl;
      this.displayDurationSeconds = displayDurationSeconds;
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.priority = priority;
      this.targetMovieId = targetMovieId;
      this.targetMusicId = targetMusicId;
      this.targetMatchId = targetMatchId;
      this.sliderPosition = sliderPosition;
      this.startDate = startDate;
      this.endDate = endDate;
      this.isActive = isActive;
      this.cachedAt = cachedAt;
      this.expiresAt = expiresAt;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   @NotNull
   public final String getPlacement() {
      return this.placement;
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
   public final String getImageUrl() {
      return this.imageUrl;
   }

   @Nullable
   public final String getActionUrl() {
      return this.actionUrl;
   }

   @Nullable
   public final Long getDisplayDurationSeconds() {
      return this.displayDurationSeconds;
   }

   @Nullable
   public final String getBackgroundColor() {
      return this.backgroundColor;
   }

   @Nullable
   public final String getTextColor() {
      return this.textColor;
   }

   @Nullable
   public final Long getPriority() {
      return this.priority;
   }

   @Nullable
   public final String getTargetMovieId() {
      return this.targetMovieId;
   }

   @Nullable
   public final String getTargetMusicId() {
      return this.targetMusicId;
   }

   @Nullable
   public final String getTargetMatchId() {
      return this.targetMatchId;
   }

   @Nullable
   public final Long getSliderPosition() {
      return this.sliderPosition;
   }

   @Nullable
   public final Long getStartDate() {
      return this.startDate;
   }

   @Nullable
   public final Long getEndDate() {
      return this.endDate;
   }

   /**
    * Returns the raw long, not a boolean, so callers have to decide for themselves which values
    * mean active.
    */
   public final long isActive() {
      return this.isActive;
   }

   @NotNull
   public String toString() {
      return "AdCache(id=" + this.id + ", requestKey=" + this.requestKey + ", type=" + this.type + ", placement=" + this.placement + ", title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", actionUrl=" + this.actionUrl + ", displayDurationSeconds=" + this.displayDurationSeconds + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", priority=" + this.priority + ", targetMovieId=" + this.targetMovieId + ", targetMusicId=" + this.targetMusicId + ", targetMatchId=" + this.targetMatchId + ", sliderPosition=" + this.sliderPosition + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", isActive=" + this.isActive + ", cachedAt=" + this.cachedAt + ", expiresAt=" + this.expiresAt + ")";
   }

   /**
    * Folds every field into one int with the usual multiply-by-31 chain, in declaration order, so
    * the result agrees with equals: equal instances always produce the same hash.
    */
   public int hashCode() {
      int hash = this.id.hashCode();
      // Each step multiplies the running hash by 31 before adding the next field's hash. For
      // example, with id hashing to 1 and requestKey to 2, the value is 1*31+2 = 33 before type is
      // added. Int overflow just wraps around, which is harmless for a hash.
      hash = ((((((hash * 31 + this.requestKey.hashCode()) * 31 + this.type.hashCode()) * 31 + this.placement.hashCode()) * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + this.imageUrl.hashCode()) * 31;
      String text = this.actionUrl;
      // Starts at 0 so that a null endDate adds nothing, without needing an else branch like the
      // other nullable fields.
      int endDateHash = 0;
      int result;
      // A null field adds 0, but the running value is still multiplied by 31 afterwards, so the
      // position of each field still affects the result.
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      // The trailing "* 31" makes room for the next field; the same pattern repeats for each
      // nullable field down to endDate.
      hash = (hash + result) * 31;
      Long number = this.displayDurationSeconds;
      if (number == null) {
         result = 0;
      } else {
         result = number.hashCode();
      }

      hash = (hash + result) * 31;
      text = this.backgroundColor;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      hash = (hash + result) * 31;
      text = this.textColor;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      hash = (hash + result) * 31;
      number = this.priority;
      if (number == null) {
         result = 0;
      } else {
         result = number.hashCode();
      }

      hash = (hash + result) * 31;
      text = this.targetMovieId;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      hash = (hash + result) * 31;
      text = this.targetMusicId;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      hash = (hash + result) * 31;
      text = this.targetMatchId;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      hash = (hash + result) * 31;
      number = this.sliderPosition;
      if (number == null) {
         result = 0;
      } else {
         result = number.hashCode();
      }

      hash = (hash + result) * 31;
      number = this.startDate;
      if (number == null) {
         result = 0;
      } else {
         result = number.hashCode();
      }

      hash = (hash + result) * 31;
      number = this.endDate;
      if (number != null) {
         endDateHash = number.hashCode();
      }

      // Adds endDate's share and then the three primitive fields through Long.hashCode, which
      // folds each 64-bit value into an int.
      return (((hash + endDateHash) * 31 + Long.hashCode(this.isActive)) * 31 + Long.hashCode(this.cachedAt)) * 31 + Long.hashCode(this.expiresAt);
   }

   /**
    * Compares every field in declaration order and returns false at the first difference; the
    * class is final, so the instanceof test also keeps the comparison symmetric.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdCache)) {
         return false;
      } else {
         AdCache cache = (AdCache)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
         // nullable fields can be compared without extra null checks.
         if (!Intrinsics.areEqual(this.id, cache.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.requestKey, cache.requestKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, cache.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.placement, cache.placement)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, cache.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, cache.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, cache.imageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.actionUrl, cache.actionUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayDurationSeconds, cache.displayDurationSeconds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundColor, cache.backgroundColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.textColor, cache.textColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priority, cache.priority)) {
            return false;
         } else if (!Intrinsics.areEqual(this.targetMovieId, cache.targetMovieId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.targetMusicId, cache.targetMusicId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.targetMatchId, cache.targetMatchId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sliderPosition, cache.sliderPosition)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startDate, cache.startDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endDate, cache.endDate)) {
            return false;
         } else if (this.isActive != cache.isActive) {
            return false;
         } else if (this.cachedAt != cache.cachedAt) {
            return false;
         } else {
            return this.expiresAt == cache.expiresAt;
         }
      }
   }
}
