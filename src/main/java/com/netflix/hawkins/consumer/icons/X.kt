package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * X
 * Element: Navigation
 */
object X: HawkinsIcon {
    override val smallIcon = R.drawable.ic_hawkins_x_small
    override val standardIcon = R.drawable.ic_hawkins_x_standard
    override val largeIcon = R.drawable.ic_hawkins_x_large
    override val jumboIcon = R.drawable.ic_hawkins_x_jumbo
    /**
     * One-letter name; resources run from ic_hawkins_x_small through ic_hawkins_x_jumbo.
     */
    override val name: String = "x"

    init {
        HawkinsIcon.Category.Navigation
    }
}
