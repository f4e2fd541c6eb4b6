/*
 * Holds the shared composable lambdas for the analytics debug screen: five static fields are
 * created during class initialization and returned unchanged by getters. The top-bar lambda is the
 * one that composes others: when it renders it reads the title and placeholder lambdas back
 * through INSTANCE and passes them to x_2.n with a color set built from the theme. Every nested
 * singleton follows the same path, from invoke casting its arguments to render passing the changed
 * bits to composer.F and otherwise calling composer.B.
 */
package ui.screens;

import C7.Function2;
import C7.Function3;

import B.RowScope;

import D7.Intrinsics;

import app.theme.AppTheme;

import e0.TextKt;
import e0.x_2;
import e0.b4_2;

import i0.Composer;
import i0.ComposerKt;

import n7.Unit;

import q0.ComposableLambdaKt;

/**
 * Shared composable lambda instances used by the analytics debug screen.
 */
public final class AnalyticsDebugScreenComposables {
    /**
     * Created before the static fields below it are assigned, because static initializers run in
     * textual order.
     */
    public static final AnalyticsDebugScreenComposables INSTANCE = new AnalyticsDebugScreenComposables();

    private static Function2 titleContent = ComposableLambdaKt.b(-1989435603, false, AnalyticsDebugTitle.INSTANCE);
    private static Function2 placeholderContent = ComposableLambdaKt.b(-2063020181, false, PlaceholderContent.INSTANCE);
    /**
     * Declared after the title and placeholder fields, but the top bar reads them only when it
     * renders, not while being constructed, so this ordering is not what keeps them non-null.
     */
    private static Function2 topBarContent = ComposableLambdaKt.b(-1224724879, false, AnalyticsDebugTopBar.INSTANCE);
    private static Function3 heartbeatButtonContent = ComposableLambdaKt.b(1294792243, false, SendHeartbeatButton.INSTANCE);
    private static Function3 refreshButtonContent = ComposableLambdaKt.b(809679004, false, RefreshCountButton.INSTANCE);

    public final Function2 getTopBarContent() {
        return topBarContent;
    }

    public final Function2 getTitleContent() {
        return titleContent;
    }

    public final Function2 getPlaceholderContent() {
        return placeholderContent;
    }

    public final Function3 getHeartbeatButtonContent() {
        return heartbeatButtonContent;
    }

    public final Function3 getRefreshButtonContent() {
        return refreshButtonContent;
    }

    /**
     * Two-argument content that assembles the screen's top bar from the other lambdas of this
     * class rather than drawing text itself.
     */
    static final class AnalyticsDebugTopBar implements Function2 {
        public static final AnalyticsDebugTopBar INSTANCE = new AnalyticsDebugTopBar();

        AnalyticsDebugTopBar() {}

        public final void render(Composer composer, int changed) {
            // Skip recomposition when the inputs are unchanged and skipping is allowed
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(-1224724879, changed, -1, "ui.screens.ComposableSingletons$AnalyticsDebugScreenKt.lambda$-1224724879.<anonymous> (AnalyticsDebugScreen.kt:85)");
                }
                // Going through INSTANCE makes the nested class read the outer class's static
                // fields via its getters, so the title and placeholder it passes are the same
                // shared objects other callers get.
                AnalyticsDebugScreenComposables analyticsDebugScreenComposables = AnalyticsDebugScreenComposables.INSTANCE;
                // Title goes in the first slot and the placeholder in the third; the color
                // argument comes from b4_2.a.e with the theme's b() color, five 0L values and the
                // flag word b4_2.k shifted left by 18.
                x_2.n(analyticsDebugScreenComposables.getTitleContent(), null, analyticsDebugScreenComposables.getPlaceholderContent(), null, 0.0f, null, b4_2.a.e(AppTheme.instance.getColors(composer, 6).b(), 0L, 0L, 0L, 0L, 0L, composer, b4_2.k << 18, 62), null, composer, 390, 186);
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
            } else composer.B();
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            // Casts arg1 to Composer and unboxes arg2 through Number.intValue, so a null arg2
            // throws NullPointerException before render runs.
            render((Composer) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows "Analytics Debug" in the theme color from j(); the top bar places it first.
     */
    static final class AnalyticsDebugTitle implements Function2 {
        public static final AnalyticsDebugTitle INSTANCE = new AnalyticsDebugTitle();

        AnalyticsDebugTitle() {}

        public final void render(Composer composer, int changed) {
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(-1989435603, changed, -1, "ui.screens.ComposableSingletons$AnalyticsDebugScreenKt.lambda$-1989435603.<anonymous> (AnalyticsDebugScreen.kt:86)");
                }
                TextKt.j("Analytics Debug", null, AppTheme.instance.getColors(composer, 6).j(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
            } else composer.B();
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            render((Composer) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Its active branch contains only the paired ComposerKt.U and T calls and emits no content of
     * its own; the top bar passes it in its third slot.
     */
    static final class PlaceholderContent implements Function2 {
        public static final PlaceholderContent INSTANCE = new PlaceholderContent();

        PlaceholderContent() {}

        public final void render(Composer composer, int changed) {
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(-2063020181, changed, -1, "ui.screens.ComposableSingletons$AnalyticsDebugScreenKt.lambda$-2063020181.<anonymous> (AnalyticsDebugScreen.kt:87)");
                }
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
            } else composer.B();
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            render((Composer) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * RowScope content for "Send Heartbeat"; its receiver is checked under "$this$Button" and it
     * passes 0L instead of a theme color.
     */
    static final class SendHeartbeatButton implements Function3 {
        public static final SendHeartbeatButton INSTANCE = new SendHeartbeatButton();

        SendHeartbeatButton() {}

        public final void render(RowScope Button, Composer composer, int changed) {
            Intrinsics.f(Button, "$this$Button");
            if (composer.F((changed & 17) != 16, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(1294792243, changed, -1, "ui.screens.ComposableSingletons$AnalyticsDebugScreenKt.lambda$1294792243.<anonymous> (AnalyticsDebugScreen.kt:139)");
                }
                TextKt.j("Send Heartbeat", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
            } else composer.B();
        }

        @Override
        public Object invoke(Object arg1, Object arg2, Object arg3) {
            render((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * RowScope content for "Refresh Count", built exactly like the heartbeat button apart from its
     * text and key 809679004.
     */
    static final class RefreshCountButton implements Function3 {
        public static final RefreshCountButton INSTANCE = new RefreshCountButton();

        RefreshCountButton() {}

        public final void render(RowScope Button, Composer composer, int changed) {
            Intrinsics.f(Button, "$this$Button");
            if (composer.F((changed & 17) != 16, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(809679004, changed, -1, "ui.screens.ComposableSingletons$AnalyticsDebugScreenKt.lambda$809679004.<anonymous> (AnalyticsDebugScreen.kt:158)");
                }
                TextKt.j("Refresh Count", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
            } else composer.B();
        }

        @Override
        public Object invoke(Object arg1, Object arg2, Object arg3) {
            // A wrong argument type at any of the three casts throws ClassCastException; on
            // success the result is always Unit.INSTANCE.
            render((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
            return Unit.INSTANCE;
        }
    }
}
