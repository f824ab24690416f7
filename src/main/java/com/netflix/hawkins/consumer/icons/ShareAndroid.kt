/*
 * Provides the share glyph as a singleton HawkinsIcon, each size method returning a compile-time
 * drawable resource id and name() returning the hyphenated key "share-android".
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Share android
 * Element: File
 */
object ShareAndroid: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_share_android_small
    override fun standard(): Int = R.drawable.ic_hawkins_share_android_standard
    override fun large(): Int = R.drawable.ic_hawkins_share_android_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_share_android_jumbo
    override fun name(): String = "share-android"

    init {
        HawkinsIcon.IconCategory.File
    }
}
