/*
 * Keeps one q_2 built once by k_2.b from SeeAllButtonLabel, shared through the INSTANCE singleton
 * and handed out by its getter.
 */
package ui.components;

import C7.q_2;

import q0.k_2;

public final class IptvSectionSingletons {
    public static final IptvSectionSingletons INSTANCE = new IptvSectionSingletons();

    /**
     * The key -1376610015 is the same one SeeAllButtonLabel passes to its trace call, and the
     * field is created once when the class loads.
     */
    private static q_2 seeAllButtonContent = k_2.b(-1376610015, false, SeeAllButtonLabel.INSTANCE);

    public final q_2 getSeeAllButtonContent() {
        return seeAllButtonContent;
    }
}
