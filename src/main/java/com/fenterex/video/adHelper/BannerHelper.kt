package com.fenterex.video.adHelper

import android.app.Activity
import android.widget.FrameLayout
import com.superad.ad_lib.SuperBannerADView

/** Shows a banner ad in flAd until destroy(). */
class BannerHelper(activity: Activity?, flAd: FrameLayout) {
    private val banner = SuperBannerADView(activity).also { flAd.addView(it) }

    fun destroy() {
        banner.destroy()
    }
}
