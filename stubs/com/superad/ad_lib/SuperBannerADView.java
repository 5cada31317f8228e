// Stand-in for the ad SDK's banner (the SDK is not rebuilt): a plain placeholder view.
package com.superad.ad_lib;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class SuperBannerADView extends TextView {
    public SuperBannerADView(Context context) {
        super(context);
        setText("广告");
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
