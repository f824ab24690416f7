package com.netflix.games.storage.blobs

import com.netflix.games.Callback

/**
 * Cloud save: the current profile's named blobs ("slots"), kept on the device and on the backend.
 * Every result arrives through the callback on the main thread.
 */
interface BlobStoreApi {
    /**
     * Reads a blob; a conflicting local and remote copy comes back as [ReadPlayerBlobResult.conflict].
     */
    fun readPlayerBlob(name: String, callback: Callback<ReadPlayerBlobResult>)

    /**
     * Writes a blob; an empty blob fails with -1005.
     */
    fun writePlayerBlob(name: String, container: BlobContainer, callback: Callback<WritePlayerBlobResult>)

    /**
     * The names of the current profile's blobs.
     */
    fun getPlayerBlobs(callback: Callback<List<String>>)

    fun deletePlayerBlob(name: String, callback: Callback<DeletePlayerBlobResult>)

    /**
     * Settles a conflict of the named blob by keeping the local or the remote copy.
     */
    fun resolveConflict(name: String, resolution: ConflictResolution, callback: Callback<Unit>)
}
