package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestedHandleRequest

/**
 * What the handle screen asks of the platform: whether a handle is free, a suggested handle, the
 * account's profiles, saving the handle, and the suggest-handle tooltip's once-only state.
 */
interface IdentityRepository {

    /** Whether [handle] can be taken; Unknown when it could not be checked. */
    suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result

    /** A handle the backend suggests for the current profile. */
    suspend fun fetchSuggestedHandle(): SuggestedHandleRequest.Response

    /** Calls [onResponse] with the account's profiles and the current one once the platform has them. */
    fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit)

    /** Saves [handle] as the current profile's handle. */
    suspend fun setHandle(handle: String): SetHandleRequest.Result

    /** Whether the suggest-handle tooltip should be shown (it is shown once). */
    fun shouldShowSuggestHandleTooltip(): Boolean

    /** Records that the suggest-handle tooltip was shown. */
    fun suggestHandleTooltipShown()
}
