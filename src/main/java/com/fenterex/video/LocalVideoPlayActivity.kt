/*
 * Plays a video full screen: start() packs the URL into the launching intent under a private key,
 * and onCreate reads it back into a VideoView that begins playback at once.
 */
package com.fenterex.video

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/** Plays the video at the URL it is started with. */
class LocalVideoPlayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setVideoURI(Uri.parse(intent.getStringExtra(URL)))
        videoView.start()
    }

    companion object {
        private const val URL = "url"

        /**
         * The only place the private key gets set.
         */
        fun start(activity: Activity, url: String?) {
            activity.startActivity(Intent(activity, LocalVideoPlayActivity::class.java).putExtra(URL, url))
        }
    }
}
