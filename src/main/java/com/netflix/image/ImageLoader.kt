package com.netflix.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Loads images by uri. Each load suspends until the image is decoded, and throws when it can't be
 * loaded.
 */
interface ImageLoader {

    /** The image at [uri] as a bitmap. */
    suspend fun loadBitmap(uri: String): Bitmap

    /** The image at [uri] as a blurred bitmap. */
    suspend fun loadBlurredBitmap(uri: String): Bitmap

    /** The image at [uri] as whatever drawable its data decodes to. */
    suspend fun loadDrawable(uri: String): Drawable
}
