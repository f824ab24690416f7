package com.netflix.nfgsdk.internal.storage

import com.google.gson.Gson
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The shared NGP store: small JSON blobs (device ID, SSO token, logout time, feature flags) that the
 * apps of the maker share through their content providers. Every write goes to every provider; a
 * read asks the providers in turn. Reads call back on the agent thread.
 */
interface NgpStoreApi {

    fun readSsoStore(callback: ReadCallback<NgpSsoStoreBlob?>)

    fun readDeviceIdStore(callback: ReadCallback<NgpDeviceIdStoreBlob?>)

    /**
     * Reads whether another app holds the device ID mutex (true when held).
     */
    fun readDeviceIdMutex(callback: ReadCallback<Boolean?>)

    fun readFeatureFlagsStore(callback: ReadCallback<FeatureFlagsBlob?>)

    /**
     * Reads the logout store and tells whether another app signed out since the last sign-out
     * this app acted on.
     */
    fun readLogoutStore(callback: LogoutStoreCallback)

    fun writeSsoStore(blob: NgpSsoStoreBlob)

    fun writeDeviceIdStore(blob: NgpDeviceIdStoreBlob)

    fun writeLogoutStore(blob: LogoutStoreBlob?)

    fun writeFeatureFlagsStore(blob: FeatureFlagsBlob)

    /**
     * Receives the result of a store read.
     */
    interface ReadCallback<T> {
        /**
         * Whether a provider's value is the one to hand on; the read stops at the first such value.
         */
        fun isResponseValid(blob: T): Boolean

        fun onNgpStoreReadDone(blob: T)
    }

    /**
     * Receives the result of a logout store read: OK with the sign-out to act on, or a failure
     * status and null when there is none.
     */
    interface LogoutStoreCallback {
        fun onLogoutStoreRead(shouldLogout: Status, logoutInfo: ForcedLogoutInfo?)
    }

    /**
     * The store API's helpers that every store uses.
     */
    interface CompositeMetrics {
        /**
         * The Gson that turns the blobs into the JSON that the providers keep.
         */
        fun gson(): Gson
    }

    class NgpSsoStoreBlob {
        var ssoToken: String? = null
        var creationTimeInMs: Long = 0
        var writer: String? = null

        override fun toString() = "NgpSsoStoreBlob(hasToken=${ssoToken != null}, creationTimeInMs=$creationTimeInMs, writer=$writer)"
    }

    class NgpDeviceIdStoreBlob {
        var deviceIdToken: String? = null
        var creationTimeInMs: Long = 0
        var writer: String? = null

        override fun toString() = "NgpDeviceIdStoreBlob(deviceIdToken=$deviceIdToken, creationTimeInMs=$creationTimeInMs, writer=$writer)"
    }

    class LogoutStoreBlob {
        var sharedSignOutTime: Long = 0
        var creationTimeInMs: Long = 0
        var writer: String? = null
        var accountGuid: String? = null
        var profileGuid: String? = null

        override fun toString() = "LogoutStoreBlob(sharedSignOutTime=$sharedSignOutTime, writer=$writer, accountGuid=$accountGuid)"
    }

    class FeatureFlagsBlob {
        var creationTimeInMs: Long = 0
        var flags: MutableList<ProfileFeatureFlags>? = null
        var writer: String? = null

        override fun toString() = "FeatureFlagsBlob(flags=$flags, creationTimeInMs=$creationTimeInMs, writer=$writer)"
    }

    /**
     * The shared flags of one profile.
     */
    class ProfileFeatureFlags {
        var profileGuid: String? = null
        var autoHandleToolTipShown: Boolean = false

        override fun toString() = "ProfileFeatureFlags(profileGuid=$profileGuid, autoHandleToolTipShown=$autoHandleToolTipShown)"
    }

    companion object {
        /**
         * Creates the store API of the platform. The agent repository is only used once reads call
         * back (its agent thread), so it may still be under construction here.
         */
        fun create(platformContext: PlatformClientContext, agentRepository: AgentRepository): NgpStoreApi =
            NgpStoreApiImpl(platformContext, agentRepository)
    }
}
