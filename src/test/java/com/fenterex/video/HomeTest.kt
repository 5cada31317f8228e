/*
 * Robolectric tests of the home feed against a local feed server: launch from the shell, paging
 * with ad rows, a failed request, and cell binding and playback. Because the view model fetches on
 * its own thread, tests poll the main looper until the data they wait for appears.
 */
package com.fenterex.video

import android.os.Looper.getMainLooper
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import backend.FeedServer
import com.fenterex.video.adHelper.DrawListHelper
import com.fenterex.video.fragment.HomeFragmentSub
import com.superad.ad_lib.view.SuperListItemADView
import com.zalsara.tv.chat.MainActivity
import kotlinx.android.synthetic.main.layout_refresh_mk.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * JUnit builds a new instance per test, so each test gets a fresh server.
     */
    private val server = FeedServer.start()

    @After
    fun stopServer() = server.stop(0)

    private fun waitUntil(done: () -> Boolean) {
        // Up to 300 rounds of 20 ms, about six seconds, draining the main looper each round.
        repeat(300) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun home(): HomeFragmentSub {
        val shell = buildActivity(MainActivity::class.java).setup().get()
        val activity = buildActivity(HomeActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.fragments[0] as HomeFragmentSub
    }

    private fun adPositions(fragment: HomeFragmentSub) = fragment.adapter.data.indices.filter { fragment.adapter.data[it].itemType == 1 }

    @Test
    fun launchOpensHomeAndFinishesShell() {
        val shell = buildActivity(MainActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(shell).nextStartedActivity.component!!.className)
        assertTrue(shell.isFinishing)
    }

    @Test
    fun pagesLoadWithThreeAdsUntilShortPage() {
        val fragment = home()
        // 18 rows means the first page's 15 videos plus three ads, as the 15 + count check below
        // implies.
        waitUntil { fragment.adapter.data.size == 18 }
        val ads = adPositions(fragment)
        // Each of the three ads falls in its own window of positions.
        assertTrue("$ads", ads[0] in 0..3 && ads[1] in 8..10 && ads[2] in 16..17)
        assertEquals(1, fragment.flAd.childCount)
        // Scrolling to the last row asks for page 2, which adds 8 rows.
        fragment.recycler_view.scrollToPosition(17)
        waitUntil { fragment.adapter.data.size == 26 }
        fragment.recycler_view.scrollToPosition(25)
        // Reaching the end of page 2 asks for page 3; with nothing to poll for, the test sleeps
        // and drains, then finds the last response held 5 videos.
        Thread.sleep(300)
        shadowOf(getMainLooper()).idle()
        assertEquals(5, fragment.viewModel.momentListLiveData.value!!.size)
    }

    @Test
    fun twoAndOneAdRules() {
        val fragment = home()
        for (count in 2 downTo 1) {
            // Replaces the ad loader so that a refresh gets count ads, first 2 and then 1.
            fragment.drawListHelper = object : DrawListHelper(null, fragment.adapter, true, "") {
                override fun loadListAd(callback: Callback) = callback.onSucc(List(count) { SuperListItemADView() })
            }
            fragment.smartRefreshHelper.refresh()
            waitUntil { fragment.adapter.data.size == 15 + count }
            val ads = adPositions(fragment)
            // With two ads, the second lands at row 10; with one, only the first window is
            // checked.
            assertTrue("$ads", ads[0] in 0..2 && (count == 1 || ads[1] == 10))
        }
        val oneVideo = listOf(fragment.viewModel.momentListLiveData.value!![0])
        // Thirty one-video pages take the list from 16 rows to 76, so each one adds two rows.
        repeat(30) { fragment.viewModel.momentListLiveData.value = oneVideo }
        assertEquals(76, fragment.adapter.data.size)
    }

    @Test
    fun failedRequestShowsToast() {
        // With the server stopped, the first request fails, and the failure toast must follow.
        server.stop(0)
        val fragment = home()
        waitUntil { ShadowToast.getTextOfLatestToast() == "视频加载失败" }
        assertTrue(fragment.adapter.data.isEmpty())
    }

    @Test
    fun cellsShowItemsAndTapPlaysVideo() {
        val fragment = home()
        waitUntil { fragment.adapter.data.size == 18 }
        val data = fragment.adapter.data
        val adPosition = adPositions(fragment)[0]
        val videoPosition = if (adPosition == 0) 1 else 0
        val cell = fragment.recycler_view.findViewHolderForAdapterPosition(videoPosition)!!.itemView
        assertEquals(data[videoPosition].nickName, cell.findViewById<TextView>(R.id.tvAnchorName).text)
        assertEquals(data[videoPosition].msg, cell.findViewById<TextView>(R.id.tvAnchorLocation).text)
        // A cell is half the screen width, times 1.1, tall: at 1080 px wide, 540 × 1.1 gives 594.
        assertEquals((fragment.resources.displayMetrics.widthPixels / 2 * 1.1).toInt(), cell.layoutParams.height)

        val adView = data[adPosition].gmNativeAd.getADView(fragment.context)
        val holder = fragment.adapter.createViewHolder(fragment.recycler_view, 1)
        fragment.adapter.bindViewHolder(holder, adPosition)
        assertSame(holder.getView<FrameLayout>(R.id.fm_ad_root), adView.parent)

        // Tapping a video cell starts LocalVideoPlayActivity, rebuilt here from that intent to
        // check that it plays the item's URL.
        cell.performClick()
        val player = buildActivity(LocalVideoPlayActivity::class.java, shadowOf(fragment.activity).nextStartedActivity).setup().get()
        val videoView = shadowOf(player.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as VideoView)
        assertEquals(data[videoPosition].videoUrl, videoView.videoURIString)
        assertEquals(ShadowVideoView.START, videoView.currentVideoState)
    }
}
