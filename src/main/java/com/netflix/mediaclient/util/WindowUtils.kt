/*
 * Reads window geometry from an Activity and can hide the system bars. The geometry covers window
 * bounds, display cutout, and system and navigation bar insets. The inset lookups go through the
 * decor view's root insets, which are null while the view is not attached to a window, and those
 * methods then return null. The safeInset helpers turn a missing cutout into 0.
 */
package com.netflix.mediaclient.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object WindowUtils {
    // Resolves the application icon
    @JvmStatic
    fun appIcon(context: Context): Drawable {
        return context.applicationInfo.loadIcon(context.packageManager)
    }

    // Resolves the application icon resource id
    @JvmStatic
    fun appIconRes(context: Context): Int {
        // Returns 0 when the application declares no icon.
        return context.applicationInfo.icon
    }

    // Resolves the bounds of the window
    @JvmStatic
    fun windowBounds(activity: Activity): Rect {
        // On API 30 and later the current window metrics are used. Older releases get a rect at
        // origin 0,0, sized from the resources' display metrics.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = activity.windowManager.currentWindowMetrics
            metrics.bounds
        } else {
            Rect(0, 0,
                activity.resources.displayMetrics.widthPixels,
                activity.resources.displayMetrics.heightPixels)
        }
    }

    // Resolves the display cutout, if any
    @JvmStatic
    fun displayCutout(activity: Activity): DisplayCutoutCompat? {
        val decorView = activity.window.decorView
        // rootWindowInsets is null until the decor view is attached, and in that case null is
        // returned.
        val insets = decorView.rootWindowInsets
        return if (insets != null)
            WindowInsetsCompat.toWindowInsetsCompat(insets).displayCutout
        else null
    }

    // Resolves the system bars insets where status and nav bars can exist
    @JvmStatic
    fun systemBarsInsets(activity: Activity): Insets? {
        val decorView: View = activity.window.decorView
        val insets = activity.window.decorView.rootWindowInsets
        return if (insets != null)
            WindowInsetsCompat.toWindowInsetsCompat(insets, decorView).getInsets(WindowInsetsCompat.Type.systemBars())
        else null
    }

    // Tries to resolve the activity from the context
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var ctx = context
        // Unwraps ContextWrapper layers through baseContext and returns the first Activity found.
        // Null comes back once the chain reaches a context that is not a wrapper.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

    // Shorthand for retrieving the safe area paddings using DisplayCutouts
    fun safeInsetTop(cutoutCompat: DisplayCutoutCompat?): Int = cutoutCompat?.safeInsetTop ?: 0
    fun safeInsetBottom(cutoutCompat: DisplayCutoutCompat?): Int = cutoutCompat?.safeInsetBottom ?: 0
    fun safeInsetLeft(cutoutCompat: DisplayCutoutCompat?): Int = cutoutCompat?.safeInsetLeft ?: 0
    fun safeInsetRight(cutoutCompat: DisplayCutoutCompat?): Int = cutoutCompat?.safeInsetRight ?: 0

    /**
     * Works like systemBarsInsets but covers only the navigation bars. It is likewise null while
     * the decor view has no root insets.
     */
    @JvmStatic
    fun navigationBarInsets(activity: Activity): Insets? {
        val decorView: View = activity.window.decorView
        val insets = activity.window.decorView.rootWindowInsets
        return if (insets != null)
            WindowInsetsCompat.toWindowInsetsCompat(insets, decorView).getInsets(WindowInsetsCompat.Type.navigationBars())
        else null
    }

    // Hides system bars using Window Insets API
    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later, the layout attributes are set so the window can extend into the
            // cutout area along short edges.
            activity.window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        val controller = WindowInsetsControllerCompat(
            activity.window,
            activity.window.decorView
        )
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars reappear briefly when the user swipes from a screen edge, then hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
