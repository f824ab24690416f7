/*
 * Fetches server-suggested player handles, records which handles were served, and tracks per
 * profile whether the auto-handle tooltip has been shown, logging analytics events for each fetch
 * and save outcome. initialize must run before any other call, since it sets the lateinit
 * userAgent, dataSource and handleStore that the other methods read. Tooltip state lives in
 * profileFlags: storage reads replace it through FeatureFlagsCallback, and
 * suggestHandleTooltipShown changes it and writes it back. Handles from successful fetches build
 * up in handleStore until a successful set-handle result reports them and clears it.
 */
package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesEnd
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesError
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleEnd
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleError
import com.netflix.cl.model.event.discrete.game.mobile.ServePlayerAutoGenHandle
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.DeviceAuthStorage
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.identity.IdentityAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestedHandleRequest
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

private const val TAG = "nf_identity_autoHandle"

/**
 * The default context runs coroutines launched from this scope on the IO dispatcher, so the
 * request in fetchSuggestedHandle does not run on the caller's thread.
 */
class AutoHandleAgentImpl(
    private val context: Context,
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + CoroutineName("AutoHandleAgentImpl"),
) : AutoHandleAgent, CoroutineScope {
    // Set in initialize()
    lateinit var dataSource: IdentityAgent
    /**
     * Assigned only by initialize; the feature-flag callback and the tooltip methods read it to
     * find the current profile.
     */
    lateinit var userAgent: UserAgent
        private set
    /**
     * Holds the handles served since the last successful save; created in initialize from the
     * context and dataSource.
     */
    private lateinit var handleStore: AutoHandleStorage

    /**
     * Each lookup uses the first entry whose profileGuid matches. A storage read replaces the
     * whole list rather than merging into it.
     */
    private var profileFlags: MutableList<NgpStoreApi.ProfileFeatureFlags> = ArrayList()

    private inner class FeatureFlagsCallback : DeviceAuthStorage.FeatureFlagsCallback {
        override fun onRead(blob: NgpStoreApi.FeatureFlagsBlob?) {
            Log.d(TAG, "featureFlagsBlob: $blob")
            if (blob?.flags != null) {
                // The blob's list object itself becomes profileFlags, so later adds and writes act
                // on that same list.
                profileFlags = blob.flags as MutableList<NgpStoreApi.ProfileFeatureFlags>
                // Makes sure the current profile has an entry after the swap. Passing false never
                // turns off a flag that storage already marks as shown.
                userAgent.getCurrentProfileGuid()?.let { guid ->
                    setTooltipForProfile(guid, false)
                }
            }
        }
    }

    /**
     * Gets or creates the entry for a profile. Example: if profile "A" has no entry, one is
     * appended with the flag false, and a true argument then sets it to true.
     */
    private fun setTooltipForProfile(profileGuid: String, toolTipShown: Boolean) {
        var profileFlag = profileFlags.find { it.profileGuid == profileGuid }
        if (profileFlag == null) {
            profileFlag =
                NgpStoreApi.ProfileFeatureFlags().also {
                    it.profileGuid = profileGuid
                    it.autoHandleToolTipShown = false
                }
            profileFlags.add(profileFlag)
        }

        // The flag is only ever raised here. Passing false leaves an existing true value as it is.
        if (toolTipShown) {
            profileFlag.autoHandleToolTipShown = true
        }
        Log.d(TAG, "setTooltipForProfile mNgpStoreProfileFlags:$profileFlags")
    }

    /**
     * Does nothing if the platform, its services or its storeApi is null, in which case
     * profileFlags keeps its current contents.
     */
    private fun fetchFeatureFlags() {
        NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.storeApi
            ?.let { DeviceAuthStorage.readFeatureFlags(it, FeatureFlagsCallback()) }
    }

    companion object {
        // the Coroutine launch process can suppress exceptions and may
        // cause unhandled request handling so we can use a handler
        // to catch the unhandled exceptions.
        private class FetchExceptionHandler :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            /**
             * Only logs the exception. The launched block catches Throwable itself, so this
             * handler sees only what escapes that catch.
             */
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable,
            ) {
                Log.e(TAG, "fetchSuggestedHandle failed: $exception")
            }
        }
    }

    /**
     * With status Ok, a non-null handle produces a fetch-end event and a serve event, and the
     * handle is added to handleStore. An Ok response with a null handle logs nothing. Any other
     * status logs an error event that carries the status name and the server's description.
     */
    private fun handleSuggestedHandle(
        response: SuggestedHandleRequest.Response,
        requestId: String,
    ) {
        response.status.let { status ->
            if (status == PlayerIdentityStatus.Ok) {
                // Log Event
                response.handle?.let { handle ->
                    Logger.logEvent(
                        FetchPlayerAutoGenHandlesEnd(
                            arrayOf(handle),
                            false,
                            null,
                            false,
                            0L,
                            status.ordinal.toString(),
                            status.name,
                            0L,
                            requestId,
                            dataSource.sdkVersion,
                            NetflixPlatformProvider.getGameSdkType(),
                            null,
                        ),
                    )
                }

                // The stored handle is reported later by onSetHandleResult.
                response.handle?.let { handle ->
                    handleStore.add(handle)
                    Logger.logEvent(
                        ServePlayerAutoGenHandle(
                            handle,
                            dataSource.sdkVersion,
                            NetflixPlatformProvider.getGameSdkType(),
                            null,
                        ),
                    )
                }
            } else {
                Logger.logEvent(
                    FetchPlayerAutoGenHandlesError(
                        0L,
                        null,
                        null,
                        ErrorType.identity,
                        requestId,
                        ErrorDetails(
                            status.name,
                            response.errorDescription,
                            false,
                            "none",
                            arrayOf(),
                        ),
                        dataSource.sdkVersion,
                        NetflixPlatformProvider.getGameSdkType(),
                        null,
                    ),
                )
            }
        }
    }

    /**
     * Wraps the launched request in a suspend call. The continuation is resumed exactly once, with
     * either the response or the thrown exception. The random request id links the request to its
     * analytics events.
     */
    override suspend fun fetchSuggestedHandle(): SuggestedHandleRequest.Response =
        suspendCoroutine { continuation ->
            Log.d(TAG, "fetching autoHandle")
            // generate the request and launch the IO for the request.
            val requestId: String = UUID.randomUUID().toString()
            val request = SuggestedHandleRequest(userAgent.graphQLRepository, requestId)
            // An exception from the request is logged and passed on to the caller.
            launch(FetchExceptionHandler()) {
                try {
                    val response = request.fetch()
                    Log.d(TAG, "getSuggestedHandle Response $response")

                    // Runs before resume, so handleStore already holds the new handle when the
                    // caller continues.
                    handleSuggestedHandle(response, requestId)

                    continuation.resume(response)
                } catch (e: Throwable) {
                    Log.e(TAG, "fetchSuggestedHandle failed: $e")
                    // A failing status is not an exception; it arrives as a normal response. Only
                    // thrown errors reach the caller this way.
                    continuation.resumeWithException(e)
                }
            }
        }

    /**
     * Nothing happens when there is no current profile. If storeApi is unavailable, the flag is
     * still set in memory but not written.
     */
    override fun suggestHandleTooltipShown() {
        Log.d(TAG, "suggestHandleTooltipShown:: updating sharedStorage.")
        userAgent.getCurrentProfileGuid()?.let { profileGuid ->
            setTooltipForProfile(
                profileGuid = profileGuid,
                toolTipShown = true,
            )

            NetflixPlatformProvider.netflixPlatformProperty
                ?.services()
                ?.storeApi
                ?.let {
                    Log.d(TAG, "writing profileFlags: $profileFlags")
                    DeviceAuthStorage.writeFeatureFlags(it, context, profileFlags)
                }
        }
    }

    /**
     * Order matters: handleStore must exist before any fetch or save result arrives.
     * fetchFeatureFlags runs last because its callback reads userAgent.
     */
    suspend fun initialize(
        userAgent: UserAgent,
        dataSource: IdentityAgent,
    ) {
        this.userAgent = userAgent
        this.dataSource = dataSource
        userAgent.getCurrentProfileGuid()?.let { profileGuid ->
            setTooltipForProfile(
                profileGuid = profileGuid,
                toolTipShown = false,
            )
        }
        this.handleStore = AutoHandleStorage(context, dataSource)
        fetchFeatureFlags()
    }

    /**
     * On Ok, every handle gathered since the last success goes into one event and the store is
     * cleared. For example, two served handles followed by an Ok save produce an event listing
     * both and leave the store empty. On any other status an error event is logged and the handles
     * are kept.
     */
    override fun onSetHandleResult(result: SetHandleRequest.Result) {
        val status = result.status
        if (status == HandleResultStatus.Ok) {
            // A set-handle result carries no request id, so the event gets a fixed marker in its
            // place.
            val requestId: String = "gotNull"

            Logger.logEvent(
                SavePlayerHandleEnd(
                    requestId,
                    handleStore.toArray(),
                    null,
                    false,
                    0L,
                    status.ordinal.toString(),
                    status.name,
                    0L,
                    null,
                    dataSource.sdkVersion,
                    NetflixPlatformProvider.getGameSdkType(),
                    null,
                ),
            )
            handleStore.clear()
        } else {
            Logger.logEvent(
                SavePlayerHandleError(
                    0L,
                    null,
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        status.ordinal.toString(),
                        status.name,
                        false,
                        "none",
                        arrayOf(),
                    ),
                    dataSource.sdkVersion,
                    NetflixPlatformProvider.getGameSdkType(),
                    null,
                ),
            )
        }
    }

    /**
     * Returns true when the current profile has no entry or its flag is false. The lookup uses
     * whichever list is in place when find runs.
     */
    override fun shouldShowHandleTooltip(): Boolean {
        // Refresh the flags first, they may have changed since they were last read.
        fetchFeatureFlags()

        // If there is no current profile guid, only an entry whose profileGuid is null can match;
        // otherwise find returns null and the result is true.
        val profileFlag = profileFlags.find { it.profileGuid == userAgent.getCurrentProfileGuid() }
        return profileFlag == null || !profileFlag.autoHandleToolTipShown
    }
}
