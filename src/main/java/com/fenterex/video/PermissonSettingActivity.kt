/*
 * Shows a single padded text row titled for permission settings; tapping it opens Android's
 * app-details settings screen.
 */
package com.fenterex.video

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Permission settings: one row that opens the system's settings page for this app. */
class PermissonSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "权限设置"
        setContentView(TextView(this).apply {
            text = "打开系统设置"
            setPadding(48, 48, 48, 48)
            setOnClickListener {
                // The package URI names this app, so the settings page shows its details.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
        })
    }
}
