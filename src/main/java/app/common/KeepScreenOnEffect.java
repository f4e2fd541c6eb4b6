/*
 * Undo step for a keep-screen-on change. b() puts back the view's earlier keep-screen-on value,
 * and it clears the window flag only when this change turned that flag on.
 */
package app.common;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import i0.X_2;

public final class KeepScreenOnEffect implements X_2 {
    final View view;
    final boolean previousKeepScreenOn;
    final boolean keepScreenOn;
    final boolean flagWasSet;
    final Window window;

    public KeepScreenOnEffect(View view, boolean previousKeepScreenOn, boolean keepScreenOn, boolean flagWasSet, Window window) {
        this.view = view;
        this.previousKeepScreenOn = previousKeepScreenOn;
        this.keepScreenOn = keepScreenOn;
        this.flagWasSet = flagWasSet;
        this.window = window;
    }

    @Override
    public void b() {
        this.view.setKeepScreenOn(this.previousKeepScreenOn);
        // Nothing is cleared after a disable, or when the window already had the flag, so a flag
        // set elsewhere stays.
        if (!this.keepScreenOn || this.flagWasSet) {
            return;
        }
        Window window = this.window;
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
