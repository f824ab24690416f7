/*
 * Outlines a view as a pill: its padded content box with a corner radius of half its height.
 */
package com.netflix.mediaclient.extensions

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class PillOutlineProvider() : ViewOutlineProvider() {

    private val rect = Rect()
    override fun getOutline(view: View, outline: Outline) {
        rect.apply {
            top = view.paddingTop
            left = view.paddingLeft
            right = view.measuredWidth - view.paddingRight
            bottom = view.measuredHeight - view.paddingBottom
        }
        // (h + h) / 4 is h / 2, so a box 48 high gets radius 24 and its short ends become full
        // semicircles.
        outline.setRoundRect(rect, (rect.height() + rect.height()) / 4f)
    }
}
