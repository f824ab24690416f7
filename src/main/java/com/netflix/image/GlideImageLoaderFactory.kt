/*
 * Supplies an ImageLoader whose suspend functions wrap Glide's callback-based requests. Each call
 * builds a Glide request tied to the given activity, attaches a RequestListener and submits it. It
 * then suspends until the listener resumes the coroutine with the loaded image or the load error.
 * Exceptions thrown while building or submitting a request are caught and passed to the
 * continuation, so callers see errors as exceptions from the suspend call.
 */
package com.netflix.image

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Every loader it creates captures this activity for its Glide requests.
 */
class GlideImageLoaderFactory(private val activity: Activity) : ImageLoaderFactory {

    override fun createImageLoader(): ImageLoader = GlideLoader()

    /** Loads images with Glide and resumes the calling coroutine from the request listener. */
    private inner class GlideLoader : ImageLoader {

        // suspendCoroutine does not react to cancellation, so the caller stays suspended until one
        // of the listener callbacks runs.
        override suspend fun loadBitmap(uri: String): Bitmap = suspendCoroutine { continuation ->
            runCatching {
                // runCatching catches exceptions from building or submitting the request and
                // passes them to the continuation.
                Glide.with(activity)
                    .asBitmap()
                    .load(uri)
                    .listener(object : RequestListener<Bitmap> {

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean = false.also {
                            // Returning false lets Glide go on to its usual failure handling for
                            // the target after the coroutine has been resumed with the error.
                            continuation.resumeWithException(e!!)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean = false.also {
                            // The bitmap is handed to the caller as it is, and returning false
                            // lets Glide still deliver it to the submitted target.
                            continuation.resume(resource!!)
                        }
                    }).submit()
            }.onFailure { continuation.resumeWithException(it) }
        }

        override suspend fun loadBlurredBitmap(uri: String): Bitmap = suspendCoroutine { continuation ->
            runCatching {
                // On API level 31 and above, the blur is refused before any request starts.
                // runCatching turns this into a failed result, so the call throws
                // UnsupportedOperationException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    throw UnsupportedOperationException(
                        "BlurTransformation not supported on Android 12 or higher"
                    )
                // BlurTransformation is applied to the decoded bitmap before the listener sees it,
                // so the resumed bitmap is the blurred one.
                Glide.with(activity)
                    .asBitmap()
                    .load(uri)
                    .transform(BlurTransformation(activity))
                    .listener(object : RequestListener<Bitmap> {

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean = false.also {
                            continuation.resumeWithException(e!!)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean = false.also {
                            continuation.resume(resource!!)
                        }
                    }).submit()
            }.onFailure { continuation.resumeWithException(it) }
        }

        // Without asBitmap, Glide's default request type yields a Drawable, which may be animated
        // for GIF sources.
        override suspend fun loadDrawable(uri: String): Drawable = suspendCoroutine { continuation ->
            runCatching {
                Glide.with(activity)
                    .load(uri)
                    .listener(object : RequestListener<Drawable> {

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean = false.also {
                            continuation.resumeWithException(e!!)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean = false.also {
                            continuation.resume(resource!!)
                        }
                    }).submit()
            }.onFailure { continuation.resumeWithException(it) }
        }
    }
}
