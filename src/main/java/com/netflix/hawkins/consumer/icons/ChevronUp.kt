package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Chevron up
 * Element: Navigation
 */
object ChevronUp: HawkinsIcon {
    override val smallIcon = R.drawable.ic_hawkins_chevron_up_small
    override val standardIcon = R.drawable.ic_hawkins_chevron_up_standard
    override val largeIcon = R.drawable.ic_hawkins_chevron_up_large
    override val jumboIcon = R.drawable.ic_hawkins_chevron_up_jumbo
    /**
     * Mirrors chevron-down; the two differ only in the direction word of each name.
     */
    override val name: String = "chevron-up"

    init {
        HawkinsIcon.Category.Navigation
    }
}
