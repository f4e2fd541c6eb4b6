/*
 * Holds four shared composable lambdas for the auth client login screen, each built once during
 * class initialization by ComposableLambdaKt.b and returned by a getter. Every nested singleton's
 * invoke casts its arguments and calls render, which runs its body only when composer.F accepts
 * the changed bits and otherwise calls composer.B. The one three-argument lambda takes a RowScope
 * receiver first.
 */
package ui.screens;

import C7.Function2;
import C7.Function3;

import B.RowScope;

import D7.Intrinsics;

import app.theme.AppTheme;

import b0.D_2;

import e0.IconKt;
import e0.TextKt;

import i0.Composer;
import i0.ComposerKt;

import n7.Unit;

import q0.ComposableLambdaKt;

import Y.c_2;

/**
 * Shared composable lambda instances used by the auth client login screen.
 */
public final class AuthClientLoginComposables {
    /**
     * Assigned before the four fields below because static initializers run in textual order.
     */
    public static final AuthClientLoginComposables INSTANCE = new AuthClientLoginComposables();

    /**
     * Each integer here also appears as the first argument to ComposerKt.U in the matching render,
     * e.g. 844761920 for AuthPasswordLabel.
     */
    private static Function2 passwordLabelContent = ComposableLambdaKt.b(844761920, false, AuthPasswordLabel.INSTANCE);
    private static Function2 enterPasswordContent = ComposableLambdaKt.b(1814364545, false, EnterPasswordLabel.INSTANCE);
    private static Function2 iconContent = ComposableLambdaKt.b(-1511000126, false, AuthClientIcon.INSTANCE);
    private static Function3 retryButtonContent = ComposableLambdaKt.b(1027601551, false, RetryNetworkCheckButton.INSTANCE);

    public final Function2 getIconContent() {
        return iconContent;
    }

    public final Function3 getRetryButtonContent() {
        return retryButtonContent;
    }

    public final Function2 getEnterPasswordContent() {
        return enterPasswordContent;
    }

    public final Function2 getPasswordLabelContent() {
        return passwordLabelContent;
    }

    /**
     * The only lambda in this class that calls IconKt.e instead of TextKt.j.
     */
    static final class AuthClientIcon implements Function2 {
        public static final AuthClientIcon INSTANCE = new AuthClientIcon();

        AuthClientIcon() {}

        public final void render(Composer composer, int changed) {
            // Skip recomposition when the inputs are unchanged and skipping is allowed
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(-1511000126, changed, -1, "ui.screens.ComposableSingletons$AuthClientLoginScreenKt.lambda$-1511000126.<anonymous> (AuthClientLoginScreen.kt:187)");
                }
                // Passes D_2.a(c_2.a.a()), two nulls, the theme color from e() and the trailing
                // ints 48 and 4.
                IconKt.e(D_2.a(c_2.a.a()), null, null, AppTheme.instance.getColors(composer, 6).e(), composer, 48, 4);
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
     * RowScope content for "Retry network check" in the theme color from k(), the same accessor
     * the account screen's sign-out text uses.
     */
    static final class RetryNetworkCheckButton implements Function3 {
        public static final RetryNetworkCheckButton INSTANCE = new RetryNetworkCheckButton();

        RetryNetworkCheckButton() {}

        public final void render(RowScope TextButton, Composer composer, int changed) {
            Intrinsics.f(TextButton, "$this$TextButton");
            // With changed = 16, (16 & 17) != 16 is false and composer.B runs; with changed = 1
            // the test is true and the text is emitted.
            if (composer.F((changed & 17) != 16, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(1027601551, changed, -1, "ui.screens.ComposableSingletons$AuthClientLoginScreenKt.lambda$1027601551.<anonymous> (AuthClientLoginScreen.kt:329)");
                }
                TextKt.j("Retry network check", null, AppTheme.instance.getColors(composer, 6).k(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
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
     * Shows "Enter password" with 0L in the color slot and the 262142 flag word used by the
     * uncolored labels.
     */
    static final class EnterPasswordLabel implements Function2 {
        public static final EnterPasswordLabel INSTANCE = new EnterPasswordLabel();

        EnterPasswordLabel() {}

        public final void render(Composer composer, int changed) {
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(1814364545, changed, -1, "ui.screens.ComposableSingletons$AuthClientLoginScreenKt.lambda$1814364545.<anonymous> (AuthClientLoginScreen.kt:162)");
                }
                TextKt.j("Enter password", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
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
     * Shows "Password"; a distinct singleton from the account screen's password label, keyed
     * 844761920 instead of 658904891.
     */
    static final class AuthPasswordLabel implements Function2 {
        public static final AuthPasswordLabel INSTANCE = new AuthPasswordLabel();

        AuthPasswordLabel() {}

        public final void render(Composer composer, int changed) {
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(844761920, changed, -1, "ui.screens.ComposableSingletons$AuthClientLoginScreenKt.lambda$844761920.<anonymous> (AuthClientLoginScreen.kt:161)");
                }
                TextKt.j("Password", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
            } else composer.B();
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            // Unboxes arg2 through Number.intValue, so any Number subtype is accepted but null
            // throws NullPointerException.
            render((Composer) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }
}
