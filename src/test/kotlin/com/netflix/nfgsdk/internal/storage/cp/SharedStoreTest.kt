/*
 * Exercises the platform's store API against the app's own NgpContentProvider, registered under
 * the shared store authority. The ProviderListing shadow makes package manager queries return this
 * app's declared providers, so the store can find that provider. Store reads answer through
 * callbacks, so the helpers wait on a CompletableFuture for up to ten seconds. Writes land
 * asynchronously, so the tests poll until the written value shows. The logout test writes sign-out
 * records straight through the content resolver to play the part of another app.
 */
package com.netflix.nfgsdk.internal.storage.cp

import android.app.ApplicationPackageManager
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.Uri
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.testClientContext
import com.netflix.nfgsdk.internal.storage.ForcedLogoutInfo
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/** The shared stores: the platform's store API over this app's content provider. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SharedStoreTest.ProviderListing::class])
class SharedStoreTest {

    /** Robolectric lists no content providers (null); a device lists those of the installed packages. */
    @Implements(ApplicationPackageManager::class, isInAndroidSdk = false)
    class ProviderListing : ShadowApplicationPackageManager() {
        @Implementation
        override fun queryContentProviders(processName: String?, uid: Int, flags: Int): List<ProviderInfo> {
            val app = RuntimeEnvironment.getApplication()
            return app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.toList()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val clientContext = testClientContext(app)
    /**
     * Built per test instance, so each test gets a fresh platform over the same provider
     * authority.
     */
    private val store = NetflixPlatformImpl(clientContext, emptyList(), emptyList()).services().storeApi

    init {
        // Registers the provider under the authority the store's URIs use, the same one the logout
        // URI below addresses.
        Robolectric.setupContentProvider(NgpContentProvider::class.java, "com.netflix.nfgsdk.ngpstore")
    }

    /**
     * Starts a read with a callback that treats any non-null blob as valid and completes the
     * future with whatever is delivered; the get throws a timeout after 10 s.
     */
    private fun <T> read(start: (NgpStoreApi.ReadCallback<T?>) -> Unit): T? {
        val result = CompletableFuture<T?>()
        start(object : NgpStoreApi.ReadCallback<T?> {
            override fun isResponseValid(blob: T?) = blob != null
            override fun onNgpStoreReadDone(blob: T?) { result.complete(blob) }
        })
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun aWrittenTokenIsReadBackAndTheMutexIsHeldOnlyWhileRecorded() {
        store.writeSsoStore(NgpStoreApi.NgpSsoStoreBlob().apply { ssoToken = "sso-1"; writer = app.packageName })
        // The write queues its provider updates from inside its own task, so a read asked for right after it runs
        // first and finds nothing (seen here): the read is repeated until the value is there.
        var token: String? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Each round is a full read, so a null result just leads to another read until 10 s have
        // passed.
        while (token == null && System.currentTimeMillis() < deadline) {
            token = read<NgpStoreApi.NgpSsoStoreBlob> { store.readSsoStore(it) }?.ssoToken
        }
        assertEquals("sso-1", token)

        // Recording the device-id creation step holds the mutex, read back as true;
        // onDeviceIdChanged releases it, and the read then yields null.
        SharedStoreEvents.record("creating the device id")
        assertEquals(true, read<Boolean> { store.readDeviceIdMutex(it) })
        SharedStoreEvents.onDeviceIdChanged()
        assertEquals(null, read<Boolean> { store.readDeviceIdMutex(it) })
    }

    @Test
    fun anotherAppsSignOutIsActedOnOnceAndNoneFromBeforeThisAppsOwn() {
        val uri = Uri.parse("content://com.netflix.nfgsdk.ngpstore/logoutstore")
        // Reads the first column of the logout row, or an empty string when there is no row.
        fun stored() = app.contentResolver.query(uri, null, null, null, null)!!.use { if (it.moveToFirst()) it.getString(0) else "" }
        // Writes a logout record as com.other.game, with the given sign-out time, account acc-1
        // and profile p-1.
        fun otherApp(time: Long) = app.contentResolver.update(uri, ContentValues().apply { put("logoutstore",
            """{"sharedSignOutTime": $time, "writer": "com.other.game", "accountGuid": "acc-1", "profileGuid": "p-1"}""") }, null, null)
        // Reads the logout store and returns the status code together with the forced logout info
        // that the callback delivers.
        fun logout(): Pair<StatusCode, ForcedLogoutInfo?> {
            val result = CompletableFuture<Pair<StatusCode, ForcedLogoutInfo?>>()
            store.readLogoutStore(object : NgpStoreApi.LogoutStoreCallback {
                override fun onLogoutStoreRead(shouldLogout: Status, logoutInfo: ForcedLogoutInfo?) {
                    result.complete(shouldLogout.statusCode to logoutInfo)
                }
            })
            return result.get(10, TimeUnit.SECONDS)
        }
        val now = System.currentTimeMillis()
        otherApp(now + 1_000)
        // The first read acts on the other app's sign-out and returns OK with its account and
        // profile.
        assertEquals(StatusCode.OK to ForcedLogoutInfo("acc-1", "p-1"), logout())
        // A second read of the same record yields UNKNOWN, so the sign-out is acted on only once.
        assertEquals(StatusCode.UNKNOWN, logout().first)

        // Writes this app's own sign-out at now + 3 s; the loop waits until the stored record
        // names this app's package.
        store.writeLogoutStore(NgpStoreApi.LogoutStoreBlob().apply { sharedSignOutTime = now + 3_000; writer = app.packageName })
        while (!stored().contains(app.packageName) && System.currentTimeMillis() < now + 10_000) Thread.sleep(10)
        // The other app's sign-out at now + 2 s comes before this app's own at now + 3 s, so it is
        // not acted on.
        otherApp(now + 2_000)
        assertEquals(StatusCode.UNKNOWN, logout().first)
    }
}
