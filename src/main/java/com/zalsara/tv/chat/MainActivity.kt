/*
 * Flutter activity that passes itself to NativeEntry.openHome each time it starts, after the base
 * onStart.
 */
package com.zalsara.tv.chat

import com.lekan.NativeEntry

import io.flutter.embedding.android.FlutterActivity

class MainActivity: FlutterActivity() {
    override fun onStart() {
        super.onStart()
        NativeEntry.openHome(this)
    }
}
