/*
 * An App Startup initializer that logs the call and builds a TestParamsLoader from the context it
 * receives. It declares no dependencies, so no other initializer has to run before it.
 */
package com.netflix.games.internal

import android.content.Context
import androidx.startup.Initializer
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.TestParamsLoader

/**
 * Creates the [TestParamsLoader] from the application context at startup.
 */
internal class TestParamsInitializer : Initializer<TestParamsLoader> {

    override fun create(context: Context): TestParamsLoader {
        Log.d("nf_TestParamsInitializer", "create($context)")
        return TestParamsLoader(context)
    }
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    companion object
}
