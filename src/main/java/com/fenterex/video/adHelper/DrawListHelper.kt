/*
 * Fetches three list ads for the stored position id and hands them straight to the callback's
 * onSucc; loadListAd is open, so a subclass can replace the loading.
 */
package com.fenterex.video.adHelper

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.superad.ad_lib.SuperListAD
import com.superad.ad_lib.view.SuperListItemADView

/** Loads 3 list ads for the given ad position. */
open class DrawListHelper(
    private val activity: Activity?,
    adapter: BaseQuickAdapter<*, *>,
    flag: Boolean,
    private val posId: String
) {
    interface Callback {
        fun onSucc(nativeList: List<SuperListItemADView>)

        fun onFail()
    }

    open fun loadListAd(callback: Callback) {
        callback.onSucc(SuperListAD.load(activity, posId, 3))
    }
}
