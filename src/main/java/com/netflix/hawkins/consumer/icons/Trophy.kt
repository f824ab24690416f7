package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Trophy
 * Element: Object
 */
object Trophy: HawkinsIcon {
    override val smallIcon = R.drawable.ic_hawkins_trophy_small
    override val standardIcon = R.drawable.ic_hawkins_trophy_standard
    override val largeIcon = R.drawable.ic_hawkins_trophy_large
    override val jumboIcon = R.drawable.ic_hawkins_trophy_jumbo
    /**
     * The title is one word, so name and resource base are both plain trophy.
     */
    override val name: String = "trophy"

    init {
        HawkinsIcon.Category.Object
    }
}
