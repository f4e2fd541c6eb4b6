/*
 * Immutable value holder for a category tile: an id, a label, an icon of type d_2 and a list of
 * gradient colours, compared and hashed by all four fields.
 */
package ui.tv;

import D7.t_2;

import H0.d_2;

import java.util.List;

public final class TvCategory {
    private final List gradientColors;
    private final d_2 icon;
    private final String id;
    private final String label;

    /**
     * Each argument goes through t_2.f with its parameter name before any field is assigned.
     */
    public TvCategory(String id, String label, d_2 icon, List gradientColors) {
        t_2.f(id, "id");
        t_2.f(label, "label");
        t_2.f(icon, "icon");
        t_2.f(gradientColors, "gradientColors");
        this.id = id;
        this.label = label;
        this.icon = icon;
        this.gradientColors = gradientColors;
    }

    /**
     * The getter names differ from the field names: getColors returns gradientColors and getTitle
     * returns label.
     */
    public final List getColors() {
        return this.gradientColors;
    }

    public final d_2 getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.label;
    }

    @Override
    public String toString() {
        return "TvCategory(id=" + this.id + ", label=" + this.label + ", icon=" + this.icon + ", gradientColors=" + this.gradientColors + ")";
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31 in declaration order, over the same
        // fields equals compares, so equal categories hash alike.
        return ((this.id.hashCode() * 31 + this.label.hashCode()) * 31 + this.icon.hashCode()) * 31 + this.gradientColors.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvCategory)) {
            return false;
        }
        TvCategory categoryTile = (TvCategory) other;
        return t_2.b(this.id, categoryTile.id) && t_2.b(this.label, categoryTile.label) && t_2.b(this.icon, categoryTile.icon) && t_2.b(this.gradientColors, categoryTile.gradientColors);
    }
}
