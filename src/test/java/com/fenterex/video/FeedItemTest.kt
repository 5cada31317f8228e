/*
 * Robolectric tests of the WeChat customer-service helper, before and after WeChat is installed,
 * and of a feed item's Parcel round trip.
 */
package com.fenterex.video

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Parcel
import android.webkit.WebView
import org.robolectric.Robolectric.buildActivity
import com.fenterex.video.bean.MomentModel
import com.fenterex.video.bean.MomentVideo
import com.fenterex.video.util.WXServiceHelper
import com.superad.ad_lib.view.SuperListItemADView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedItemTest {
    @Test
    fun wxServiceLoadsOnlyWithWeChat() {
        val context = buildActivity(android.app.Activity::class.java).setup().get()
        // field.get(null) works only on a static field; reading it shows whether service() built a
        // WebView.
        val field = WXServiceHelper::class.java.getDeclaredField("webView").apply { isAccessible = true }
        WXServiceHelper.service(context)
        // Without WeChat installed, service() leaves the field null.
        assertNull(field.get(null))

        // Makes the package manager report WeChat as installed for the second call.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        WXServiceHelper.service(context)
        val webView = shadowOf(field.get(null) as WebView)
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", webView.lastLoadedUrl)
        // A weixin: link is taken over and started as a VIEW intent, which is popped here to check
        // it.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(null, "weixin://dl/business"))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("weixin://dl/business", intent.dataString)
        assertFalse(webView.webViewClient.shouldOverrideUrlLoading(null, "https://example.com"))
    }

    @Test
    fun parcelRoundTripKeepsWrittenFields() {
        val video = MomentVideo(1, SuperListItemADView()).apply {
            id = 7
            nickName = "nick"
            videoUrl = "http://host/v.mp4"
            isVip = true
            isLiked = true
        }
        val parcel = Parcel.obtain()
        video.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = MomentModel.CREATOR.createFromParcel(parcel)
        assertEquals(1, copy.itemType)
        assertEquals("nick", copy.nickName)
        assertTrue(copy.isVip)
        // isLiked was set but comes back false, and the ad comes back null: only some fields
        // survive the parcel.
        assertFalse(copy.isLiked)
        assertNull(copy.gmNativeAd)
        // videoUrl comes back as the Uri playUrl, and the numeric id 7 as the string videoId.
        assertEquals(Uri.parse("http://host/v.mp4"), copy.playUrl)
        assertEquals("7", copy.videoId)
    }
}
