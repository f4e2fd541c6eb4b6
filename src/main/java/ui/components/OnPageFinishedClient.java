/*
 * Reports false to an optional callback when WebView finishes a page, answering the true that
 * WebViewComponent sends before each load.
 */
package ui.components;

import C7.l_2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class OnPageFinishedClient extends WebViewClient {
    /**
     * May be null; page completions then go unreported, and the superclass is still called.
     */
    final l_2 onPageFinished;

    OnPageFinishedClient(l_2 function1) {
        this.onPageFinished = function1;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        l_2 function1 = this.onPageFinished;
        if (function1 != null) {
            function1.b(Boolean.FALSE);
        }
    }
}
