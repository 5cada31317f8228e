// Stand-in for the ad SDK's list ad loader (the SDK is not rebuilt): fills the number of ads asked for.
package com.superad.ad_lib;

import android.content.Context;

import com.superad.ad_lib.view.SuperListItemADView;

import java.util.ArrayList;
import java.util.List;

public class SuperListAD {
    public static List<SuperListItemADView> load(Context context, String posId, int count) {
        List<SuperListItemADView> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new SuperListItemADView());
        }
        return ads;
    }
}
