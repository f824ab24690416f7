package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.SsoFeature
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * Reads and writes the SSO, device ID, feature flag and logout stores
 * through NgpStoreApi, with validation checks on the read results.
 */
object DeviceAuthStorage {
  /**
   * Handle interface to deliver read results to callers.
   */
  interface SsoCallback {
    /**
     * data may be null. Each read passes the store's blob through unchanged.
     */
    fun onRead(data: NgpStoreApi.NgpSsoStoreBlob?)
  }

  /**
   * Handle interface to deliver read results to callers.
   */
  interface DeviceIdCallback {
    fun onRead(data: NgpStoreApi.NgpDeviceIdStoreBlob?)
  }

  /**
   * Handle interface to deliver read results to callers.
   */
  interface FeatureFlagsCallback {
    fun onRead(data: NgpStoreApi.FeatureFlagsBlob?)
  }

  /** Read SSO and call back with results. */
  @JvmStatic
  fun readSsoToken(tag: String, ngpStore: NgpStoreApi, callback: SsoCallback) {
    // Taken before the asynchronous read starts, so the logged duration covers the whole read.
    val start: kotlin.Long = Clock.currentTimeMillis()
    ngpStore.readSsoStore(object : NgpStoreApi.ReadCallback<NgpStoreApi.NgpSsoStoreBlob?> {
      // Consider the data valid if a token was present.
      override fun isResponseValid(blob: NgpStoreApi.NgpSsoStoreBlob?): Boolean {
        // Validity depends only on the token string. Creation time and writer are not checked.
        return StringUtils.isNotEmpty(blob?.ssoToken)
      }

      override fun onNgpStoreReadDone(blob: NgpStoreApi.NgpSsoStoreBlob?) {
        // hasData reports only that a blob arrived, not that it passed isResponseValid.
        Log.debugf(
          "nf_sharedStorageUtils",
          "%s ngp_store read done. Took: %d, hasData: %s",
          tag,
          Clock.currentTimeMillis() - start,
          blob != null
        )
        callback.onRead(blob)
      }
    })
  }

  /** Read device ID and call back with results. */
  @JvmStatic
  fun readDeviceId(ngpStore: NgpStoreApi, callback: DeviceIdCallback) {
    ngpStore.readDeviceIdStore(object : NgpStoreApi.ReadCallback<NgpStoreApi.NgpDeviceIdStoreBlob?> {
      // Consider the data valid if a token was present.
      override fun isResponseValid(blob: NgpStoreApi.NgpDeviceIdStoreBlob?): Boolean {
        return StringUtils.isNotEmpty(blob?.deviceIdToken)
      }

      override fun onNgpStoreReadDone(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        callback.onRead(blob)
      }
    })
  }

  /** Read feature flags and call back with results. */
  @JvmStatic
  fun readFeatureFlags(ngpStore: NgpStoreApi, callback: FeatureFlagsCallback) {
    ngpStore.readFeatureFlagsStore(object : NgpStoreApi.ReadCallback<NgpStoreApi.FeatureFlagsBlob?> {
      // Consider the data valid if flags were present.
      override fun isResponseValid(blob: NgpStoreApi.FeatureFlagsBlob?): Boolean {
        // An empty but non-null flags list still counts as valid.
        return (blob?.flags != null)
      }

      override fun onNgpStoreReadDone(blob: NgpStoreApi.FeatureFlagsBlob?) {
        callback.onRead(blob)
      }
    })
  }

  /** Read DeviceIdMutex and call back with whether it is free. */
  fun readDeviceIdMutex(ngpStore: NgpStoreApi, onResult: (Boolean) -> Unit) {
    ngpStore.readDeviceIdMutex(object : NgpStoreApi.ReadCallback<Boolean?> {
      override fun isResponseValid(mutexValue: Boolean?): Boolean {
        // Only an explicit true is a valid response.
        return mutexValue == true
      }

      override fun onNgpStoreReadDone(mutexValue: Boolean?) {
        // Reports free when the value is null or false, so a missing mutex reads as free. Only
        // true means held.
        onResult.invoke(mutexValue == null || mutexValue == false)
      }
    })
  }

  /** Write SSO */
  @JvmStatic
  fun writeSsoToken(ngpStore: NgpStoreApi, context: Context, ssoToken: String?) {
    // With sharing disabled nothing is written, so any earlier SSO blob in the store is left
    // untouched by this call.
    if (SsoFeature.isDisabled()) {
      Log.info("nf_sharedStorageUtils", "SSO sharing is disabled, not saving SSO token.")
      return
    }

    val ssoBlob = NgpStoreApi.NgpSsoStoreBlob()
    ssoBlob.creationTimeInMs = Clock.currentTimeMillis()
    // ssoToken may be null and is stored as given.
    ssoBlob.ssoToken = ssoToken
    // The package name records which app wrote the blob.
    ssoBlob.writer = context.packageName
    ngpStore.writeSsoStore(ssoBlob)
  }

  /** Write device ID */
  @JvmStatic
  fun writeDeviceId(context: Context, ngpStore: NgpStoreApi, deviceIdToken: String) {
    val deviceIdBlob = NgpStoreApi.NgpDeviceIdStoreBlob()
    deviceIdBlob.deviceIdToken = deviceIdToken
    deviceIdBlob.creationTimeInMs = Clock.currentTimeMillis()
    deviceIdBlob.writer = context.packageName
    ngpStore.writeDeviceIdStore(deviceIdBlob)
  }

  /** Write LogoutTime */
  @JvmStatic
  fun writeLogoutStore(ngpStore: NgpStoreApi, context: Context, accountGuid: String) {
    val blob = NgpStoreApi.LogoutStoreBlob()
    blob.sharedSignOutTime = Clock.currentTimeMillis()
    // One clock read feeds both fields, so the creation time equals the sign-out time exactly.
    blob.creationTimeInMs = blob.sharedSignOutTime
    blob.writer = context.packageName
    blob.accountGuid = accountGuid
    ngpStore.writeLogoutStore(blob)
  }

  /** Write FeatureFlags */
  @JvmStatic
  fun writeFeatureFlags(
    ngpStore: NgpStoreApi, context: Context,
    flags: MutableList<NgpStoreApi.ProfileFeatureFlags>
  ) {
    val featureFlagsBlob = NgpStoreApi.FeatureFlagsBlob()
    featureFlagsBlob.creationTimeInMs = Clock.currentTimeMillis()
    featureFlagsBlob.flags = flags
    featureFlagsBlob.writer = context.packageName
    ngpStore.writeFeatureFlagsStore(featureFlagsBlob)
  }
}
