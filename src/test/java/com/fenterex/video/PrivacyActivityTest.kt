/*
 * Robolectric tests of the privacy screen's rows: document rows open WebSubActivity with their URL
 * and title, the permission row reaches system settings, and cancellation shows a dialog.
 */
package com.fenterex.video

import android.content.Intent
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {
    private val activity = buildActivity(PrivacyActivity::class.java).setup().get()

    /**
     * Clicks a row and returns the intent it started, so that the test can launch the next screen
     * from it.
     */
    private fun click(id: Int): Intent {
        activity.findViewById<ViewGroup>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    private fun content(activity: android.app.Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun documentRowsOpenTheirPages() {
        assertEquals("软件声明", activity.title)
        for ((row, url, title) in listOf(
            Triple(R.id.policy, "http://docs.example/private.html", "隐私政策"),
            Triple(R.id.agreement, "http://www.docs.example/register_yu.html", "用户协议")
        )) {
            // Launching with the captured intent checks that the row's extras become the page
            // title and the loaded URL.
            val page = buildActivity(WebSubActivity::class.java, click(row)).setup().get()
            assertEquals(title, page.title)
            assertEquals(url, shadowOf(content(page) as WebView).lastLoadedUrl)
        }
    }

    @Test
    fun permissionRowReachesSystemSettings() {
        val settings = buildActivity(PermissonSettingActivity::class.java, click(R.id.clPrivate)).setup().get()
        content(settings).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The data URI names the app's package, since PermissonSettingActivity builds it from
        // packageName.
        assertEquals("package:com.zalsara.tv.chat", intent.dataString)
    }

    @Test
    fun cancellationRowShowsDialog() {
        activity.findViewById<ViewGroup>(R.id.cancellation).performClick()
        // Draining the main looper lets the DialogFragment's pending show go through before the
        // check.
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.cancellationDialog.dialog!!.isShowing)
    }
}
