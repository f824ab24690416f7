/*
 * Maps the four size tiers to x drawable resource ids; xIcon returns this singleton whatever size
 * it is asked for.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * X
 * Element: Navigation
 */
object X: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_x_small
    override fun standard(): Int = R.drawable.ic_hawkins_x_standard
    override fun large(): Int = R.drawable.ic_hawkins_x_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_x_jumbo
    override fun name(): String = "x"

    init {
        HawkinsIcon.IconCategory.Navigation
    }
}
