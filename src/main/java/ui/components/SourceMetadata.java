/*
 * An immutable pair of a base string and a metadata map, with value equality on both fields.
 * equals compares baseValue first and then metadata, and hashCode combines them as 31 times the
 * baseValue hash plus the metadata hash. Because both fields are read directly, hashCode calls
 * hashCode on each field without a null check.
 */
package ui.components;

import D7.Intrinsics;

import java.util.Map;

final class SourceMetadata {
    private final String baseValue;
    private final Map metadata;

    public SourceMetadata(String baseValue, Map metadata) {
        Intrinsics.f(baseValue, "baseValue");
        Intrinsics.f(metadata, "metadata");
        this.baseValue = baseValue;
        this.metadata = metadata;
    }

    public final String getBaseValue() {
        return this.baseValue;
    }

    public final Map getMetadata() {
        return this.metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceMetadata)) {
            return false;
        }
        SourceMetadata sourceMetadata = (SourceMetadata) other;
        if (!Intrinsics.b(this.baseValue, sourceMetadata.baseValue)) {
            return false;
        }
        if (Intrinsics.b(this.metadata, sourceMetadata.metadata)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.baseValue.hashCode() * 31) + this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "SourceMetadata(baseValue=" + this.baseValue + ", metadata=" + this.metadata + ")";
    }
}
