package com.netflix.games.storage.blobs

import android.util.Base64

/**
 * A blob as the SDK keeps it: Base64 text, decoded when [blob] is read, with the time the copy was
 * saved (null when unknown).
 */
class Base64BlobContainer(val timestamp: String?, val base64: String?) : BlobContainer(null) {
    override val blob: ByteArray?
        get() = base64?.let { Base64.decode(it, Base64.NO_WRAP) }
}
