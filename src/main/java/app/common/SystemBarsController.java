/*
 * Composable that hides or shows the system bars of the hosting Activity and shows them again when
 * it leaves the composition. It takes the Context from the composer and treats a non-Activity
 * context as null. It runs a cached applySystemBars lambda through b0_2.i and registers an
 * InsetsRestoreEffect with the activity through b0_2.a. When the composer lets it skip,
 * restartComposer.B() runs instead, and the registered update scope calls back into this function
 * with the same hideBars.
 */
package app.common;

import C7.Function0;
import C7.Function1;

import F1.WindowCompat;
import F1.WindowInsetsCompat;
import F1.WindowInsetsControllerCompat;

import D7.Intrinsics;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import i0.B1_2;
import i0.Composer;
import i0.ComposerKt;
import i0.DisposableEffectResult;
import i0.DisposableEffectScope;
import i0.b0_2;
import i0.g1_2;

import n7.Unit;

public abstract class SystemBarsController {

    public static final void SystemBarsController(final boolean hideBars, Composer composer, final int changed) {
        final int dirty;
        Composer restartComposer = composer.s(1210704884);
        // Only when the low two bits of changed are clear does restartComposer.c(hideBars) add 4
        // or 2 to dirty. Example: changed 0 with c returning true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.c(hideBars) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.F((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.U(1210704884, dirty, -1, "utils.SystemBarsController (SystemBarsController.android.kt:16)");
            }
            Context context = (Context) restartComposer.w(AndroidCompositionLocals_androidKt.g());
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            // The apply lambda is rebuilt when restartComposer.k(activity) is true or (dirty & 14)
            // equals 4. With dirty 4 it is rebuilt; with dirty 2 it is not, unless the activity
            // test triggers it.
            boolean invalid = restartComposer.k(activity) | ((dirty & 14) == 4);
            Object applyEffect = restartComposer.f();
            if (invalid || applyEffect == Composer.a.a()) {
                applyEffect = (Function0) () -> applySystemBars(activity, hideBars);
                restartComposer.N(applyEffect);
            }
            b0_2.i((Function0) applyEffect, restartComposer, 0);
            boolean activityChanged = restartComposer.k(activity);
            Object disposableEffect = restartComposer.f();
            if (activityChanged || disposableEffect == Composer.a.a()) {
                // The restore lambda reads only activity, so its rebuild test ignores hideBars.
                disposableEffect = (Function1) scope -> createRestoreEffect(activity, (DisposableEffectScope) scope);
                restartComposer.N(disposableEffect);
            }
            b0_2.a(activity, (Function1) disposableEffect, restartComposer, 0);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            restartComposer.B();
        }
        B1_2 updateScope = restartComposer.z();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> recompose(hideBars, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * A null activity makes this a no-op. The false branch makes the same e and d(1) calls as
     * InsetsRestoreEffect.b, so leaving the composition matches hideBars false.
     */
    private static final Unit applySystemBars(Activity activity, boolean hideBars) {
        if (activity != null) {
            WindowInsetsControllerCompat controller = WindowCompat.a(activity.getWindow(), activity.getWindow().getDecorView());
            Intrinsics.e(controller, "getInsetsController(...)");
            if (hideBars) {
                controller.a(WindowInsetsCompat.Type.i());
                controller.d(2);
            } else {
                controller.e(WindowInsetsCompat.Type.i());
                controller.d(1);
            }
        }
        return Unit.a;
    }

    private static final DisposableEffectResult createRestoreEffect(Activity activity, DisposableEffectScope scope) {
        Intrinsics.f(scope, "$this$DisposableEffect");
        return new InsetsRestoreEffect(activity);
    }

    private static final Unit recompose(boolean hideBars, int changed, Composer composer, int force) {
        // Sets the low bit of changed before passing it through g1_2.a for the re-run.
        SystemBarsController(hideBars, composer, g1_2.a(changed | 1));
        return Unit.a;
    }

    // Shows the system bars again when the effect leaves the composition.
    public static final class InsetsRestoreEffect implements DisposableEffectResult {

        final Activity activity;

        public InsetsRestoreEffect(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void b() {
            Activity activity = this.activity;
            if (activity != null) {
                WindowInsetsControllerCompat controller = WindowCompat.a(activity.getWindow(), activity.getWindow().getDecorView());
                Intrinsics.e(controller, "getInsetsController(...)");
                controller.e(WindowInsetsCompat.Type.i());
                controller.d(1);
            }
        }
    }
}
