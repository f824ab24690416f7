package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider

/**
 * The device's identity for the backend: its ESN, the device id token the backend issued, the SSO
 * token shared between games, and whether the ESN has to be migrated.
 */
interface DeviceAuth {
    /** The device id token, or null until read from shared storage or a response header. */
    fun getDeviceId(): String?

    /** Replaces the device id token with one from a response header and stores it. */
    fun setDeviceId(deviceIdFromHeader: String)

    /** When the MSL crypto checks its keys. */
    fun getVerifyMode(): VerifyMode

    /** Stores an SSO token the backend issued, for the other games on the device. */
    fun onSsoTokenReceived(ssoToken: String)

    /** True when the MSL state has to move to a new ESN. */
    fun isEsnMigrationNeeded(): Boolean

    /** The device's ESN. */
    fun getEsnProvider(): EsnProvider
}
