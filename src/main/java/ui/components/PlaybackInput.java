/*
 * Immutable playback request: a required mediaUrl plus an optional DRM scheme, license and raw
 * key. It has copy helpers and value equality over all four fields.
 */
package ui.components;

import kotlin.jvm.internal.Intrinsics;

final class PlaybackInput {
   private final String mediaUrl;
   private final String drmScheme;
   private final String drmLicense;
   /**
    * Stored as supplied; nothing here checks or parses it.
    */
   private final String rawDrmKey;

   public PlaybackInput(String mediaUrl, String drmScheme, String drmLicense, String rawDrmKey) {
      Intrinsics.f(mediaUrl, "mediaUrl");
      this.mediaUrl = mediaUrl;
      this.drmScheme = drmScheme;
      this.drmLicense = drmLicense;
      this.rawDrmKey = rawDrmKey;
   }

   /**
    * Each mask bit keeps the existing field instead of the argument: 1 for mediaUrl, 2 for
    * drmScheme, 4 for drmLicense, 8 for rawDrmKey. For example, mask 6 keeps input's scheme and
    * license and takes the passed mediaUrl and rawDrmKey.
    */
   public static PlaybackInput copy$default(
      PlaybackInput input,
      String mediaUrl,
      String drmScheme,
      String drmLicense,
      String rawDrmKey,
      int mask,
      Object ignored
   ) {
      return input.copy(
         (mask & 1) != 0 ? input.mediaUrl : mediaUrl,
         (mask & 2) != 0 ? input.drmScheme : drmScheme,
         (mask & 4) != 0 ? input.drmLicense : drmLicense,
         (mask & 8) != 0 ? input.rawDrmKey : rawDrmKey
      );
   }

   /**
    * Always builds a new instance rather than changing this one, since every field is final.
    */
   public final PlaybackInput copy(String mediaUrl, String drmScheme, String drmLicense, String rawDrmKey) {
      Intrinsics.f(mediaUrl, "mediaUrl");
      return new PlaybackInput(mediaUrl, drmScheme, drmLicense, rawDrmKey);
   }

   public final String getDrmLicense() {
      return drmLicense;
   }

   public final String getDrmScheme() {
      return drmScheme;
   }

   public final String getMediaUrl() {
      return mediaUrl;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PlaybackInput)) {
         return false;
      }
      PlaybackInput that = (PlaybackInput) other;
      // Compares mediaUrl first, then each DRM field in turn, stopping at the first difference.
      if (!Intrinsics.b(mediaUrl, that.mediaUrl)) {
         return false;
      }
      if (!Intrinsics.b(drmScheme, that.drmScheme)) {
         return false;
      }
      if (!Intrinsics.b(drmLicense, that.drmLicense)) {
         return false;
      }
      if (!Intrinsics.b(rawDrmKey, that.rawDrmKey)) {
         return false;
      }
      return true;
   }

   public final String getRawDrmKey() {
      return rawDrmKey;
   }

   @Override
   public int hashCode() {
      // Folds the fields with 31 in the same order equals uses. Each nullable DRM field adds 0
      // when null, so equal inputs always give equal hashes.
      int result = mediaUrl.hashCode() * 31;
      String drmScheme = this.drmScheme;
      result = (result + (drmScheme == null ? 0 : drmScheme.hashCode())) * 31;
      String drmLicense = this.drmLicense;
      result = (result + (drmLicense == null ? 0 : drmLicense.hashCode())) * 31;
      String rawDrmKey = this.rawDrmKey;
      return result + (rawDrmKey != null ? rawDrmKey.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "PlaybackInput(mediaUrl=" + mediaUrl + ", drmScheme=" + drmScheme + ", drmLicense=" + drmLicense
         + ", rawDrmKey=" + rawDrmKey + ")";
   }
}
