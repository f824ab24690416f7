package com.netflix.image

/**
 * Creates [ImageLoader]s, for example bound to one activity's lifecycle.
 */
interface ImageLoaderFactory {

    /** A new loader. */
    fun createImageLoader(): ImageLoader
}
