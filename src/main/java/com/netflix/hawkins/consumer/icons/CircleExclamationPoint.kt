/*
 * Supplies the circle exclamation point as a singleton HawkinsIcon whose four size methods return
 * fixed drawable resource ids.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Circle exclamation point
 * Element: Status
 */
object CircleExclamationPoint: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_circle_exclamation_point_small
    override fun standard(): Int = R.drawable.ic_hawkins_circle_exclamation_point_standard
    override fun large(): Int = R.drawable.ic_hawkins_circle_exclamation_point_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_circle_exclamation_point_jumbo
    /**
     * The key is the resource name stem with its underscores turned into hyphens.
     */
    override fun name(): String = "circle-exclamation-point"

    init {
        HawkinsIcon.IconCategory.Status
    }
}
