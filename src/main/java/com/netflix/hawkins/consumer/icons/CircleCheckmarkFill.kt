/*
 * Supplies the filled circle checkmark as a singleton HawkinsIcon, mapping each size tier to its
 * drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Circle checkmark fill
 * Element: Status
 */
object CircleCheckmarkFill: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_circle_checkmark_fill_small
    override fun standard(): Int = R.drawable.ic_hawkins_circle_checkmark_fill_standard
    override fun large(): Int = R.drawable.ic_hawkins_circle_checkmark_fill_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_circle_checkmark_fill_jumbo
    /**
     * The key differs from the CircleCheckmark key only by the -fill suffix.
     */
    override fun name(): String = "circle-checkmark-fill"

    init {
        HawkinsIcon.IconCategory.Status
    }
}
