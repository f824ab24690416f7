/*
 * Builds JSON debug events and sends them through the client-logging Logger, flushing right after
 * each one. The three setters store process-wide values (device ID store blob, user state, dev
 * mode) in this object, and logSdkInit adds each one only when it is non-null, so they must be set
 * before that call to appear in the event. Both log methods swallow every exception, so a logging
 * failure never reaches the caller.
 */
package com.netflix.mediaclient.service

import android.content.Context
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.AppInfo
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONObject

/**
 * Utility to log events for debug purpose
 */
object DebugEventLogger {

    /**
     * Plain fields with no locking; a later setter call replaces the earlier value, and setting
     * null leaves the key out of the next SdkInit event.
     */
    private var devMod: String? = null
    private var userState: String? = null
    private var deviceIdStore: NgpStoreApi.NgpDeviceIdStoreBlob? = null

    // DeviceIdStoreBlob
    @JvmStatic
    fun setDeviceIdStore(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        DebugEventLogger.deviceIdStore = blob
    }

    @JvmStatic
    fun setUserState(state: String?) {
        DebugEventLogger.userState = state
    }

    @JvmStatic
    fun setDevMod(s: String?) {
        DebugEventLogger.devMod = s
    }

    @JvmStatic
    fun logLogout(reason: String) {
        try {
            // SDK Debug event
            val json = JSONObject()
            json.put("type", DebugEventType.Logout.value)
            json.put("reason", reason)
            Logger.logEvent(DebugEvent(json))
            Logger.flush()
        } catch (e: Exception) {
            // NOOP
        }
    }

    @JvmStatic
    fun logSdkInit(context: Context, status: Status) {
        try {
            // SDK Debug event
            val json = JSONObject()
            json.put("type", DebugEventType.SdkInit.value)
            // The blob is serialized with Gson and stored as a JSON string value inside the event,
            // not as a nested object.
            deviceIdStore?.let { json.put("deviceIdStore", GsonProvider.getGson().toJson(it)) }
            json.put("ngpUserVer", "1.10.1+62.5a65edf5")
            devMod?.let { json.put("devmod", it) }
            json.put("packageName", context.packageName)
            json.put("fingerPrint", Build.FINGERPRINT)
            json.put("android_api_level", Build.VERSION.SDK_INT)
            json.put("firstInstallTime", AppInfo.getFirstInstallTime(context))
            json.put("upgradeTime", AppInfo.getLastUpdateTime(context))
            json.put("statusCode", status.statusCode.value)
            userState?.let { json.put("userState", it) }
            Logger.logEvent(DebugEvent(json))
            Logger.flush()
        } catch (e: Exception) {
            // NOOP
        }
    }
}
