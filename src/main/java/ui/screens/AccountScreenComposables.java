/*
 * Holds one shared instance of each composable lambda used by the account screen. Nine static
 * fields are built once, during class initialization, by passing a fixed integer, false and a
 * nested singleton to ComposableLambdaKt.b, and the getters return those same objects to every
 * caller. Each nested singleton works the same way: invoke casts its untyped arguments and
 * delegates to render, which passes the changed bits to composer.F and runs its body only when
 * that returns true, otherwise calling composer.B. Two-argument lambdas take (Composer, int);
 * three-argument ones take a RowScope receiver first.
 */
package ui.screens;

import C7.Function2;
import C7.Function3;

import B.RowScope;

import D7.Intrinsics;

import app.theme.AppTheme;

import e0.IconKt;
import e0.TextKt;

import i0.Composer;
import i0.ComposerKt;

import n7.Unit;

import q0.ComposableLambdaKt;

/**
 * Shared composable lambda instances used by the account screen.
 */
public final class AccountScreenComposables {
    /**
     * Single holder whose getters are instance methods but read static fields, so every caller
     * sees the same lambdas. Java runs static initializers in textual order, so INSTANCE is
     * created before the fields below are assigned; they hold their values once class
     * initialization has finished.
     */
    public static final AccountScreenComposables INSTANCE = new AccountScreenComposables();

    /**
     * Each initializer's integer is repeated as the first argument of ComposerKt.U inside the
     * matching singleton's render, e.g. -1430423161 here and in AccountTitle, so the two values
     * stay paired.
     */
    private static Function2 accountTitleContent = ComposableLambdaKt.b(-1430423161, false, AccountTitle.INSTANCE);
    private static Function2 accountIconContent = ComposableLambdaKt.b(1219377703, false, AccountIcon.INSTANCE);
    /**
     * Function3 fields hold lambdas whose first argument is a RowScope receiver; callers must
     * supply three arguments that fit the casts in invoke.
     */
    private static Function3 signOutButtonContent = ComposableLambdaKt.b(-1110573222, false, SignOutButton.INSTANCE);
    private static Function3 continueButtonContent = ComposableLambdaKt.b(108304293, false, ContinueWithEmailButton.INSTANCE);
    private static Function2 usernameLabelContent = ComposableLambdaKt.b(360256443, false, UsernameLabel.INSTANCE);
    private static Function2 emailLabelContent = ComposableLambdaKt.b(1294707744, false, EmailLabel.INSTANCE);
    private static Function2 verificationCodeContent = ComposableLambdaKt.b(-241865358, false, VerificationCodeLabel.INSTANCE);
    private static Function2 passwordLabelContent = ComposableLambdaKt.b(658904891, false, AccountPasswordLabel.INSTANCE);
    private static Function3 resendCodeButtonContent = ComposableLambdaKt.b(-948318890, false, ResendCodeButton.INSTANCE);

    /**
     * Returns the stored field rather than a new wrapper, so repeated calls give the identical
     * object; nothing in this class reassigns it after initialization.
     */
    public final Function3 getSignOutButtonContent() {
        return signOutButtonContent;
    }

    public final Function2 getAccountTitleContent() {
        return accountTitleContent;
    }

    public final Function2 getVerificationCodeContent() {
        return verificationCodeContent;
    }

    public final Function3 getResendCodeButtonContent() {
        return resendCodeButtonContent;
    }

    public final Function3 getContinueButtonContent() {
        return continueButtonContent;
    }

    public final Function2 getAccountIconContent() {
        return accountIconContent;
    }

    public final Function2 getEmailLabelContent() {
        return emailLabelContent;
    }

    public final Function2 getUsernameLabelContent() {
        return usernameLabelContent;
    }

    public final Function2 getPasswordLabelContent() {
        return passwordLabelContent;
    }

    /**
     * Three-argument content that shows the "Sign out" text in the theme color from k(); its
     * receiver is checked under the label "$this$TextButton".
     */
    static final class SignOutButton implements Function3 {
        public static final SignOutButton INSTANCE = new SignOutButton();

        SignOutButton() {}

