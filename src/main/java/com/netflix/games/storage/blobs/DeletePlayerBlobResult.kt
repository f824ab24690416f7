package com.netflix.games.storage.blobs

/**
 * A deleted blob; [conflict] is set when the backend holds a newer copy to resolve.
 */
data class DeletePlayerBlobResult(val conflict: Conflict?)
