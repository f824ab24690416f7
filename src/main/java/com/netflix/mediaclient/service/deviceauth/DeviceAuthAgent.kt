/*
 * Sets up device authentication for the SDK: it loads Widevine IDs, takes a device ID from shared
 * storage and builds the ESN provider, then creates the MSL crypto registry. doInit starts a
 * coroutine that runs these three steps in order, skipping later steps once one returns a status
 * other than OK; the final status is passed to initCompleted. deviceId, esn, esnMigrationNeeded
 * and forceEsnMigration are shared by these steps, and deviceId can later be replaced from an MSL
 * response header. Failures are recorded through mslErrorHandler and some are also sent as drm
 * ErrorOccurred events.
 */
package com.netflix.mediaclient.service.deviceauth

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.device.DevicePropertiesProvider
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.DebugEventLogger
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.crypto.DrmManager
import com.netflix.mediaclient.service.deviceauth.crypto.MslCryptoRegistry
import com.netflix.mediaclient.service.deviceauth.crypto.ErrorMetrics
import com.netflix.mediaclient.service.deviceauth.crypto.WidevineIdLoader
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider
import com.netflix.mediaclient.service.deviceauth.esn.EsnProviderFactory
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException
import com.netflix.mediaclient.service.error.model.ErrorCategory
import com.netflix.mediaclient.service.logging.ExceptionLogger
import com.netflix.mediaclient.service.user.SsoFeature
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.drm.MediaDrmFactory
import com.netflix.mediaclient.drm.api.MediaDrmApi
import com.netflix.mediaclient.service.deviceauth.esn.EsnInfo
import com.netflix.mediaclient.util.MediaDrmUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.cp.SharedStoreEvents
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The default coroutineContext of Dispatchers.IO is what the launch in doInit runs on, so the
 * blocking DRM and storage work stays off the caller's thread.
 */
