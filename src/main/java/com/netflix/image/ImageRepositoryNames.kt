package com.netflix.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import android.graphics.Bitmap

/** The player card's name for the image loader, [ImageSource]. */
typealias ImageRepository = ImageSource

/** The player card's name for the provided image loader, [LocalImageSource]. */
val LocalImageRepository: ProvidableCompositionLocal<ImageSource?> get() = LocalImageSource

/** The image loader of previews: [unimplementedImageSource]. */
fun previewImageRepository(): ImageRepository = unimplementedImageSource

/** The bitmap of [url] as it loads: [rememberBitmap]. */
@Composable
fun loadBitmapState(url: String?, imageRepository: ImageRepository): State<Result<Bitmap>?> =
    rememberBitmap(url, imageRepository)

/** The bitmap of [url] as it loads, for versions before S: [rememberBitmapViaGetter]. */
@Composable
fun loadBitmapStateLegacy(url: String?, imageRepository: ImageRepository): State<Result<Bitmap>?> =
    rememberBitmapViaGetter(url, imageRepository)
