/*
 * Static device details: getAndroidId reads the "android_id" secure setting through the
 * application context, and getPlatformName always returns "android".
 */
package app.common;

import android.provider.Settings;

import com.quabevik.fun.MainApplication;

public abstract class DeviceInfo {

    private static final String PLATFORM_NAME = "android";

    public static final String getAndroidId() {
        return Settings.Secure.getString(MainApplication.Companion.getAppContext().getContentResolver(), "android_id");
    }

    public static final String getPlatformName() {
        return PLATFORM_NAME;
    }
}
