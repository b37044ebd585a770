/*
 * Checks whether a package is installed by asking the package manager for its info.
 */
package com.valrira.pcme.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /** Is the app with this package name installed on the device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
