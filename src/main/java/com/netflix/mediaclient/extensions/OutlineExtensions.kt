/*
 * Attaches shared rounded outline providers to views and turns on clipping to them. Providers are
 * cached in one map keyed by their settings, so every view with equal settings reuses the same
 * instance.
 */
package com.netflix.mediaclient.extensions

import android.view.View
import android.view.ViewOutlineProvider

// Outline providers are shared between all views using the same settings
private val providers = mutableMapOf<String, ViewOutlineProvider>()

/**
 * Nulls print as "null", so radius 8 gives "8|false|null" and the pill gives "null|null|true",
 * which keeps the two kinds apart.
 */
private fun providerKey(radius: Int? = null, extendsTopOrBottom: Boolean? = null, isPill: Boolean? = null): String =
    "$radius|$extendsTopOrBottom|$isPill"

fun View.setOutlineRadius(radius: Int) {
    val key = providerKey(radius = radius, extendsTopOrBottom = false)
    outlineProvider = if (radius > 0) {
        providers.getOrPut(key) { RadiusOutlineProvider(false, radius, false) }
            .also { clipToOutline = true }
    } else {
        // A radius of zero or less removes the provider.
        null
    }
}

fun View.setPillOutline() {
    val key = providerKey(isPill = true)
    outlineProvider = providers.getOrPut(key) { PillOutlineProvider() }
        .also { clipToOutline = true }
}
