/*
 * Feed entry type whose two-argument constructor builds an ad row from an item type and list ad
 * view.
 */
package com.fenterex.video.bean;

import com.superad.ad_lib.view.SuperListItemADView;

public class MomentVideo extends MomentModel {
    public MomentVideo() {
    }

    public MomentVideo(int itemType, SuperListItemADView gmNativeAd) {
        this.itemType = itemType;
        this.gmNativeAd = gmNativeAd;
    }
}