class DeviceAuthAgent(
    context: PlatformClientContext,
    usedSyncAgents: List<String>,
    clLogger: ClLogger,
    private val mslErrorHandler: ErrorMetrics,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : ServiceAgent(context, usedSyncAgents, clLogger), DeviceAuth {
    /**
     * Lazy, so agentRepository is read only when the store is first needed, not during
     * construction.
     */
    private val ngpStore: NgpStoreApi by lazy { agentRepository.storeApi }

    /**
     * The loader builds its MediaDrm through this lambda for MediaDrmApi.uuid. The same instance
     * is passed to EsnProviderFactory in createEsn, so the ESN is built from the loader that
     * loadWidevineIds already filled.
     */
    private val widevineIdLoader = WidevineIdLoader { MediaDrmFactory.create(MediaDrmApi.uuid) }
    /**
     * Stays null until loadDeviceId finds a token in shared storage or setDeviceId stores one from
     * a response header.
     */
    private var deviceId: String? = null
    /**
     * Starts from the forced flag in doInit and is set to true by checkEsnMigration when the ESN
     * state has changed; nothing here resets it to false afterwards.
     */
    private var esnMigrationNeeded = false
    private var forceEsnMigration = false
    /**
     * Assigned only by a successful createEsn, so getEsnProvider or checkEsnMigration before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var esn: EsnProvider
    override val agentName: String = "DeviceAuthAgent"

    init {
        Log.i("nf_deviceAuthAgent", "NGP Sdk Version=%s", "1.10.1")
    }

    /**
     * Called when shared storage holds no device ID token, meaning this package is the one that
     * will get a new device ID.
     */
    fun logMslInitializing() {
        SharedStoreEvents.record("Pkg ${context.getPackageName()} initializing MSL - deviceId can be consumed once mutex is released")
    }

    override fun getDeviceId(): String? = deviceId

    override fun doInit() {
        // The flag is read and then removed right away, so a forced migration applies to a single
        // init only.
        forceEsnMigration = PreferenceUtils.getBoolean(context, "nf_drm_force_esn_migration")
        Log.d("nf_deviceAuthAgent", "Force ESN migration: $forceEsnMigration")
        esnMigrationNeeded = forceEsnMigration
        PreferenceUtils.remove(context, "nf_drm_force_esn_migration")
        launch {
            val status = loadWidevineIds()
                .let {
                    // For example, if loadWidevineIds returns WIDEVINE_NOT_SUPPORTED, neither
                    // later step runs and that status reaches initCompleted unchanged.
                    if (it == StatusConstants.OK) buildDeviceIdTokenAndEsn() else it
                }.let {
                    if (it == StatusConstants.OK) createCryptoInstance() else it
                }
            initCompleted(status)
        }
    }

    override fun getVerifyMode() = VerifyMode.DELAYED_VERIFY

    /**
     * The token is stored only when SSO is enabled, a device ID is already known and the user is
     * logged in; otherwise it is dropped.
     */
    override fun onSsoTokenReceived(ssoToken: String) {
        if (SsoFeature.isDisabled()) {
            Log.v("nf_deviceAuthAgent", "$pkgName onSsoTokenReceived:: disabled")
            return
        }

        if (deviceId == null) {
            Log.w("nf_deviceAuthAgent", "setSsoToken called but deviceId is missing.")
            ExceptionLogger.logHandledExceptionWithoutCrashingInDebug("Got ssoToken but missing deviceId.")
            return
        }

        if (!PreferenceUtils.getBoolean(context, "nf_user_status_loggedin")) {
            Log.v("nf_deviceAuthAgent", "setSsoToken skip - signup / login steps not done.")
            return
        }

        Log.v("nf_deviceAuthAgent", "setSsoToken saving to shared storage")

        DeviceAuthStorage.writeSsoToken(ngpStore, context, ssoToken)
    }

    override fun isEsnMigrationNeeded(): Boolean = esnMigrationNeeded

    override fun getEsnProvider(): EsnProvider = esn

    /**
     * Overwrites any device ID from storage, tells SharedStoreEvents about the change and persists
     * the new value so other packages reading the shared store see it.
     */
    override fun setDeviceId(deviceIdFromHeader: String) {
        Log.v("nf_deviceAuthAgent", "Device ID already exists: $deviceId and we just received it in MSL http response header: $deviceIdFromHeader")

        deviceId = deviceIdFromHeader
        SharedStoreEvents.onDeviceIdChanged()
        DeviceAuthStorage.writeDeviceId(context, ngpStore, deviceIdFromHeader)
    }

    /**
     * Exactly one DrmManager callback resumes the continuation, which may be resumed only once.
     * onReady resumes with the checkEsnMigration result, so the migration check runs only after
     * both the ESN provider and the DRM manager are ready.
     */
    private suspend fun createCryptoInstance(): Status {
        return suspendCoroutine { cancellableContinuation ->
            try {
                Log.d("nf_deviceAuthAgent", "::init createCryptoInstance ")
                val start = Clock.uptimeMillis()
                MslCryptoRegistry.create(mslErrorHandler, object : DrmManager.Callback {
                    override fun onReady() {
                        Log.w("nf_deviceAuthAgent", "DRM manager is ready took=%d", Clock.uptimeMillis() - start)
                        cancellableContinuation.resume(checkEsnMigration())
                    }

                    override fun onResourceReclaimed() {
                        Log.d("nf_deviceAuthAgent", "::init: drmResourceReclaimed:: NOOP")
                        // A reclaimed resource ends init with OK and skips the ESN migration
                        // check.
                        cancellableContinuation.resume(StatusConstants.OK)
                    }

                    override fun onError(status: Status) {
                        Log.w("nf_deviceAuthAgent", "::init: drmError:: Failed to create MSL crypto registry $status")
                        reportError(status, null, "::init: drmError:: Failed to create MSL crypto registry")
                        cancellableContinuation.resume(status)
                    }
                })
            } catch (e: UnsupportedSchemeException) {
                Log.e("nf_deviceAuthAgent", e, "::init: UnsupportedScheme:: Failed to create MSL crypto registry")
                val valid = StatusConstants.MSL_CRYPTO_UNSUPPORTED_SCHEME
                reportError(valid, e, "::init: UnsupportedScheme:: Failed to create MSL crypto registry")
                cancellableContinuation.resume(valid)
            }
        }
    }

    /**
     * Each exception type maps to its own recorded StatusCode and returned Status. The specific
     * catches must stay ahead of the Throwable catch, or they would never be reached.
     */
    private fun loadWidevineIds(): Status = try {
        val start = Clock.currentTimeMillis()
        widevineIdLoader.loadIds()
        Log.w("nf_deviceAuthAgent", "loadWidevineIds took=%d ms", Clock.currentTimeMillis() - start)
        StatusConstants.OK
    } catch (e: UnsupportedSchemeException) {
        Log.e("nf_deviceAuthAgent", e, "loadWidevineIds: UnsupportedSchemeException")
        mslErrorHandler.recordError(ErrorCategory.msl, StatusCode.MSL_DRM_UNSUPPORTED_SCHEME, e)
        StatusConstants.MSL_DRM_UNSUPPORTED_SCHEME
    } catch (e: WidevineNotSupportedException) {
        // Only the status code is recorded here; the exception object is not passed on.
        Log.error("nf_deviceAuthAgent", "Widevine not supported, never used before, we will not be able to recover", e)
        mslErrorHandler.recordError(ErrorCategory.msl, StatusCode.MSL_LEGACY_CRYPTO, null)
        StatusConstants.WIDEVINE_NOT_SUPPORTED
    } catch (e: WidevinePluginBadStateException) {
        Log.error("nf_deviceAuthAgent", "Widevine plugin in bad state ", e)
        mslErrorHandler.recordError(ErrorCategory.msl, StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE, null)
        StatusConstants.WIDEVINE_PLUGIN_IN_BAD_STATE
    } catch (e: IllegalStateException) {
        Log.e("nf_deviceAuthAgent", e, "loadWidevineIds: IllegalStateException")
        mslErrorHandler.recordError(ErrorCategory.msl, StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION, e)
        StatusConstants.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION
    } catch (e: Throwable) {
        Log.e("nf_deviceAuthAgent", e, "loadWidevineIds: IllegalStateException")
        mslErrorHandler.recordError(ErrorCategory.msl, StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR, e)
        StatusConstants.DRM_FAILURE_CDM_GENERIC_ERROR
    }

    /**
     * Builds the ESN provider from the device properties and the already loaded Widevine IDs, and
     * fills the lateinit esn field only on success.
     */
    private fun createEsn(): Status = try {
        val start = Clock.currentTimeMillis()
        esn = EsnProviderFactory(
            clientContext.appContext,
            DevicePropertiesProvider.getDeviceProperties(context),
            widevineIdLoader
        ).create()

        Log.w("nf_deviceAuthAgent", "createESN took=%d ms", Clock.currentTimeMillis() - start)
        StatusConstants.OK
    } catch (e: MediaDrm.MediaDrmStateException) {
        Log.e("nf_deviceAuthAgent", e, "MediaDrmStateException:")
        mslErrorHandler.recordError(ErrorCategory.msl, StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION, e)
        StatusConstants.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION
    } catch (e: Throwable) {
        mslErrorHandler.recordError(ErrorCategory.msl, StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR, e)
        StatusConstants.MSL_ESN_GENERIC_ERROR
    }

    /**
     * Compares the ESN saved in preferences with the current prefixed ESN through
     * MediaDrmUtils.getMigrationStatus.
     */
    private fun checkEsnMigration(): Status {
        val isConnected = ConnectivityUtils.isConnected(clientContext.appContext)
        val esnMigrationState = MediaDrmUtils.getMigrationStatus(object : EsnInfo {
            override fun getSavedEsn(): String? = PreferenceUtils.getStringPref(context, "nf_drm_esn", null)
            override fun getCurrentEsn(): String = esn.initialize().getPrefixedEsn()
        })
        Log.d("nf_deviceAuthAgent", "ESN migration state: $esnMigrationState")
        // Any migration state other than NO_ESN_MIGRATION_L3 counts as a change.
        val esnHasChanged = esnMigrationState != EsnMigration.NO_ESN_MIGRATION_L3
        var status: Status = StatusConstants.OK
        // A forced migration marks migration as needed even when the ESN itself is unchanged.
        if (esnHasChanged || forceEsnMigration) {
            Log.d("nf_deviceAuthAgent", "Has ESN changed: $esnHasChanged or force ESN migration: $forceEsnMigration")
            esnMigrationNeeded = true
        }
        // For example, with a changed ESN and no network, the current ESN is saved, an error event
        // is sent and ESN_MIGRATION_NO_CONNECTIVITY is returned as the init status;
        // esnMigrationNeeded stays true.
        if (esnMigrationNeeded && !isConnected) {
            val context = context
            MediaDrmUtils.saveEsn(context, esn.initialize().getPrefixedEsn())
            status = StatusConstants.ESN_MIGRATION_NO_CONNECTIVITY
            reportError(status, null, "Needed ESN migration but no connectivity")
        }
        return status
    }

    /**
     * The shared store is read only when no device ID is held yet and the SdkConfigAgent is
     * missing or does not disable the shared device ID. The ESN is built in every case, and its
     * status is the result.
     */
    private suspend fun buildDeviceIdTokenAndEsn(): Status {
        if (deviceId == null) {
            val sdkConfigAgent = agentRepository.getAgent(SdkConfigAgent::class.java)
            if (sdkConfigAgent == null || !sdkConfigAgent.isSharedDeviceIdDisabled()) {
                Log.v("nf_deviceAuthAgent", "$pkgName buildDeviceIdTokenAndEsn getting it from shared storage")
                loadDeviceId()
            }
        }
        return createEsn()
    }

    private suspend fun loadDeviceId() {
        Log.d("nf_deviceAuthAgent", "Will try to acquire deviceId mutex.")
        // Poll the shared store every 200 ms until the deviceId mutex is acquired, for at most 5 seconds.
        val deviceMutexAcquired = withTimeoutOrNull(5000L) {
            while (true) {
                // Bridges the callback-based mutex read into the polling loop; because the
                // coroutine is cancellable, the 5000 ms timeout can interrupt a pending read.
                val deviceIdMutexAcquired = suspendCancellableCoroutine<Boolean> { continuation ->
                    DeviceAuthStorage.readDeviceIdMutex(ngpStore) { result ->
                        continuation.resume(result)
                    }
                }
                if (deviceIdMutexAcquired) break
                delay(200)
            }
            // Reached only after a successful break; on timeout withTimeoutOrNull returns null, so
            // the log below prints false.
            true
        }
        Log.d("nf_deviceAuthAgent", "Successfully acquired mutex for deviceId ? ${deviceMutexAcquired == true}")

        val start = Clock.uptimeMillis()
        // The device ID is read whether or not the mutex was acquired; the mutex result is only
        // logged.
        deviceId = suspendCoroutine { continuation ->
            val valid = object : DeviceAuthStorage.DeviceIdCallback {
                override fun onRead(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
                    val ngpStoreReadTook = Clock.uptimeMillis() - start
                    Log.d("nf_deviceAuthAgent", "$pkgName ngp_store read done. Took: $ngpStoreReadTook, data: $blob")
                    DebugEventLogger.setDeviceIdStore(blob)
                    // A null blob or a blob without a token leaves deviceId null and records the
                    // MSL-initializing event.
                    if (blob?.deviceIdToken != null) {
                        Log.d("nf_deviceAuthAgent", "$pkgName onDeviceIdFromSharedStorage:: deviceIdToken found:${blob?.deviceIdToken}")
                        continuation.resume(blob?.deviceIdToken)
                    } else {
                        Log.v("nf_deviceAuthAgent", "$pkgName onDeviceIdFromSharedStorage:: deviceIdToken is NOT found.")
                        logMslInitializing()
                        continuation.resume(null)
                    }
                }
            }
            DeviceAuthStorage.readDeviceId(ngpStore, valid)
        }
    }

    /**
     * Sends a non-fatal drm ErrorOccurred event carrying the status code name and its numeric
     * value, the throwable's stack trace (none when throwable is null) and the message as the only
     * detail entry.
     */
    private fun reportError(status: Status, throwable: Throwable?, message: String) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.drm,
                null,
                ErrorDetails(
                    status.getStatusCode().name,
                    status.getStatusCode().getValue().toString(),
                    false,
                    Log.getStackTraceString(throwable),
                    arrayOf(message)
                ),
                null,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    companion object
}
