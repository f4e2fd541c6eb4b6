/*
 * Wraps a Context's PackageManager for permission, application and package lookups, and checks
 * whether a uid owns a package name. The lookup methods pass their arguments straight through, so
 * a NameNotFoundException reaches the caller unchanged.
 */
package app.pkg;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import k5.i_2;

public class PackageHelper {
    protected final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }


    public int checkPermission2(String permission, String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException {
        // Fetches ApplicationInfo with flags 0 first because getApplicationLabel takes one; an
        // unknown package throws before any label is read.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Returns true only when packageName belongs to uid.
     */
    public final boolean isCallerPackage(int uid, String packageName) {
        // When i_2.d() is true, AppOpsManager.checkPackage decides: it returns normally on a match
        // and throws SecurityException otherwise, which becomes false.
        if (i_2.d()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOpsManager != null) {
                    appOpsManager.checkPackage(uid, packageName);
                    return true;
                }
                // This exception is not a SecurityException, so the catch below lets it propagate
                // to the caller.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            } catch (SecurityException e) {
                return false;
            }
        } else {
            // Otherwise the uid's package list is scanned, and a null packageName or a null list
            // gives false. Example: with packages [a, b] and packageName b, the loop returns true
            // at the second entry.
            String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
            if (packageName != null && packagesForUid != null) {
                for (int i2 = 0; i2 < packagesForUid.length; i2++) {
                    if (packageName.equals(packagesForUid[i2])) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
