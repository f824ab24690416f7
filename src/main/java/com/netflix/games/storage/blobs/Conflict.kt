package com.netflix.games.storage.blobs

/**
 * A blob whose copy on this device and copy on the backend both changed.
 */
data class Conflict(val local: BlobContainer, val remote: BlobContainer)
