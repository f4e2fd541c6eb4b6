/*
 * Opens a URL through an ACTION_VIEW intent started from the application context that
 * MainApplication provides. Any exception from parsing or launching is caught and printed to
 * standard output, so callers never see the failure.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quabevik.fun.MainApplication;

import D7.Intrinsics;

public abstract class ExternalNavigator {
    public static final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            Context context = MainApplication.Companion.getContext();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            System.out.println("[ExternalNavigator] Error opening URL: " + e.getMessage());
        }
    }
}
