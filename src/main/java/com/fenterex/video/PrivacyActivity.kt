/*
 * A settings screen of legal and account rows. It supplies its layout through requestLayoutId and
 * leaves initView empty, so all wiring happens in setViewData. That method sets the title and
 * attaches four row click handlers: two open WebSubActivity with a fixed address and title, one
 * shows the cancellation dialog, and one starts PermissonSettingActivity.
 */
package com.fenterex.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenterex.video.base.BaseActivity
import com.fenterex.video.view.CancellationDialog

class PrivacyActivity : BaseActivity() {
    override fun requestLayoutId(): Int {
        return R.layout.activity_privacy
    }

    override fun initView(contentView: View) {
    }

    /**
     * Assigned only in setViewData. The cancellation row's listener shows this same instance on
     * every tap, under the fragment tag "cancellation".
     */
    lateinit var cancellationDialog: CancellationDialog
    override fun setViewData(savedInstanceState: Bundle?) {
        setTitle("软件声明")
        cancellationDialog = CancellationDialog()
        findViewById<ConstraintLayout>(R.id.policy).setOnClickListener {
            WebSubActivity.start(this, "http://docs.example/private.html", "隐私政策")
        }
        findViewById<ConstraintLayout>(R.id.agreement).setOnClickListener {
            WebSubActivity.start(this, "http://www.docs.example/register_yu.html", "用户协议")
        }
        findViewById<ConstraintLayout>(R.id.cancellation).setOnClickListener {
            cancellationDialog.show(supportFragmentManager, "cancellation")
        }
        findViewById<ConstraintLayout>(R.id.clPrivate).setOnClickListener {
            startActivity(Intent(this, PermissonSettingActivity::class.java))
        }
    }
}
