package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Chevron right automirrored
 * Element: Navigation
 */
object ChevronRightAutomirrored: HawkinsIcon {
    /**
     * Resource names put the size before the automirrored suffix, as in
     * chevron_right_small_automirrored, while name ends with it.
     */
    override val smallIcon = R.drawable.ic_hawkins_chevron_right_small_automirrored
    override val standardIcon = R.drawable.ic_hawkins_chevron_right_standard_automirrored
    override val largeIcon = R.drawable.ic_hawkins_chevron_right_large_automirrored
    override val jumboIcon = R.drawable.ic_hawkins_chevron_right_jumbo_automirrored
    override val name: String = "chevron-right-automirrored"

    init {
        HawkinsIcon.Category.Navigation
    }
}
