package com.netflix.mediaclient.util

import android.app.Activity
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.netflix.mediaclient.Log

/**
 * Glide targets that apply a loaded drawable as a background.
 */
class SystemMetricsLogger {

    /**
     * Applies a loaded drawable as the background of [view]. Use with
     * `Glide.with(activity).load(url).into(ViewBackgroundTarget(view))`.
     */
    class ViewBackgroundTarget(private val view: View) : CustomTarget<android.graphics.drawable.Drawable>() {

        /**
         * The transition is ignored and the drawable is applied at once.
         */
        override fun onResourceReady(resource: android.graphics.drawable.Drawable, transition: Transition<in android.graphics.drawable.Drawable>?) {
            applyBackground(resource, transition)
        }

        /**
         * The placeholder replaces the background set earlier, so the cleared drawable is no longer drawn.
         */
        override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
            view.background = placeholder
        }

        fun applyBackground(drawable: android.graphics.drawable.Drawable, transition: Transition<in android.graphics.drawable.Drawable>?) {
            view.background = drawable
        }
    }

    /**
     * Sets a loaded drawable as the window background of [activity] on the UI thread,
     * skipping activities that are finishing or destroyed.
     */
    class SafeWindowBackgroundTarget(private val activity: Activity) : CustomTarget<android.graphics.drawable.Drawable>() {

        override fun onResourceReady(resource: android.graphics.drawable.Drawable, transition: Transition<in android.graphics.drawable.Drawable>?) {
            applyBackground(resource, transition)
        }

        override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
            if (!activity.isFinishing && !activity.isDestroyed) activity.window.setBackgroundDrawable(placeholder)
        }

        /**
         * May be called off the main thread, so the window is touched only inside runOnUiThread.
         * The catch covers only the posting; errors inside the posted block happen later, outside
         * it.
         */
        fun applyBackground(drawable: android.graphics.drawable.Drawable, transition: Transition<in android.graphics.drawable.Drawable>?) {
            try {
                activity.runOnUiThread {
                    setWindowBackground(this, drawable)
                }
            } catch (e: Exception) {
                Log.diff("SafeWindowBackgroundTarget", "Failed to set window background", e)
            }
        }

        companion object {
            private fun setWindowBackground(metric: SafeWindowBackgroundTarget, drawable: android.graphics.drawable.Drawable) {
                // Checked when the block runs on the UI thread, not when it is posted, because the
                // activity may finish in between.
                if (metric.activity.isFinishing || metric.activity.isDestroyed) {
                    return
                }
                metric.activity.window.setBackgroundDrawable(drawable)
            }
        }
    }
}
