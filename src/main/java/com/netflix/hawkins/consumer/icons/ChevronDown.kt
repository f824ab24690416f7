/*
 * Provides the downward chevron as a singleton HawkinsIcon, returning one compile-time drawable
 * resource id per size tier.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Chevron down
 * Element: Navigation
 */
object ChevronDown : HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_chevron_down_small
    override fun standard(): Int = R.drawable.ic_hawkins_chevron_down_standard
    override fun large(): Int = R.drawable.ic_hawkins_chevron_down_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_chevron_down_jumbo
    /**
     * The key uses hyphens where the resource names use underscores.
     */
    override fun name(): String = "chevron-down"

    init {
        HawkinsIcon.IconCategory.Navigation
    }
}
