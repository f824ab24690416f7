package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Play
 * Element: Media player controls
 */
object Play: HawkinsIcon {
    /**
     * Resource base play matches name exactly, since the title has no spaces to replace.
     */
    override val smallIcon = R.drawable.ic_hawkins_play_small
    override val standardIcon = R.drawable.ic_hawkins_play_standard
    override val largeIcon = R.drawable.ic_hawkins_play_large
    override val jumboIcon = R.drawable.ic_hawkins_play_jumbo
    override val name: String = "play"

    init {
        HawkinsIcon.Category.MediaPlayerControls
    }
}
