/*
 * HawkinsIcon singleton named "play-circle". Each size getter returns a matching R.drawable ID
 * fixed at object initialization.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object PlayCircle: HawkinsIcon {
    private val iconName = "play-circle"
    /**
     * MediaPlayerControls group from HawkinsIcon.IconCategory; it is private, so no getter returns
     * it.
     */
    private val category = HawkinsIcon.IconCategory.MediaPlayerControls
    private val smallRes = R.drawable.ic_hawkins_play_circle_small
    private val standardRes = R.drawable.ic_hawkins_play_circle_standard
    private val largeRes = R.drawable.ic_hawkins_play_circle_large
    private val jumboRes = R.drawable.ic_hawkins_play_circle_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}
