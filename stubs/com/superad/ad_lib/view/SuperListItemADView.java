// Stand-in for the ad SDK's list ad item (the SDK is not rebuilt): a plain placeholder view.
package com.superad.ad_lib.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class SuperListItemADView {
    private transient TextView view;

    public View getADView(Context context) {
        if (view == null) {
            view = new TextView(context);
        }
        return view;
    }

    public void render() {
        view.setText("广告");
    }
}
