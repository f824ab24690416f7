package com.netflix.games

import android.app.Application
import android.content.Context

/**
 * Holds a reference to the application, taken from the context it is given.
 */
object AppHolder {

    private lateinit var application: Application

    @JvmStatic
    fun initialize(context: Context) {
        // A context whose applicationContext is not an Application throws ClassCastException here.
        application = context.applicationContext as Application
    }

    /**
     * Throws UninitializedPropertyAccessException if read before initialize.
     */
    fun getApplication() = application
}
