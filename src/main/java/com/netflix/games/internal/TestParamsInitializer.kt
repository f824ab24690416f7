package com.netflix.games.internal

import android.content.Context
import androidx.startup.Initializer
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.TestParams

/**
 * Creates the [TestParams] from the application context at startup.
 */
internal class TestParamsInitializer : Initializer<TestParams> {

    override fun create(context: Context): TestParams {
        Log.d("nf_TestParamsInitializer", "create($context)")
        return TestParams(context)
    }
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    companion object
}
