/*
 * Describes one subtitle track by label and url, both required, plus an optional sizeBytes.
 * Options are compared by value over all three fields.
 */
package ui.components;

import kotlin.jvm.internal.Intrinsics;

final class SubtitleOption {
   private final String label;
   private final String url;
   private final Long sizeBytes;

   public SubtitleOption(String label, String url, Long sizeBytes) {
      Intrinsics.f(label, "label");
      Intrinsics.f(url, "url");
      this.label = label;
      this.url = url;
      this.sizeBytes = sizeBytes;
   }

   public final String getLabel() {
      return label;
   }

   public final Long getSizeBytes() {
      return sizeBytes;
   }

   public final String getUrl() {
      return url;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SubtitleOption)) {
         return false;
      }
      SubtitleOption that = (SubtitleOption) other;
      // Checks label, then url, then sizeBytes, returning false at the first mismatch.
      if (!Intrinsics.b(label, that.label)) {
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
      // Uses the same 31-based fold and field order as equals, and a null sizeBytes adds 0. For
      // example, two options with equal label and url and null sizes hash identically and compare
      // equal.
      int result = (label.hashCode() * 31 + url.hashCode()) * 31;
      Long sizeBytes = this.sizeBytes;
      return result + (sizeBytes == null ? 0 : sizeBytes.hashCode());
   }

   @Override
   public String toString() {
      return "SubtitleOption(label=" + label + ", url=" + url + ", sizeBytes=" + sizeBytes + ")";
   }
}
