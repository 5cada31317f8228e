/*
 * Screen metric helpers read from the context's display metrics.
 */
package com.fenterex.video.util;

import android.content.Context;

public class ScreenUtils {
    /** The screen width in px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenW(Context context) {
        return getScreenWidth(context);
    }

    public static int px2dip(Context context, int px) {
        // Rounds to nearest by adding 0.5 before truncating: 301 px at density 2 gives 150.5 +
        // 0.5, so 151.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
