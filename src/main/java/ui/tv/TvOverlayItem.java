/*
 * Immutable record for an overlay entry with a required id and name and an optional thumbnail and
 * subtitle. All four fields drive equals, hashCode and toString, and overlayKey derives a per-card
 * key from the id.
 */
package ui.tv;

import D7.k_2;
import D7.t_2;

public final class TvOverlayItem {
    private final String id;
    private final String name;
    private final String subtitle;
    private final String thumbnail;

    /**
     * id and name go through t_2.f; thumbnail and subtitle are stored as given and may be null.
     */
    public TvOverlayItem(String id, String name, String thumbnail, String subtitle) {
        t_2.f(id, "id");
        t_2.f(name, "name");
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
    }

    // Defaults thumbnail (bit 4) and subtitle (bit 8) to null when their mask bits are set.
    public TvOverlayItem(String id, String name, String thumbnail, String subtitle, int defaults, k_2 marker) {
        // For example, defaults 12 sets both mask bits and nulls both optional fields, whatever
        // values were passed.
        this(id, name, (defaults & 4) != 0 ? null : thumbnail, (defaults & 8) != 0 ? null : subtitle);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Builds the key from the id and the card index, so id "a1" with cardIndex 3 gives "ov_a1_3";
     * the same item on different cards yields distinct keys.
     */
    public final String overlayKey(int cardIndex) {
        return "ov_" + this.id + "_" + cardIndex;
    }

    @Override
    public String toString() {
        return "TvOverlayItem(id=" + this.id + ", name=" + this.name + ", thumbnail=" + this.thumbnail + ", subtitle=" + this.subtitle + ")";
    }

    @Override
    public int hashCode() {
        // A null thumbnail or subtitle adds 0 before the next multiply by 31. The class has no
        // getter for either field, so they matter only to equality, hashing and toString.
        int result = ((this.id.hashCode() * 31) + this.name.hashCode()) * 31;
        String thumbnailValue = this.thumbnail;
        int result2 = (result + (thumbnailValue == null ? 0 : thumbnailValue.hashCode())) * 31;
        String subtitleValue = this.subtitle;
        return result2 + (subtitleValue != null ? subtitleValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvOverlayItem)) {
            return false;
        }
        TvOverlayItem tvOverlayItem = (TvOverlayItem) other;
        return t_2.b(this.id, tvOverlayItem.id) && t_2.b(this.name, tvOverlayItem.name) && t_2.b(this.thumbnail, tvOverlayItem.thumbnail) && t_2.b(this.subtitle, tvOverlayItem.subtitle);
    }
}
