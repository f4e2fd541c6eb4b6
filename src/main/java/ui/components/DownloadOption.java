/*
 * Holds one download choice: a required format and url, plus an optional title and sizeBytes, with
 * value equality over all four fields.
 */
package ui.components;

import kotlin.jvm.internal.Intrinsics;

final class DownloadOption {
   private final String title;
   private final String format;
   private final String url;
   /**
    * May be null; equals, hashCode and toString all handle that case.
    */
   private final Long sizeBytes;

   public DownloadOption(String title, String format, String url, Long sizeBytes) {
      Intrinsics.f(format, "format");
      Intrinsics.f(url, "url");
      this.title = title;
      this.format = format;
      this.url = url;
      this.sizeBytes = sizeBytes;
   }

   public final String getFormat() {
      return format;
   }

   public final Long getSizeBytes() {
      return sizeBytes;
   }

   public final String getTitle() {
      return title;
   }

   public final String getUrl() {
      return url;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DownloadOption)) {
         return false;
      }
      DownloadOption that = (DownloadOption) other;
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (!Intrinsics.b(title, that.title)) {
         return false;
      }
      if (!Intrinsics.b(format, that.format)) {
         return false;
      }
      if (!Intrinsics.b(url, that.url)) {
         return false;
      }
      if (!Intrinsics.b(sizeBytes, that.sizeBytes)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      String title = this.title;
      // Each field is folded in with a multiplier of 31, in the same order equals uses, so equal
      // options always hash alike. A null title or sizeBytes contributes 0.
      int result = (((title == null ? 0 : title.hashCode()) * 31 + format.hashCode()) * 31 + url.hashCode()) * 31;
      Long sizeBytes = this.sizeBytes;
      return result + (sizeBytes != null ? sizeBytes.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "DownloadOption(title=" + title + ", format=" + format + ", url=" + url + ", sizeBytes=" + sizeBytes + ")";
   }
}
