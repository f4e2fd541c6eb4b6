/*
 * Composable that sets keep-screen-on state from the enabled argument. KeepScreenOn obtains a
 * Context and a View through composer.w and caches a lambda that calls applyKeepScreenOn. It hands
 * that lambda to b0_2.c keyed on the view, activity and enabled. applyKeepScreenOn updates the
 * view and window, then returns a KeepScreenOnEffect whose b() undoes the change.
 * keepScreenOnComposable re-enters KeepScreenOn when the scope replays it.
 */
package app.common;

import C7.l_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import D7.t_2;
import i0.B1_2;
import i0.X_2;
import i0.Y_2;
import i0.b0_2;
import i0.g1_2;
import i0.m_2;
import i0.w_2;
import n7.L_2;

public abstract class KeepScreenOnKt {
    public static final void KeepScreenOn(final boolean enabled, m_2 parentComposer, final int changed) {
        m_2 composer = parentComposer.s(1339600212);
        int dirty = changed;
        // Example: with changed 0 and composer.c(enabled) true, dirty is 4. composer.F then gets
        // true, and (dirty & 14) == 4 marks the cached lambda stale. With c false, dirty is 2 and
        // that argument is false.
        if ((changed & 6) == 0) {
            dirty = (composer.c(enabled) ? 4 : 2) | changed;
        }
        if (composer.F((dirty & 3) != 2, dirty & 1)) {
            if (w_2.L()) {
                w_2.U(1339600212, dirty, -1, "utils.KeepScreenOn (KeepScreenOn.android.kt:9)");
            }
            Context context = (Context) composer.w(AndroidCompositionLocals_androidKt.g());
            View view = (View) composer.w(AndroidCompositionLocals_androidKt.k());
            // A Context that is not itself an Activity leaves activity null, so only the view's
            // keep-screen-on value is changed.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Boolean valueOf = Boolean.valueOf(enabled);
            boolean invalid = composer.k(view) | composer.k(activity) | ((dirty & 14) == 4);
            Object effect = composer.f();
            if (invalid || effect == m_2.a.a()) {
                effect = (l_2) obj -> applyKeepScreenOn(view, activity, enabled, (Y_2) obj);
                composer.N(effect);
            }
            b0_2.c(view, activity, valueOf, (l_2) effect, composer, (dirty << 6) & 896);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.B();
        }
        B1_2 scope = composer.z();
        if (scope != null) {
            scope.a((composer1, changed1) -> keepScreenOnComposable(enabled, changed, (m_2) composer1, (Integer) changed1));
        }
    }

    // Applies the keep-screen-on state to the view and window; the returned result restores it on dispose.
    private static final X_2 applyKeepScreenOn(final View view, final Activity activity, boolean enabled, Y_2 disposableEffectScope) {
        t_2.f(disposableEffectScope, "$this$DisposableEffect");
        final boolean previousKeepScreenOn = view.getKeepScreenOn();
        Window window = activity != null ? activity.getWindow() : null;
        // flagNotSet is true only when a window with attributes lacks the flag. With no window, or
        // with null attributes, flagWasSet ends up true, so the later undo never clears the window
        // flag.
        boolean flagNotSet = false;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null && (attributes.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
                flagNotSet = true;
            }
        }
        boolean flagWasSet = !flagNotSet;
        view.setKeepScreenOn(enabled);
        if (enabled) {
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else if (flagNotSet && window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return new KeepScreenOnEffect(view, previousKeepScreenOn, enabled, flagWasSet, window);
    }

    private static final L_2 keepScreenOnComposable(boolean enabled, int changed, m_2 composer, int changed1) {
        KeepScreenOn(enabled, composer, g1_2.a(changed | 1));
        return L_2.a;
    }
}
