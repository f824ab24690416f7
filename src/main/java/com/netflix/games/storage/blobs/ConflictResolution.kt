package com.netflix.games.storage.blobs

/**
 * Which copy of a conflicting blob to keep.
 */
enum class ConflictResolution {
    KEEP_LOCAL,
    KEEP_REMOTE
}
