package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.netflix.mediaclient.Log

/**
 * A view flipper that survives the framework's IllegalArgumentException thrown when it is
 * detached after its receiver was already unregistered (the flipping is stopped either way).
 */
open class SafeViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewFlipper(context, attrs) {

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: IllegalArgumentException) {
            Log.w("SafeViewFlipper", "onDetachedFromWindow: receiver already unregistered", e)
            stopFlipping()
        }
    }
}
