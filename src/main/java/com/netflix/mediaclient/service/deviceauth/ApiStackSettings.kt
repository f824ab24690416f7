package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.util.EndpointUtils

/**
 * Reads the stack the SDK is set to talk to.
 */
class ApiStackSettings private constructor(private val context: Context) {

    /** The preference value of the current stack. */
    fun currentStack(): Int = EndpointUtils.getEdgeStack(context).value

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ApiStackSettings = ApiStackSettings(context.applicationContext ?: context)
    }
}
