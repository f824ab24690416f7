package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Circle exclamation point
 * Element: Status
 */
object CircleExclamationPoint: HawkinsIcon {
    override val smallIcon = R.drawable.ic_hawkins_circle_exclamation_point_small
    override val standardIcon = R.drawable.ic_hawkins_circle_exclamation_point_standard
    override val largeIcon = R.drawable.ic_hawkins_circle_exclamation_point_large
    override val jumboIcon = R.drawable.ic_hawkins_circle_exclamation_point_jumbo
    /**
     * The three-word title becomes a three-part hyphenated name; resource names use underscores
     * for the same words.
     */
    override val name: String = "circle-exclamation-point"

    init {
        HawkinsIcon.Category.Status
    }
}
