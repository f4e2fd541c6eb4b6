/*
 * Holds an immutable pair of flags, required and granted, compared by value: equals, hashCode and
 * toString all use both fields.
 */
package app.common;

import D7.DefaultConstructorMarker;

public final class FilePermissionState {
    private final boolean isGranted;
    private final boolean isRequired;

    /**
     * Argument order is isRequired, then isGranted, the reverse of the field order above.
     */
    public FilePermissionState(boolean isRequired, boolean isGranted) {
        this.isRequired = isRequired;
        this.isGranted = isGranted;
    }

    public final boolean getIsGranted() {
        return this.isGranted;
    }

    public final boolean getIsRequired() {
        return this.isRequired;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePermissionState)) {
            return false;
        }
        FilePermissionState filePermissionState = (FilePermissionState) obj;
        return this.isRequired == filePermissionState.isRequired && this.isGranted == filePermissionState.isGranted;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so required but not granted
        // hashes to 1231*31+1237 = 39398.
        return (Boolean.hashCode(this.isRequired) * 31) + Boolean.hashCode(this.isGranted);
    }

    @Override
    public String toString() {
        return "FilePermissionState(isRequired=" + this.isRequired + ", isGranted=" + this.isGranted + ")";
    }

    /**
     * i & 1 forces isRequired to false and i & 2 forces isGranted to false; for example, i = 3
     * yields (false, false) whatever z and z2 hold.
     */
    public FilePermissionState(boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2);
    }
}
