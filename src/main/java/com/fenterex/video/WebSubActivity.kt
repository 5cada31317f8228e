/*
 * Opens a web page in a full-screen WebView under a given screen title; start() puts both values
 * in the intent under private keys and onCreate reads them back.
 */
package com.fenterex.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** Shows the title it is started with and loads the URL in a WebView. */
class WebSubActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(TITLE)
        // start() always sets the URL, so only a launch that bypasses start() can make this throw.
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra(URL)!!) })
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"

        fun start(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, WebSubActivity::class.java).putExtra(URL, url).putExtra(TITLE, title))
        }
    }
}
