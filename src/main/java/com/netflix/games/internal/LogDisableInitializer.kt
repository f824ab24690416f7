/*
 * Reads the app's own manifest metadata at startup and turns off both Log and DebugConfig logging
 * when the boolean flag com.netflix.nfgsdk.ngpDisableLogs is true. It runs through the
 * androidx.startup create hook with no prerequisites. The same logic is exposed as a static method
 * for Java callers. If the package lookup fails, logging is turned off as well.
 */
package com.netflix.games.internal

import android.content.Context
import android.content.pm.PackageManager

import androidx.startup.Initializer

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugConfig

class LogDisableInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        applyLogSetting(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        @JvmStatic
        fun applyLogSetting(context: Context) {
            try {
                val ai = context.packageManager.getApplicationInfo(
                    context.packageName, // Target your own package
                    PackageManager.GET_META_DATA,
                )
                val bundle = ai.metaData

                // An app with no metadata block leaves logging as it is, the same as the flag
                // being false.
                if (null != bundle) {
                    val disableLogs = bundle.getBoolean("com.netflix.nfgsdk.ngpDisableLogs", false)
                    if (disableLogs) {
                        Log.disableLogging()
                        DebugConfig.disableDebugLogging()
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                Log.disableLogging()
                DebugConfig.disableDebugLogging()
            }
        }
    }
}
