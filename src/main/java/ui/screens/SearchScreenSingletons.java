/*
 * Holds the seven search-screen function objects and hands them out through getters. Each one is
 * wrapped a single time by k_2.b during class initialization, with false and the same integer that
 * its Content passes to w_2.U. The fields are static, so every caller of INSTANCE gets the same
 * wrapped objects, and the getters only read them.
 */
package ui.screens;

import C7.p_2;
import C7.q_2;

import q0.k_2;

public final class SearchScreenSingletons {
    public static final SearchScreenSingletons INSTANCE = new SearchScreenSingletons();

    /**
     * Keep each key equal to the number in the wrapped class's w_2.U call; all seven pairs match
     * at present.
     */
    private static p_2 placeholderText = k_2.b(-1927944917, false, SearchPlaceholderText.INSTANCE);

    private static p_2 clearIcon = k_2.b(-590442330, false, SearchClearIcon.INSTANCE);

    private static p_2 labelText = k_2.b(-709665300, false, SearchLabelText.INSTANCE);

    private static q_2 itemColumn = k_2.b(-726159378, false, SearchItemColumn.INSTANCE);

    private static q_2 clearButtonText = k_2.b(1031944175, false, SearchClearButtonText.INSTANCE);

    private static p_2 backIcon = k_2.b(1421750687, false, SearchBackIcon.INSTANCE);

    private static p_2 emptyContent = k_2.b(-1856732929, false, SearchEmptyContent.INSTANCE);

    public final p_2 getEmptyContent() {
        return emptyContent;
    }

    public final p_2 getPlaceholderText() {
        return placeholderText;
    }

    public final p_2 getClearIcon() {
        return clearIcon;
    }

    public final p_2 getLabelText() {
        return labelText;
    }

    public final q_2 getItemColumn() {
        return itemColumn;
    }

    public final q_2 getClearButtonText() {
        return clearButtonText;
    }

    public final p_2 getBackIcon() {
        return backIcon;
    }
}
