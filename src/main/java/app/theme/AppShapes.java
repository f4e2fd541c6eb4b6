/*
 * Holds three f_2 values, small, medium and large, fixed at construction. Each constructor
 * argument is first passed with its name to t_2.f, and equals, hashCode and toString all walk the
 * three in that same order, so two instances are equal only when all three pairs match under
 * t_2.b.
 */
package app.theme;

import D7.t_2;
import J.f_2;

public final class AppShapes {
    private final f_2 small;
    private final f_2 medium;
    private final f_2 large;

    public AppShapes(f_2 small, f_2 medium, f_2 large) {
        t_2.f(small, "small");
        t_2.f(medium, "medium");
        t_2.f(large, "large");
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    public final f_2 getLarge() {
        return this.large;
    }

    public final f_2 getMedium() {
        return this.medium;
    }

    public final f_2 getSmall() {
        return this.small;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppShapes)) {
            return false;
        }
        AppShapes that = (AppShapes) other;
        if (!t_2.b(this.small, that.small)) {
            return false;
        }
        if (!t_2.b(this.medium, that.medium)) {
            return false;
        }
        if (!t_2.b(this.large, that.large)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31, so order matters: hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.small.hashCode() * 31) + this.medium.hashCode()) * 31) + this.large.hashCode();
    }

    @Override
    public String toString() {
        return "AppShapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ")";
    }
}
