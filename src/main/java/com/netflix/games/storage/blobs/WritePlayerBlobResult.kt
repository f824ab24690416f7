package com.netflix.games.storage.blobs

/**
 * A written blob; [conflict] is set when the backend holds a newer copy to resolve.
 */
data class WritePlayerBlobResult(val conflict: Conflict?)
