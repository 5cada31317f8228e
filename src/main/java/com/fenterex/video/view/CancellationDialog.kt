/*
 * An alert dialog fragment saying account cancellation goes through customer service, with one
 * button that only closes it.
 */
package com.fenterex.video.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class CancellationDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("注销账号")
            .setMessage("如需注销账号，请联系客服办理。")
            .setPositiveButton("知道了", null)
            .create()
}
