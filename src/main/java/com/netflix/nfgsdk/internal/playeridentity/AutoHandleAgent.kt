package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.autohandle.AutoHandleResponse

/**
 * Fetches auto handles and is notified of each SetHandleRequest result.
 */
internal interface AutoHandleAgent {
    suspend fun fetchAutoHandle(): AutoHandleResponse

    fun hasHandle(): Boolean

    fun onResult(result: SetHandleRequest.Result)

    fun clear()
}
