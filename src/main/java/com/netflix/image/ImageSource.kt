package com.netflix.image

import android.graphics.Bitmap
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Where NetflixImage and rememberBitmap load their images from. Each load suspends until the image
 * at the url is decoded, and throws when it can't be loaded.
 */
interface ImageSource {

    /** The image at [url] as a bitmap. */
    suspend fun loadBitmap(url: String): Bitmap

    /** The animated image at [url]. */
    suspend fun loadGif(url: String): GifDrawable

    /** The image at [url] as a bitmap, loaded the alternative way that rememberBitmap uses. */
    suspend fun loadBitmapAlt(url: String): Bitmap
}
