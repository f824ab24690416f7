package com.netflix.mediaclient.ui.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Base of the SDK's popups over the game's activity (menu button, notifications, achievements):
 * wrap-content sized and not focusable, so the game keeps its input, placed at a gravity of the
 * activity's window, offset by the subclass's margins. The subclass supplies its content in
 * [updateContentView], which runs before every show; nothing is shown while it has none.
 */
abstract class NetflixPopupWindow(context: Context) : PopupWindow(context) {

    /**
     * Where the popup was last placed: the gravity and the x/y offsets from that edge.
     */
    class PopupWindowLocation(val gravity: Int, val x: Int, val y: Int)

    var popupWindowLocation = PopupWindowLocation(DEFAULT_GRAVITY, 0, 0)
        private set

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Sets or refreshes the content view for the activity about to show the popup.
     */
    abstract fun updateContentView(context: Context)

    /**
     * Offset from the horizontal edge of [gravity], in pixels.
     */
    open fun getHorizontalMargin(gravity: Int): Int = 0

    /**
     * Offset from the vertical edge of [gravity], in pixels.
     */
    open fun getVerticalMargin(gravity: Int): Int = 0

    /**
     * Shows the popup over [activity] at [gravity]; an already showing popup is moved. A finishing
     * activity, or one without a window, shows nothing.
     */
    fun show(activity: Activity, gravity: Int = DEFAULT_GRAVITY) {
        if (activity.isFinishing || activity.isDestroyed) return
        val location = PopupWindowLocation(gravity, getHorizontalMargin(gravity), getVerticalMargin(gravity))
        popupWindowLocation = location
        updateContentView(activity)
        if (contentView == null) return
        val anchor = activity.window?.decorView ?: return
        if (isShowing) {
            update(location.x, location.y, -1, -1)
        } else {
            showAtLocation(anchor, gravity, location.x, location.y)
        }
    }

    private companion object {
        const val DEFAULT_GRAVITY = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }
}
