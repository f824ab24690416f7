package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Circle x
 * Element: Status
 */
object CircleX: HawkinsIcon {
    override val smallIcon = R.drawable.ic_hawkins_circle_x_small
    override val standardIcon = R.drawable.ic_hawkins_circle_x_standard
    override val largeIcon = R.drawable.ic_hawkins_circle_x_large
    override val jumboIcon = R.drawable.ic_hawkins_circle_x_jumbo
    /**
     * The single-letter part stays as written: "Circle x" maps to circle-x and
     * ic_hawkins_circle_x_<size>.
     */
    override val name: String = "circle-x"

    init {
        HawkinsIcon.Category.Status
    }
}
