/*
 * Binds ShortVideoBean rows for a list built around one shared PlayerView. It calls the
 * CommonVideoAdapter binding first. Type 0 rows then fill name, title, like count and a rounded
 * avatar, wire a one-time like button, and re-register a listener on the shared player. Type 1
 * rows pass the item's draw ad view to SuperDrawVideoADManage for binding into fmRoot. The
 * PlayerView must already hold a player when a type 0 row is bound.
 */
package com.fenterex.video.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.fenterex.video.R
import com.fenterex.video.bean.ShortVideoBean
import com.fenterex.video.util.ImageLoader
import com.fenterex.video.view.CommonVideoAdapter
import com.superad.ad_lib.SuperDrawVideoADManage

class SmallVideoAdapter(
    private val mLifecycleVideoView: PlayerView,
    private val superDrawVideoADManage: SuperDrawVideoADManage,
) : CommonVideoAdapter<ShortVideoBean>(mLifecycleVideoView) {

    init {
        addItemType(0, R.layout.layout_video_moment)
        addItemType(1, R.layout.root_layout)

    }

    /**
     * Optional hook. It is invoked only from the like button of a row whose item was not liked at
     * bind time.
     */
    var likeAnimationCall: ((ShortVideoBean) -> Unit)? = null
    private val playerListener = object : Player.Listener {}
    override fun convert(helper: BaseViewHolder?, item: ShortVideoBean?) {
        super.convert(helper, item)
        val itemViewType = helper!!.itemViewType
        if (itemViewType == 0) {
            helper.setText(com.zalsara.tv.chat.R.id.tvName, item!!.nickName)
            helper.setText(com.zalsara.tv.chat.R.id.tvContent, item.title)
            helper.setText(R.id.tvLikeCount, item.likeNum)
            ImageLoader.with(mContext)
                .url(item.avatar)
                .intoRound(helper.getView(com.zalsara.tv.chat.R.id.ivAvatar))
            val ivLike = helper.getView<ImageView>(com.zalsara.tv.chat.R.id.ivLike)
            ivLike.isSelected = item.isLiked
            // Cleared first because holders are recycled. Without this, a liked item could keep
            // the listener set for an earlier unliked one.
            ivLike.setOnClickListener(null)
            if (!item.isLiked) {
                ivLike.setOnClickListener {
                    likeAnimationCall?.invoke(item)
                    ivLike.isSelected = true
                    val likeNum = item.likeNum
                    // Only the displayed text changes: "12" becomes "13", while item.likeNum and
                    // isLiked stay unchanged. A likeNum that is not an integer makes toInt throw
                    // NumberFormatException.
                    helper.setText(R.id.tvLikeCount, (likeNum.toInt() + 1).toString())
                }
            }
            // These clicks reach the adapter's child-click listener instead of being handled here.
            helper.addOnClickListener(com.zalsara.tv.chat.R.id.ivAvatar)
            helper.addOnClickListener(R.id.ivReport)
            val player = mLifecycleVideoView.player!!
            // Removing before adding keeps repeated binds from registering the same listener
            // object more than once.
            player.removeListener(playerListener)
            player.addListener(playerListener)

        } else if (itemViewType == 1) {
            val fmRoot = helper.getView<FrameLayout>(R.id.fmRoot)
            superDrawVideoADManage.bindADToView(item!!.superDrawItemADView, fmRoot)
        }

    }
}
