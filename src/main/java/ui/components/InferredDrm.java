/*
 * Holds three nullable strings, a scheme, a license and a raw DRM key, as an immutable value. Its
 * equality, hash and text form cover all three fields in that order. The five-argument constructor
 * can null out license and rawDrmKey through a bit mask, but always keeps scheme as passed.
 */
package ui.components;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class InferredDrm {
    private final String license;
    private final String rawDrmKey;
    private final String scheme;

    public InferredDrm(String scheme, String license, String rawDrmKey) {
        this.scheme = scheme;
        this.license = license;
        this.rawDrmKey = rawDrmKey;
    }

    public final String getLicense() {
        return this.license;
    }

    public final String getRawDrmKey() {
        return this.rawDrmKey;
    }

    public final String getScheme() {
        return this.scheme;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InferredDrm)) {
            return false;
        }
        InferredDrm that = (InferredDrm) other;
        // Intrinsics.areEqual accepts nulls, so two instances with the same null fields compare
        // equal.
        return Intrinsics.areEqual(this.scheme, that.scheme) && Intrinsics.areEqual(this.license, that.license) && Intrinsics.areEqual(this.rawDrmKey, that.rawDrmKey);
    }

    public int hashCode() {
        int result = this.scheme == null ? 0 : this.scheme.hashCode();
        // Combines the field hashes as ((scheme*31)+license)*31+rawDrmKey, with 0 for each null
        // field; an instance with all three fields null hashes to 0.
        return (((result * 31) + (this.license == null ? 0 : this.license.hashCode())) * 31) + (this.rawDrmKey != null ? this.rawDrmKey.hashCode() : 0);
    }

    public String toString() {
        return "InferredDrm(scheme=" + this.scheme + ", license=" + this.license + ", rawDrmKey=" + this.rawDrmKey + ")";
    }

    public InferredDrm(String scheme, String license, String rawDrmKey, int defaults, DefaultConstructorMarker marker) {
        // Bit 2 of defaults nulls license and bit 4 nulls rawDrmKey; for example, defaults 6
        // yields InferredDrm(scheme, null, null) whatever was passed, and defaults 0 keeps all
        // three.
        this(scheme, (defaults & 2) != 0 ? null : license, (defaults & 4) != 0 ? null : rawDrmKey);
    }
}
