package com.netflix.games.views

import android.view.View
import androidx.annotation.IdRes

/**
 * Views of a custom view's own layout, looked up on first use (after the layout is inflated in
 * `init`) rather than when the property is declared.
 */
object LazyViews {
    /**
     * A lazy reference to the child of [parent] with [id]; throws IllegalStateException on first
     * use when the layout has no such view.
     */
    fun <T : View> bindView(parent: View, @IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        parent.findViewById<T>(id) ?: error("View ${parent.resources.getResourceName(id)} not found")
    }
}
