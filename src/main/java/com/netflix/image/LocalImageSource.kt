package com.netflix.image

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The [ImageSource] that NetflixImage loads from. Null until a screen provides one; previews use
 * [unimplementedImageSource] instead.
 */
val LocalImageSource: ProvidableCompositionLocal<ImageSource?> = staticCompositionLocalOf { null }
