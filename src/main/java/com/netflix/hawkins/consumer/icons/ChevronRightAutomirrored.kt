/*
 * Maps the four size tiers to right-chevron drawable resource ids held in a singleton HawkinsIcon.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Chevron right automirrored
 * Element: Navigation
 */
object ChevronRightAutomirrored: HawkinsIcon {
    /**
     * These resource names end with automirrored after the size tier, and the name() key keeps
     * that suffix.
     */
    override fun small(): Int = R.drawable.ic_hawkins_chevron_right_small_automirrored
    override fun standard(): Int = R.drawable.ic_hawkins_chevron_right_standard_automirrored
    override fun large(): Int = R.drawable.ic_hawkins_chevron_right_large_automirrored
    override fun jumbo(): Int = R.drawable.ic_hawkins_chevron_right_jumbo_automirrored
    override fun name(): String = "chevron-right-automirrored"

    init {
        HawkinsIcon.IconCategory.Navigation
    }
}
