/*
 * Lazily finds a view by id on first access and caches it.
 */
package com.netflix.games.util

import android.view.View

internal object ViewLookup {
    @JvmStatic
    fun <T : View> View.lazyView(resId: Int): Lazy<T> = lazy {
        findViewById<T>(resId)
    }
}
