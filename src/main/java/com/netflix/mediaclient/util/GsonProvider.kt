package com.netflix.mediaclient.util

import com.google.gson.Gson

/**
 * The one [Gson] instance the SDK shares for its own JSON (stored configs, handles, debug events).
 * Gson is thread-safe, so every caller uses the same instance.
 */
object GsonProvider {
    private val gson: Gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    /** Same as [getGson]. */
    @JvmStatic
    fun gson(): Gson = gson
}
