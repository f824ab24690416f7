/*
 * Outlines a view as its padded content box with a fixed corner radius. The top or bottom edge can
 * be pushed out by that radius so the rounding on that side falls outside the box.
 */
package com.netflix.mediaclient.extensions

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RadiusOutlineProvider(
    private val extendTop: Boolean,
    private val radius: Int,
    private val extendBottom: Boolean,
) : ViewOutlineProvider() {

    private val rect = Rect()
    override fun getOutline(view: View, outline: Outline) {
        // This is the bottom edge of the content box, not its height.
        val height = view.measuredHeight - view.paddingBottom
        rect.apply {
            // With zero top padding and radius 16, top becomes -16, so the top curve lies above
            // the view.
            top = if (extendTop) view.paddingTop - radius else view.paddingTop
            left = view.paddingLeft
            right = view.measuredWidth - view.paddingRight
            bottom = if (extendBottom) height + radius else height
        }
        outline.setRoundRect(rect, radius.toFloat())
    }
}
