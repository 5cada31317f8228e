/*
 * Converts dp to whole pixels with the view's density, rounded to nearest.
 */
package com.fenterex.video.util;

import android.view.View;

public class Utility {
    public static int dp2px(float dp, View view) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
