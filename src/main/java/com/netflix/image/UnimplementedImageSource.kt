/*
 * Supplies an ImageSource for inspection mode, where NetflixImage picks it as the default loader
 * but draws a placeholder and never calls it.
 */
package com.netflix.image

import android.graphics.Bitmap
import com.bumptech.glide.load.resource.gif.GifDrawable

class UnimplementedImageSource : ImageSource {
    override suspend fun loadBitmap(url: String): Bitmap {
        TODO("Not yet implemented")
    }

    override suspend fun loadGif(url: String): GifDrawable {
        TODO("Not yet implemented")
    }

    override suspend fun loadBitmapAlt(url: String): Bitmap {
        TODO("Not yet implemented")
    }

}
