package com.netflix.games.storage.blobs

/**
 * A read blob, or the conflict to resolve first (then [container] holds no blob).
 */
data class ReadPlayerBlobResult(val container: BlobContainer, val conflict: Conflict?)
