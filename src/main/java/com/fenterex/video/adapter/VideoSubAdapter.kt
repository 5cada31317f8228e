/*
 * Binds MomentVideo items as either a video cell (type 0) or a native ad cell (type 1). Every row
 * first gets a fixed height derived from the screen width. Video cells then load the cover with
 * Glide and show the name and message. Ad cells move the item's ad view into their container and
 * render it.
 */
package com.fenterex.video.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenterex.video.R
import com.fenterex.video.adHelper.UIUtils
import com.fenterex.video.bean.MomentVideo
import com.fenterex.video.util.ScreenUtils

class VideoSubAdapter :
    BaseMultiItemQuickAdapter<MomentVideo, BaseViewHolder>(arrayListOf<MomentVideo>()) {
    init {
        // These numbers must match the item type each MomentVideo reports. Rows of any other type
        // get only the height change.
        addItemType(0, R.layout.item_video_new)
        addItemType(1, R.layout.listitem_ad_native_express2)
    }

    override fun convert(helper: BaseViewHolder, item: MomentVideo?) {
        val layoutParams = helper.itemView.layoutParams
        val halfScreenWidth = ScreenUtils.getScreenWidth(mContext) / 2
        // For example, a 1080-pixel-wide screen gives half = 540, and 540 × 1.1 = 594.0, which
        // toInt makes 594 pixels.
        layoutParams.height = (halfScreenWidth * 1.1).toInt()
        helper.itemView.layoutParams = layoutParams
        val itemViewType = helper.itemViewType
        if (itemViewType == 0) {
            val ivCover = helper.getView<ImageView>(com.zalsara.tv.chat.R.id.ivCover)
            Glide.with(ivCover)
                .load(item!!.videoUrl)
                .placeholder(R.drawable.default_square_middle)
                .centerCrop()
                .into(ivCover)
            helper.setText(R.id.tvAnchorName, item.nickName)
            helper.setText(R.id.tvAnchorLocation, item.msg)
        } else if (itemViewType == 1) {

            val root = helper.getView<FrameLayout>(R.id.fm_ad_root)
            // Ad rows require both the item and its gmNativeAd to be non-null; otherwise !! throws
            // NullPointerException.
            val imageAdItem = item!!.gmNativeAd!!
            val adView = imageAdItem.getADView(mContext)
            UIUtils.removeFromParent(adView)
            // Emptied so that a recycled holder shows only this item's ad view.
            root.removeAllViews()
            root.addView(adView)
            imageAdItem.render()

        }
    }

}
