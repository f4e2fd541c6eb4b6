/*
 * Reports whether the app runs as an instant app and caches the answer per application context;
 * synchronized keeps the two static fields consistent with each other.
 */
package app.pkg;

import android.content.Context;

import k5.i_2;

public abstract class InstantAppCheck {
    private static Boolean cachedInstantApp = null;
    private static Context appContext = null;

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cached answer is reused only for the same application context; any other context
        // clears and recomputes it.
        if (appContext != null && cachedInstantApp != null && appContext == applicationContext) {
            return cachedInstantApp;
        }
        cachedInstantApp = null;
        // When i_2.h() is true the package manager answers directly; otherwise the presence of a
        // runtime class on the class path decides.
        if (i_2.h()) {
            cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            // Fallback: look for the instant apps runtime class on the class path
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        // Stored after the result, so the cache key always matches the cached value.
        appContext = applicationContext;
        return cachedInstantApp;
    }
}
