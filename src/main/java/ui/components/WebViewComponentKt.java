/*
 * Hosts a WebView inside the composition and reports loading state through an optional callback.
 * WebViewComponent stores three lambdas, each rebuilt only when the url or callback it captures
 * changes. The first is an effect keyed on url that reports true. The second is a factory that
 * builds, configures and loads the view. The third is an update step that reloads only when the
 * view's current URL differs from url. OnPageFinishedClient reports false when a page completes,
 * so the callback sees true and then false for each load.
 */
package ui.components;

import C7.l_2;

import D7.t_2;

import M7.s_2;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.ui.d_2;
import androidx.compose.ui.viewinterop.e_2;

import i0.B1_2;
import i0.X_2;
import i0.Y_2;
import i0.b0_2;
import i0.g1_2;
import i0.m_2;
import i0.w_2;

import n7.L_2;

public abstract class WebViewComponentKt {
    /**
     * Restart entry: reruns WebViewComponent with the captured arguments and ignores force.
     */
    private static final L_2 WebViewComponent$lambda$2(String str, d_2 modifier, l_2 onLoadingChanged, int changed, int defaults, m_2 composer, int force) {
        WebViewComponent(str, modifier, onLoadingChanged, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Runs through b0_2.a, keyed on url, and reports loading true each time it runs. Its
     * NoOpDisposable return leaves nothing to undo.
     */
    private static final X_2 WebViewComponent$lambda$0$0(l_2 onLoadingChanged, Y_2 $this$DisposableEffect) {
        t_2.f($this$DisposableEffect, "$this$DisposableEffect");
        if (onLoadingChanged != null) {
            onLoadingChanged.b(Boolean.TRUE);
        }
        return new NoOpDisposable();
    }

    /**
     * Factory: builds the view, applies all settings and clients, and only then calls loadUrl, so
     * the first page already loads with them.
     */
    private static final WebView WebViewComponent$lambda$1(String url, l_2 onLoadingChanged, Context context) {
        t_2.f(context, "context");
        WebView webView = new WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        WebSettings webViewSettings = webView.getSettings();
        // JavaScript, DOM storage and database storage are on, and media may play without a user
        // gesture. Mixed content, file and content access, and file-URL access are all refused.
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setDatabaseEnabled(true);
        webViewSettings.setMediaPlaybackRequiresUserGesture(false);
        webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webViewSettings.setAllowFileAccess(false);
        webViewSettings.setAllowContentAccess(false);
        webViewSettings.setAllowFileAccessFromFileURLs(false);
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);
        // Zoom is supported with no zoom controls shown; overview mode and wide viewport are both
        // enabled.
        webViewSettings.setSupportZoom(true);
        webViewSettings.setBuiltInZoomControls(false);
        webViewSettings.setDisplayZoomControls(false);
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webViewSettings.setCacheMode(-1);
        // The agent string is read back and passed with "wv" and "" to s_2.L. A null agent string
        // stays null and is set as null.
        String userAgent = webView.getSettings().getUserAgentString();
        String userAgent2 = userAgent != null ? s_2.L(userAgent, "wv", "", false, 4, null) : null;
        webViewSettings.setUserAgentString(userAgent2);
        // The same callback goes to OnPageFinishedClient, which is the only place in this code
        // that reports false.
        webView.setWebViewClient(new OnPageFinishedClient(onLoadingChanged));
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
        return webView;
    }

    /**
     * Update step: when t_2.b finds webView.getUrl() equal to url, nothing is reloaded or
     * reported. On a mismatch it reports true first and then loads url.
     */
    private static final L_2 WebViewComponent$lambda$1$0(String url, l_2 onLoadingChanged, WebView webView) {
        t_2.f(webView, "webView");
        if (!t_2.b(webView.getUrl(), url)) {
            if (onLoadingChanged != null) {
                onLoadingChanged.b(Boolean.TRUE);
            }
            webView.loadUrl(url);
        }
        return L_2.a;
    }

    public static final void WebViewComponent(String url, d_2 modifier, l_2 onLoadingChanged, m_2 $composer, int $changed, int $default) {
        d_2 modifier2;
        l_2 onLoadingChanged3;
        t_2.f(url, "url");
        $composer = $composer.s(271808835);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.V(url) ? 4 : 2;
        }
        // Bits 2 and 4 of $default mark a missing modifier and a missing callback. Their slots are
        // forced to 48 and 384 so they never count as changed. Inside the body they become d_2.c
        // and null.
        if (($default & 2) != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.V(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
            onLoadingChanged3 = onLoadingChanged;
        } else if (($changed & 384) == 0) {
            onLoadingChanged3 = onLoadingChanged;
            $dirty |= $composer.k(onLoadingChanged3) ? 256 : 128;
        } else {
            onLoadingChanged3 = onLoadingChanged;
        }
        // 147 masks the three slots plus bit 1, and the body is skipped only when the result is
        // 146. Example: a changed url gives 4|16|128 = 148, and 148 & 147 = 144, so the view is
        // composed.
        if ($composer.F(($dirty & 147) != 146, $dirty & 1)) {
            if (($default & 2) != 0) {
                modifier2 = d_2.c;
            }
            if (($default & 4) != 0) {
                onLoadingChanged3 = null;
            }
            if (w_2.L()) {
                w_2.U(271808835, $dirty, -1, "ui.components.WebViewComponent (WebView.android.kt:17)");
            }
            // The effect lambda captures only the callback, so it is rebuilt only when the
            // callback slot shows 256.
            boolean invalid$iv = ($dirty & 896) == 256;
            Object it$iv = $composer.f();
            if (invalid$iv || it$iv == m_2.a.a()) {
                l_2 onLoading = onLoadingChanged3;
                it$iv = (l_2) scope -> WebViewComponent$lambda$0$0(onLoading, (Y_2) scope);
                $composer.N(it$iv);
            }
            l_2 loadingEffect2 = (l_2) it$iv;
            // url and its change bits ($dirty & 14) go to b0_2.a together with the effect.
            b0_2.a(url, loadingEffect2, $composer, $dirty & 14);
            // The factory and update lambdas capture both url and callback. Each is rebuilt when
            // the url slot shows 4 or the callback slot shows 256.
            boolean invalid$iv2 = (($dirty & 896) == 256) | (($dirty & 14) == 4);
            Object it$iv2 = $composer.f();
            if (invalid$iv2 || it$iv2 == m_2.a.a()) {
                l_2 onLoading = onLoadingChanged3;
                it$iv2 = (l_2) context -> WebViewComponent$lambda$1(url, onLoading, (Context) context);
                $composer.N(it$iv2);
            }
            l_2 webView2 = (l_2) it$iv2;
            boolean invalid$iv3 = (($dirty & 14) == 4) | (($dirty & 896) == 256);
            Object it$iv3 = $composer.f();
            if (invalid$iv3 || it$iv3 == m_2.a.a()) {
                l_2 onLoading = onLoadingChanged3;
                it$iv3 = (l_2) view -> WebViewComponent$lambda$1$0(url, onLoading, (WebView) view);
                $composer.N(it$iv3);
            }
            l_2 updateWebView2 = (l_2) it$iv3;
            d_2 composeModifier = modifier2;
            // $dirty & 112 forwards only the modifier's change bits.
            e_2.b(webView2, composeModifier, updateWebView2, $composer, $dirty & 112, 0);
            if (w_2.L()) {
                w_2.T();
            }
            // Written back so the restart lambda captures the modifier actually used, which is
            // d_2.c when the modifier was defaulted.
            modifier2 = composeModifier;
        } else {
            $composer.B();
        }
        B1_2 endRestartGroup = $composer.z();
        if (endRestartGroup != null) {
            d_2 modifier3 = modifier2;
            l_2 onLoadingChanged4 = onLoadingChanged3;
            endRestartGroup.a((restartComposer, force) -> WebViewComponent$lambda$2(url, modifier3, onLoadingChanged4, $changed, $default, (m_2) restartComposer, (Integer) force));
        }
    }
}
