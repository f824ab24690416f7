/*
 * Maps each size tier, small through jumbo, to a circle x drawable resource id, and reports
 * "circle-x" from name(); the singleton holds no mutable state.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Circle x
 * Element: Status
 */
object CircleX: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_circle_x_small
    override fun standard(): Int = R.drawable.ic_hawkins_circle_x_standard
    override fun large(): Int = R.drawable.ic_hawkins_circle_x_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_circle_x_jumbo
    override fun name(): String = "circle-x"

    init {
        HawkinsIcon.IconCategory.Status
    }
}
