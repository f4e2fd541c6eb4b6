/*
 * Reads the running app's own package info through the context from MainApplication.Companion and
 * reports its version code or name. Both methods catch any Throwable from the lookup instead of
 * propagating it. When Result.g(result) holds, they return a fallback: null for the code, an empty
 * string for the name.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.quabevik.fun.MainApplication;

import n7.Result;
import n7.ResultKt;

public abstract class AppVersion {

    public static final Integer getVersionCode() {
        Object result;
        try {
            Result.Companion companion = Result.q;
            Context applicationContext = MainApplication.Companion.getAppContext();
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            // The long version code is cast to int, so only its low 32 bits survive. Below API 28
            // only the int versionCode exists.
            result = Result.b(Integer.valueOf(Build.VERSION.SDK_INT >= 28 ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.q;
            result = Result.b(ResultKt.a(th));
        }
        if (Result.g(result)) {
            return null;
        }
        return (Integer) result;
    }

    public static final String getVersionName() {
        Object result;
        try {
            Result.Companion companion = Result.q;
            Context applicationContext = MainApplication.Companion.getAppContext();
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // A package without a version name still yields a String, so callers see "" both here
            // and on the fallback path.
            if (versionName == null) {
                versionName = "";
            }
            result = Result.b(versionName);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.q;
            result = Result.b(ResultKt.a(th));
        }
        if (Result.g(result)) {
            return "";
        }
        return (String) result;
    }
}