        /**
         * With the 17 mask, (changed & 17) != 16 is false only when bit 16 is set and bit 1 is
         * clear: changed = 16 gives 16 != 16, false, so the else branch calls composer.B, while
         * changed = 17 or 0 gives true and the body runs.
         */
        public final void render(RowScope TextButton, Composer composer, int changed) {
            Intrinsics.f(TextButton, "$this$TextButton");
            // Skip recomposition when the inputs are unchanged and skipping is allowed
            if (composer.F((changed & 17) != 16, changed & 1)) {
                // U is guarded by ComposerKt.L and so is the closing T below, so both run together
                // or neither does as long as L gives the same answer both times.
                if (ComposerKt.L()) {
                    ComposerKt.U(-1110573222, changed, -1, "ui.screens.ComposableSingletons$AccountScreenKt.lambda$-1110573222.<anonymous> (AccountScreen.kt:242)");
                }
                // The third argument is the theme color from getColors(composer, 6).k(); the final
                // int 262138 is 4 less than the 262142 used by the calls in this class that pass
                // 0L in that slot.
                TextKt.j("Sign out", null, AppTheme.instance.getColors(composer, 6).k(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
            } else composer.B();
        }

        @Override
        public Object invoke(Object arg1, Object arg2, Object arg3) {
            // Casts arg1 to RowScope and arg2 to Composer and unboxes arg3 through
            // Number.intValue, so a wrong type throws ClassCastException and a null arg3 throws
            // NullPointerException; it returns Unit.INSTANCE because render has no result.
            render((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Two-argument content showing "Account" in the theme color from j(), the same accessor the
     * account icon uses.
     */
    static final class AccountTitle implements Function2 {
        public static final AccountTitle INSTANCE = new AccountTitle();

        AccountTitle() {}

        public final void render(Composer composer, int changed) {
            // Two-argument lambdas use mask 3 instead of 17: (changed & 3) != 2 is false when the
            // low two bits are 10, e.g. changed = 2 or 6, which leads to composer.B, while changed
            // = 0 or 1 gives true and the text is emitted.
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(-1430423161, changed, -1, "ui.screens.ComposableSingletons$AccountScreenKt.lambda$-1430423161.<anonymous> (AccountScreen.kt:220)");
                }
                TextKt.j("Account", null, AppTheme.instance.getColors(composer, 6).j(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
            } else composer.B();
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            // Same adapter as the three-argument lambdas minus the receiver: arg1 must be a
            // Composer and arg2 a non-null Number.
            render((Composer) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows "Verification code" and passes 0L in the color slot instead of looking up a theme
     * color, hence the 262142 flag word.
     */
    static final class VerificationCodeLabel implements Function2 {
        public static final VerificationCodeLabel INSTANCE = new VerificationCodeLabel();

        VerificationCodeLabel() {}

        public final void render(Composer composer, int changed) {
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(-241865358, changed, -1, "ui.screens.ComposableSingletons$AccountScreenKt.lambda$-241865358.<anonymous> (AccountScreen.kt:777)");
                }
                TextKt.j("Verification code", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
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
     * RowScope content for "Resend verification code", colored with getColors(composer, 6).f(); it
     * is the only lambda in this class that uses f().
     */
    static final class ResendCodeButton implements Function3 {
        public static final ResendCodeButton INSTANCE = new ResendCodeButton();

        ResendCodeButton() {}

        public final void render(RowScope TextButton, Composer composer, int changed) {
            Intrinsics.f(TextButton, "$this$TextButton");
            if (composer.F((changed & 17) != 16, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(-948318890, changed, -1, "ui.screens.ComposableSingletons$AccountScreenKt.lambda$-948318890.<anonymous> (AccountScreen.kt:846)");
                }
                TextKt.j("Resend verification code", null, AppTheme.instance.getColors(composer, 6).f(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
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
     * Unlike the two text-button lambdas, its receiver is checked under "$this$Button", and it
     * passes 0L for color rather than a theme value.
     */
    static final class ContinueWithEmailButton implements Function3 {
        public static final ContinueWithEmailButton INSTANCE = new ContinueWithEmailButton();

        ContinueWithEmailButton() {}

        public final void render(RowScope Button, Composer composer, int changed) {
            Intrinsics.f(Button, "$this$Button");
            if (composer.F((changed & 17) != 16, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(108304293, changed, -1, "ui.screens.ComposableSingletons$AccountScreenKt.lambda$108304293.<anonymous> (AccountScreen.kt:682)");
                }
                TextKt.j("Continue with email and password", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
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
     * The one lambda in this class that calls IconKt.e instead of TextKt.j.
     */
    static final class AccountIcon implements Function2 {
        public static final AccountIcon INSTANCE = new AccountIcon();

        AccountIcon() {}

        public final void render(Composer composer, int changed) {
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(1219377703, changed, -1, "ui.screens.ComposableSingletons$AccountScreenKt.lambda$1219377703.<anonymous> (AccountScreen.kt:223)");
                }
                // Passes the value built by Z.a_2.a(Y.a_2.a), two nulls, the theme color from j()
                // and the trailing ints 48 and 4, so it shares its color accessor with
                // AccountTitle.
                IconKt.e(Z.a_2.a(Y.a_2.a), null, null, AppTheme.instance.getColors(composer, 6).j(), composer, 48, 4);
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
     * Shows "Email" with no theme color; apart from the string and the key -1294707744 it matches
     * the other plain label lambdas.
     */
    static final class EmailLabel implements Function2 {
        public static final EmailLabel INSTANCE = new EmailLabel();

        EmailLabel() {}

        public final void render(Composer composer, int changed) {
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(1294707744, changed, -1, "ui.screens.ComposableSingletons$AccountScreenKt.lambda$1294707744.<anonymous> (AccountScreen.kt:763)");
                }
                TextKt.j("Email", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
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
     * Shows "Username" with the same plain-label arguments as the email and password labels.
     */
    static final class UsernameLabel implements Function2 {
        public static final UsernameLabel INSTANCE = new UsernameLabel();

        UsernameLabel() {}

        public final void render(Composer composer, int changed) {
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(360256443, changed, -1, "ui.screens.ComposableSingletons$AccountScreenKt.lambda$360256443.<anonymous> (AccountScreen.kt:750)");
                }
                TextKt.j("Username", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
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
     * Shows "Password"; it is a separate singleton from the login screen's password label, with
     * its own key 658904891.
     */
    static final class AccountPasswordLabel implements Function2 {
        public static final AccountPasswordLabel INSTANCE = new AccountPasswordLabel();

        AccountPasswordLabel() {}

        public final void render(Composer composer, int changed) {
            if (composer.F((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.L()) {
                    ComposerKt.U(658904891, changed, -1, "ui.screens.ComposableSingletons$AccountScreenKt.lambda$658904891.<anonymous> (AccountScreen.kt:790)");
                }
                TextKt.j("Password", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
            } else composer.B();
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            // Returns Unit.INSTANCE after render so the lambda satisfies the Function2 interface,
            // which needs an Object result.
            render((Composer) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }
}
