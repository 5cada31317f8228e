/*
 * Detaches a view from any ViewGroup parent; having no parent is a no-op.
 */
package com.fenterex.video.adHelper

import android.view.View
import android.view.ViewGroup

object UIUtils {
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
