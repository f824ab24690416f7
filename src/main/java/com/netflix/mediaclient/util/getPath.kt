package com.netflix.mediaclient.util

import android.content.Context

/**
 * [PreferenceUtils] string preferences bound to one context, under the names its callers use:
 * read, write, remove and commit.
 */
class getPath(private val context: Context) {
    /** The stored value of [key], null when none is stored. */
    fun CompositeMetrics(key: String): String? = PreferenceUtils.getStringPref(context, key, null)

    fun set(key: String, value: String) = PreferenceUtils.putStringPref(context, key, value)

    /** Removes [key]. */
    fun putMetric(key: String) = PreferenceUtils.removePref(context, key)

    /** Blocks until every write made so far is stored. */
    fun CompositeMetrics() = PreferenceUtils.commit(context)
}
