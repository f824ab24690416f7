/*
 * Maps the four size tiers to circle checkmark drawable resource ids; circleCheckmarkIcon returns
 * this singleton for any requested size, and name() returns "circle-checkmark".
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Circle checkmark
 * Element: Status
 */
object CircleCheckmark: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_circle_checkmark_small
    override fun standard(): Int = R.drawable.ic_hawkins_circle_checkmark_standard
    override fun large(): Int = R.drawable.ic_hawkins_circle_checkmark_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_circle_checkmark_jumbo
    override fun name(): String = "circle-checkmark"

    init {
        HawkinsIcon.IconCategory.Status
    }
}
