/*
 * Copies a view's four paddings and four margins into an immutable value, so they can be kept and
 * compared later without reading the view again.
 */
package com.netflix.mediaclient.util

import android.view.View
import android.view.ViewGroup

data class BaseBounds(
    val paddingTop: Int,
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int
) {

    companion object {
        /**
         * Paddings come straight from the view. Margins are read only when the layout params are
         * MarginLayoutParams. When they are not, or when no layout params are attached yet, each
         * margin becomes 0.
         */
        fun fromView(view: View): BaseBounds {
            val paddingTop = view.paddingTop
            val paddingBottom = view.paddingBottom
            val paddingLeft = view.paddingLeft
            val paddingRight = view.paddingRight
            val marginTop = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val marginBottom = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            val marginLeft = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val marginRight = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

            return BaseBounds(
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
                paddingLeft = paddingLeft,
                paddingRight = paddingRight,
                marginTop = marginTop,
                marginBottom = marginBottom,
                marginLeft = marginLeft,
                marginRight = marginRight
            )
        }

    }
}
