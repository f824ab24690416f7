package com.netflix.nfgsdk.internal.storage

import android.net.Uri

import com.netflix.nfgsdk.internal.PlatformClientContext

import java.util.concurrent.ExecutorService

/**
 * What every store of the shared NGP store is built from: the app's platform context, the executor
 * that runs the provider reads and writes, and the base URIs of the store providers that are
 * installed (one per app of the maker that ships the provider, this app included).
 */
class StorageConfig(
    val platformContext: PlatformClientContext,
    val executor: ExecutorService,
    val uris: List<Uri>
)
