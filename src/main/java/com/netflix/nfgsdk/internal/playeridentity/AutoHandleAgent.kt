/*
 * Declares the player-handle suggestion contract: a suspending fetch of a suggested handle,
 * tooltip show checks and marking, and receiving set-handle results.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestedHandleRequest

interface AutoHandleAgent {
    suspend fun fetchSuggestedHandle(): SuggestedHandleRequest.Response

    fun shouldShowHandleTooltip(): Boolean

    fun onSetHandleResult(result: SetHandleRequest.Result)

    fun suggestHandleTooltipShown()
}
