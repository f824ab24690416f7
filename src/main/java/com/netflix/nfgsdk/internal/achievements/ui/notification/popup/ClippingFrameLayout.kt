package com.netflix.nfgsdk.internal.achievements.ui.notification.popup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A [FrameLayout] that clips neither its children nor to its padding. */
class ClippingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Notifications are translated past this layout's edges while animating, and clipping would
     * cut them off.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }
}
