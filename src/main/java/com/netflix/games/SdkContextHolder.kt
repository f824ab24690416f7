package com.netflix.games

import android.content.Context

/**
 * Holds the application context that the SDK was started with.
 */
object SdkContextHolder {

    @Volatile
    private var appContext: Context? = null

    /** The application context; the SDK's start sets it before anything reads it. */
    @JvmStatic
    val context: Context
        get() = checkNotNull(appContext) { "The Netflix SDK has not been started" }

    /** The application context, or null before the SDK's start has set it. */
    @JvmStatic
    fun contextOrNull(): Context? = appContext

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }
}
