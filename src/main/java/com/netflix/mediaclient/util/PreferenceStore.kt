package com.netflix.mediaclient.util

import android.content.Context

/**
 * [PreferenceUtils] long preferences bound to one context; a missing key reads as -1.
 */
internal class PreferenceStore(private val context: Context) {
    fun putLong(key: String, value: Long) = PreferenceUtils.putLongPref(context, key, value)

    fun getLong(key: String): Long = PreferenceUtils.getLongPref(context, key, -1L)
}
