/*
 * Pads or offsets a view so its content clears the system bars and display cutouts.
 * applyWindowInsets captures the view's base padding and margins once, caching them in a view tag,
 * and installs a listener. On every inset dispatch, applyInsets sets each chosen side to the base
 * value plus the matching inset, so repeated dispatches never stack. Left and right choices swap
 * for layouts that are not left-to-right.
 */
@file:JvmName("WindowInsetsHelper")

package com.netflix.mediaclient.util

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.netflix.nfgsdk.R

/**
 * Half-transparent dark gray: alpha 128 of 255.
 */
private val overlayColor = Color.argb(128, 27, 27, 27)

fun backgroundColor(): Int = overlayColor

/**
 * The first call stores the bounds from BaseBounds.fromView in the view's tag; later calls return
 * that stored copy, even if the view's padding has changed since.
 */
private fun spacingFor(view: View): BaseBounds =
    view.getTag(R.id.andsdk_base_bounds_view_tag) as? BaseBounds
        ?: run {
            val spacing = BaseBounds.fromView(view)
            view.setTag(R.id.andsdk_base_bounds_view_tag, spacing)
            spacing
        }

private fun applyInsets(
    insetsType: Int,
    useLeftPadding: Boolean,
    useRightPadding: Boolean,
    useTopPadding: Boolean,
    useBottomPadding: Boolean,
    spacing: BaseBounds,
    useStartMargin: Boolean,
    useEndMargin: Boolean,
    useTopMargin: Boolean,
    useBottomMargin: Boolean,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    val insets = windowInsets.getInsets(insetsType)
    if (useLeftPadding || useRightPadding || useTopPadding || useBottomPadding) {
        // note: left/right are swapped for RTL layouts
        // the top/bottom padding aren't affected by RTL

        @Suppress("ReplaceWithIf")
        val useLeftInset = when (view.layoutDirection) {
            // In a right-to-left layout, applyLeftPadding adds insets.right to the right padding,
            // and applyRightPadding adds insets.left to the left padding.
            View.LAYOUT_DIRECTION_LTR -> useLeftPadding
            else -> useRightPadding
        }
        @Suppress("ReplaceWithIf")
        val useRightInset = when (view.layoutDirection) {
            View.LAYOUT_DIRECTION_LTR -> useRightPadding
            else -> useLeftPadding
        }

        // note: the insets are added on top of the base padding
        val topInset = spacing.paddingTop + if (useTopPadding) insets.top else 0
        val bottomInset = spacing.paddingBottom + if (useBottomPadding) insets.bottom else 0

        view.setPadding(
            spacing.paddingLeft + if (useLeftInset) insets.left else 0,
            topInset,
            spacing.paddingRight + if (useRightInset) insets.right else 0,
            bottomInset
        )
    }
    if (useStartMargin || useEndMargin || useTopMargin || useBottomMargin) {
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams

        @Suppress("ReplaceWithIf")
        val useLeftMargin = when (view.layoutDirection) {
            View.LAYOUT_DIRECTION_LTR -> useStartMargin
            else -> useEndMargin
        }
        @Suppress("ReplaceWithIf")
        val useRightMargin = when (view.layoutDirection) {
            View.LAYOUT_DIRECTION_LTR -> useEndMargin
            else -> useStartMargin
        }

        // note: the insets are added on top of the base margin
        marginParams.topMargin =
            spacing.marginTop + if (useTopMargin) insets.top else 0
        marginParams.bottomMargin =
            spacing.marginBottom + if (useBottomMargin) insets.bottom else 0

        // note: start/end margins are mapped to left/right by layout direction
        marginParams.leftMargin =
            spacing.marginLeft + if (useLeftMargin) insets.left else 0
        marginParams.rightMargin =
            spacing.marginRight + if (useRightMargin) insets.right else 0
        // Reassigning the params makes the view request a layout with the new margins.
        view.layoutParams = marginParams
    }
    // The insets are returned unconsumed, so child views still receive them.
    return windowInsets
}

fun View.applyWindowInsets(
    applyLeftPadding: Boolean = false,
    applyRightPadding: Boolean = false,
    applyTopPadding: Boolean = false,
    applyBottomPadding: Boolean = false,
    applyStartMargin: Boolean = false,
    applyEndMargin: Boolean = false,
    applyBottomMargin: Boolean = false,
    insetsType: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
    spacingProvider: () -> BaseBounds = { spacingFor(this) }
) {
    // Base bounds are read once here, before the listener exists, so every later dispatch starts
    // from the same values.
    val spacing = spacingProvider()
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        applyInsets(
            insetsType = insetsType,
            useLeftPadding = applyLeftPadding,
            useRightPadding = applyRightPadding,
            useTopPadding = applyTopPadding,
            useBottomPadding = applyBottomPadding,
            spacing = spacing,
            useStartMargin = applyStartMargin,
            useEndMargin = applyEndMargin,
            useTopMargin = false,
            useBottomMargin = applyBottomMargin,
            view = view,
            windowInsets = windowInsets
        )
    }
    // Asks for a fresh inset dispatch so the new listener runs even if insets were already
    // delivered.
    requestApplyInsets()
}
