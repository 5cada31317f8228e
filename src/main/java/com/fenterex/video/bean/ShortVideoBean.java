/*
 * Short-video entry that adds a draw-style ad view alongside the inherited fields. Its
 * two-argument constructor builds ad rows. The inherited writeToParcel does not write
 * superDrawItemADView.
 */
package com.fenterex.video.bean;

import com.superad.ad_lib.SuperDrawItemADView;

public class ShortVideoBean extends MomentModel {
    public SuperDrawItemADView superDrawItemADView;

    public ShortVideoBean() {
    }

    public ShortVideoBean(int itemType, SuperDrawItemADView superDrawItemADView) {
        this.itemType = itemType;
        this.superDrawItemADView = superDrawItemADView;
    }

    public SuperDrawItemADView getSuperDrawItemADView() {
        return superDrawItemADView;
    }

    public void setSuperDrawItemADView(SuperDrawItemADView superDrawItemADView) {
        this.superDrawItemADView = superDrawItemADView;
    }
}
