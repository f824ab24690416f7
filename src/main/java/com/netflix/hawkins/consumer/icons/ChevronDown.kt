package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Chevron down
 * Element: Navigation
 */
object ChevronDown : HawkinsIcon {
    /**
     * Types are spelled out as Int here; the other icons infer the same Int from R.drawable.
     */
    override val smallIcon: Int = R.drawable.ic_hawkins_chevron_down_small
    override val standardIcon: Int = R.drawable.ic_hawkins_chevron_down_standard
    override val largeIcon: Int = R.drawable.ic_hawkins_chevron_down_large
    override val jumboIcon: Int = R.drawable.ic_hawkins_chevron_down_jumbo
    override val name: String = "chevron-down"

    init {
        HawkinsIcon.Category.Navigation
    }
}
