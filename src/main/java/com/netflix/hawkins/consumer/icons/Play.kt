/*
 * Maps the four size tiers of the play glyph to drawable resource ids in a singleton, with name()
 * returning the lowercase key "play".
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Play
 * Element: Media player controls
 */
object Play: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_play_small
    override fun standard(): Int = R.drawable.ic_hawkins_play_standard
    override fun large(): Int = R.drawable.ic_hawkins_play_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_play_jumbo
    override fun name(): String = "play"

    init {
        HawkinsIcon.IconCategory.MediaPlayerControls
    }
}
