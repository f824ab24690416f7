package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import com.google.gson.Gson
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdBlobStore
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdMutexStore
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdStore
import com.netflix.nfgsdk.internal.storage.cp.FeatureFlagsBlobStore
import com.netflix.nfgsdk.internal.storage.cp.FeatureFlagsStore
import com.netflix.nfgsdk.internal.storage.cp.LogoutBlobStore
import com.netflix.nfgsdk.internal.storage.cp.LogoutStore
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import com.netflix.nfgsdk.internal.storage.cp.SsoBlobStore
import com.netflix.nfgsdk.internal.storage.cp.SsoStore
import java.util.concurrent.Executors

/**
 * The shared NGP store over the content providers of the installed apps of the maker (those that
 * declare a provider guarded by [NgpContentProvider.PERMISSION] and are signed as this app is). The
 * providers are looked up again for every read and write, so apps installed later take part.
 */
class NgpStoreApiImpl(
    private val platformContext: PlatformClientContext,
    private val agentRepository: AgentRepository
) : NgpStoreApi, NgpStoreApi.CompositeMetrics {

    /**
     * One thread, whose tasks run in the order they are queued: a write queues one task per provider
     * only when it runs (BlobStore), so a read asked right after a write may run first. A daemon, so it
     * never keeps the process alive.
     */
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "ngpstore").apply { isDaemon = true } }

    /**
     * The read callbacks go to the agent thread, as the agents' own work does.
     */
    private val callbackHandler by lazy { Handler(agentRepository.handlerThread.looper) }

    override fun gson(): Gson = platformContext.gson

    override fun readSsoStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.NgpSsoStoreBlob?>) =
        SsoStore(storeContext(), this).read(onAgentThread(callback))

    override fun readDeviceIdStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.NgpDeviceIdStoreBlob?>) =
        DeviceIdStore(storeContext(), this).read(onAgentThread(callback))

    override fun readDeviceIdMutex(callback: NgpStoreApi.ReadCallback<Boolean?>) =
        DeviceIdMutexStore(storeContext(), this).read(onAgentThread(callback))

    override fun readFeatureFlagsStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.FeatureFlagsBlob?>) =
        FeatureFlagsStore(storeContext(), this).read(onAgentThread(callback))

    override fun readLogoutStore(callback: NgpStoreApi.LogoutStoreCallback) {
        val ownPackage = platformContext.appContext.packageName
        val prefs = platformContext.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        LogoutStore(storeContext(), this).read(onAgentThread(object : NgpStoreApi.ReadCallback<NgpStoreApi.LogoutStoreBlob?> {
            // A sign-out counts when another app wrote it after the last one this app acted on.
            override fun isResponseValid(blob: NgpStoreApi.LogoutStoreBlob?): Boolean =
                blob != null && blob.writer != ownPackage &&
                    blob.sharedSignOutTime > prefs.getLong(KEY_LAST_SHARED_LOGOUT, firstInstallTime())

            override fun onNgpStoreReadDone(blob: NgpStoreApi.LogoutStoreBlob?) {
                if (blob == null || !isResponseValid(blob)) {
                    callback.onLogoutStoreRead(StatusConstants.UNKNOWN, null)
                    return
                }
                prefs.edit().putLong(KEY_LAST_SHARED_LOGOUT, blob.sharedSignOutTime).apply()
                Log.i(TAG, "shared logout by ${blob.writer} at ${blob.sharedSignOutTime}")
                callback.onLogoutStoreRead(
                    StatusConstants.OK,
                    ForcedLogoutInfo(blob.accountGuid, blob.profileGuid)
                )
            }
        }))
    }

    override fun writeSsoStore(blob: NgpStoreApi.NgpSsoStoreBlob) =
        SsoBlobStore(storeContext(), blob).putMetric()

    override fun writeDeviceIdStore(blob: NgpStoreApi.NgpDeviceIdStoreBlob) =
        DeviceIdBlobStore(storeContext(), blob).putMetric()

    override fun writeLogoutStore(blob: NgpStoreApi.LogoutStoreBlob?) {
        // This app's own sign-out is not one to act on later.
        blob?.let {
            platformContext.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putLong(KEY_LAST_SHARED_LOGOUT, it.sharedSignOutTime).apply()
        }
        LogoutBlobStore(storeContext(), blob).putMetric()
    }

    override fun writeFeatureFlagsStore(blob: NgpStoreApi.FeatureFlagsBlob) =
        FeatureFlagsBlobStore(storeContext(), blob).putMetric()

    /**
     * Sign-outs from before this app was installed are not acted on.
     */
    private fun firstInstallTime(): Long = try {
        platformContext.appContext.packageManager
            .getPackageInfo(platformContext.appContext.packageName, 0).firstInstallTime
    } catch (e: Exception) {
        0L
    }

    private fun storeContext() = StoreContext(StorageConfig(platformContext, executor, providerUris()), this)

    /**
     * The base URI of every store provider visible to this app, this app's own first.
     */
    private fun providerUris(): List<Uri> {
        val context = platformContext.appContext
        val providers = try {
            context.packageManager.queryContentProviders(null, 0, 0)
                .filter { it.readPermission == NgpContentProvider.PERMISSION && it.authority != null }
                .filter {
                    it.packageName == context.packageName ||
                        context.packageManager.checkSignatures(context.packageName, it.packageName) ==
                        PackageManager.SIGNATURE_MATCH
                }
        } catch (e: Exception) {
            Log.w(TAG, "provider lookup failed: ${e.message}")
            emptyList()
        }
        return providers
            .sortedBy { if (it.packageName == context.packageName) 0 else 1 }
            .flatMap { it.authority.split(';') }
            .map { Uri.parse("content://$it") }
    }

    private fun <T> onAgentThread(callback: NgpStoreApi.ReadCallback<T?>) = object : NgpStoreApi.ReadCallback<T?> {
        override fun isResponseValid(blob: T?): Boolean = callback.isResponseValid(blob)

        override fun onNgpStoreReadDone(blob: T?) {
            callbackHandler.post { callback.onNgpStoreReadDone(blob) }
        }
    }

    private companion object {
        const val TAG = "nf_ngpStore"
        const val PREFS = "nf_ngp_store"
        const val KEY_LAST_SHARED_LOGOUT = "last_shared_logout_time"
    }
}
