package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Share android
 * Element: File
 */
object ShareAndroid: HawkinsIcon {
    /**
     * Small, standard, large and jumbo each point to a separate drawable; none falls back to
     * another size.
     */
    override val smallIcon = R.drawable.ic_hawkins_share_android_small
    override val standardIcon = R.drawable.ic_hawkins_share_android_standard
    override val largeIcon = R.drawable.ic_hawkins_share_android_large
    override val jumboIcon = R.drawable.ic_hawkins_share_android_jumbo
    override val name: String = "share-android"

    init {
        HawkinsIcon.Category.File
    }
}
