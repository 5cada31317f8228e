/*
 * Template for activities: onCreate inflates the subclass's layout, sets it as content, then calls
 * initView with that view before setViewData with the saved state.
 */
package com.fenterex.video.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    abstract fun requestLayoutId(): Int

    abstract fun initView(contentView: View)

    abstract fun setViewData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(requestLayoutId(), null)
        setContentView(contentView)
        initView(contentView)
        setViewData(savedInstanceState)
    }
}
