package com.netflix.games.storage.blobs

/**
 * The bytes of a blob.
 */
open class BlobContainer(open val blob: ByteArray?)
