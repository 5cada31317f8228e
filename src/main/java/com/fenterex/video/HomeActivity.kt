/*
 * Fills the screen with the home list fragment, adding it only on a fresh start, since after
 * recreation the fragment manager restores it.
 */
package com.fenterex.video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenterex.video.fragment.HomeFragmentSub

class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragmentSub()).commit()
        }
    }
}
