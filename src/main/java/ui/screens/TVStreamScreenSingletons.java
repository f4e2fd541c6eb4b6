/*
 * Holds the eight TV stream screen function objects and exposes them through getters. Each one is
 * wrapped a single time by k_2.b during class initialization, with false and the same integer that
 * its Content passes to w_2.U. Because the fields are static, every caller shares one wrapped
 * object per entry, and the getters only read them.
 */
package ui.screens;

import C7.p_2;
import C7.q_2;
import C7.r_2;

import q0.k_2;

public final class TVStreamScreenSingletons {
    public static final TVStreamScreenSingletons INSTANCE = new TVStreamScreenSingletons();
    private static p_2 backIcon = k_2.b(182757053, false, TVStreamBackIcon.INSTANCE);
    private static q_2 videoPlaceholder = k_2.b(622410985, false, TVStreamVideoPlaceholder.INSTANCE);
    private static q_2 aspectPlaceholder = k_2.b(1757047520, false, TVStreamAspectPlaceholder.INSTANCE);
    private static q_2 retryButtonText = k_2.b(-732900256, false, TVStreamRetryButtonText.INSTANCE);
    /**
     * Typed r_2 rather than q_2 because TVStreamGridPlaceholder implements r_2 through the
     * four-argument o method.
     */
    private static r_2 gridPlaceholder = k_2.b(-1461690775, false, TVStreamGridPlaceholder.INSTANCE);
    private static q_2 otherChannelsHeader = k_2.b(-688923775, false, TVStreamOtherChannelsHeader.INSTANCE);
    private static q_2 skeletonItem = k_2.b(-1003866409, false, TVStreamSkeletonItem.INSTANCE);
    private static q_2 skeletonRow = k_2.b(-1020683616, false, TVStreamSkeletonRow.INSTANCE);

    public final q_2 getSkeletonItem() {
        return skeletonItem;
    }

    public final q_2 getSkeletonRow() {
        return skeletonRow;
    }

    public final r_2 getGridPlaceholder() {
        return gridPlaceholder;
    }

    public final q_2 getOtherChannelsHeader() {
        return otherChannelsHeader;
    }

    public final q_2 getRetryButtonText() {
        return retryButtonText;
    }

    public final q_2 getAspectPlaceholder() {
        return aspectPlaceholder;
    }

    public final p_2 getBackIcon() {
        return backIcon;
    }

    public final q_2 getVideoPlaceholder() {
        return videoPlaceholder;
    }
}
