/*
 * Immutable value holder pairing an icon with a title and body text. All three are required
 * non-null at construction. Equality, hashing and the string form are each derived from the same
 * three fields.
 */
package ui.screens;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

final class AccountPerk {
    private final String body;
    private final ImageVector icon;
    private final String title;

    /**
     * Rejects a null for any argument through Intrinsics before assigning, so the getters, equals
     * and hashCode can use the fields without null checks.
     */
    public AccountPerk(ImageVector icon, String title, String body) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.icon = icon;
        this.title = title;
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }

    public final ImageVector getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountPerk)) {
            return false;
        }
        AccountPerk accountPerk = (AccountPerk) other;
        // Compares icon, then title, then body, and returns false at the first field that differs.
        if (!Intrinsics.areEqual(this.icon, accountPerk.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, accountPerk.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, accountPerk.body)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three hashes with multiplier 31 as ((icon*31)+title)*31+body. For example,
        // hashes 1, 2 and 3 give (31+2)*31+3 = 1026, using the same fields as equals.
        return (((this.icon.hashCode() * 31) + this.title.hashCode()) * 31) + this.body.hashCode();
    }

    public String toString() {
        ImageVector icon = this.icon;
        String str = this.title;
        String str2 = this.body;
        return "AccountPerk(icon=" + icon + ", title=" + str + ", body=" + str2 + ")";
    }
}
