/*
 * Checks for WeChat by asking the package manager for its package.
 */
package com.fenterex.video.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Util {
    /** True when the WeChat app is installed. */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
