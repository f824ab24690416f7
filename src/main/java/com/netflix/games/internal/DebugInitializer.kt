package com.netflix.games.internal

import android.content.Context

import androidx.startup.Initializer

import com.netflix.mediaclient.Log

/**
 * Runs in debug builds only: NetflixSdkInitializer adds it to its dependencies, so androidx.startup
 * runs it, and the debug-only initializers it depends on, before the SDK itself.
 */
class DebugInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        Log.d(TAG, "create: debug initializers ran")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        private const val TAG = "nf_DebugInitializer"
    }
}
