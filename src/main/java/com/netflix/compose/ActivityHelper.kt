package com.netflix.compose

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.image.GlideImageLoaderFactory
import com.netflix.image.ImageLoader
import com.netflix.image.ImageSource
import com.netflix.image.LocalImageSource
import com.netflix.ui.theme.NetflixScaffold

/**
 * What an SDK screen's Compose content needs from the Activity that hosts it: the Activity itself
 * (as the content's [ActivityEnvironment]) and an image source that loads through Glide in that
 * Activity's lifecycle. [ComposeHost] provides both around the content.
 */
class ActivityHelper private constructor(val activity: Activity) {

    internal val environment: ActivityEnvironment = ActivityEnvironment.from(activity)

    /** Loads the images of [activity]'s content; a load fails with the loader's exception. */
    internal val imageSource: ImageSource by lazy { LoaderImageSource(GlideImageLoaderFactory(activity).createImageLoader()) }

    private class LoaderImageSource(private val loader: ImageLoader) : ImageSource {
        override suspend fun loadBitmap(url: String): Bitmap = loader.loadBitmap(url)

        override suspend fun loadGif(url: String): GifDrawable =
            loader.loadDrawable(url) as? GifDrawable ?: throw IllegalArgumentException("not an animated image: $url")

        override suspend fun loadBitmapAlt(url: String): Bitmap = loader.loadBitmap(url)
    }

    companion object {
        @JvmStatic
        fun createHelper(activity: Activity): ActivityHelper = ActivityHelper(activity)
    }
}

/**
 * Composes [content] as an SDK screen of the helper's Activity: in [NetflixScaffold]'s theme, with
 * the Activity as its environment and the Activity's image source for NetflixImage.
 */
@Composable
fun ActivityHelper.ComposeHost(content: @Composable () -> Unit) {
    NetflixScaffold {
        ProvideActivityEnvironment(environment) {
            CompositionLocalProvider(LocalImageSource provides imageSource, content = content)
        }
    }
}
