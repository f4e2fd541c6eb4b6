/*
 * Gives WebViewComponent's loading effect a return value whose b() does nothing.
 */
package ui.components;

import i0.X_2;

public final class NoOpDisposable implements X_2 {
    @Override
    public void b() {
    }
}
