/*
 * Handles a single action by flushing the blob store client and then broadcasting a completion
 * intent.
 */
package com.netflix.games.internal.commands

import android.content.Intent
import android.content.IntentFilter
import com.netflix.games.NetflixGames
import com.netflix.games.internal.headless.HeadlessCommand
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform

object BlobStoreCommands : HeadlessCommand("nf_BlobStoreCommands") {
    override fun intentFilters(): List<IntentFilter> = listOf(
        IntentFilter("com.netflix.games.BLOB_STORE_CLEAR_CACHE")
    )

    override suspend fun handle(
        context: android.content.Context,
        platform: NetflixPlatform,
        intent: Intent
    ) {
        // `handle` does not check the intent's action. The cast to the implementation class throws
        // ClassCastException if the API returns another type.
        val blobStore = NetflixGames.getInstance().getBlobStoreApi() as com.netflix.nfgsdk.internal.cloudsave.BlobStoreClientImpl
        blobStore.flush()
        Log.i(logTag, "Sending broadcast BLOB_STORE_CLEAR_CACHE_COMPLETE")
        // Sent only after `flush` returns, so an exception from `flush` means no completion
        // broadcast.
        context.sendBroadcast(Intent("com.netflix.games.BLOB_STORE_CLEAR_CACHE_COMPLETE"))
    }
}
