package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Circle checkmark
 * Element: Status
 */
object CircleCheckmark: HawkinsIcon {
    /**
     * CircleCheckmarkFill shares this base name but adds _fill before the size suffix.
     */
    override val smallIcon = R.drawable.ic_hawkins_circle_checkmark_small
    override val standardIcon = R.drawable.ic_hawkins_circle_checkmark_standard
    override val largeIcon = R.drawable.ic_hawkins_circle_checkmark_large
    override val jumboIcon = R.drawable.ic_hawkins_circle_checkmark_jumbo
    override val name: String = "circle-checkmark"

    init {
        HawkinsIcon.Category.Status
    }
}
