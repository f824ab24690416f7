package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Circle checkmark fill
 * Element: Status
 */
object CircleCheckmarkFill: HawkinsIcon {
    override val smallIcon = R.drawable.ic_hawkins_circle_checkmark_fill_small
    override val standardIcon = R.drawable.ic_hawkins_circle_checkmark_fill_standard
    override val largeIcon = R.drawable.ic_hawkins_circle_checkmark_fill_large
    override val jumboIcon = R.drawable.ic_hawkins_circle_checkmark_fill_jumbo
    /**
     * The fill word comes last, so the name ends with -fill and resources with _fill_<size>.
     */
    override val name: String = "circle-checkmark-fill"

    init {
        HawkinsIcon.Category.Status
    }
}
