package com.lekan

import android.app.Activity
import android.content.Intent
import com.fenterex.video.HomeActivity

/** The bridge from the Flutter shell into the native part: opens the home screen and closes the shell. */
object NativeEntry {
    fun openHome(activity: Activity) {
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finish()
    }
}
