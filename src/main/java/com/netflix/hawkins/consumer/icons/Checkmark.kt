package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Checkmark
 * Element: Status
 */
object Checkmark: HawkinsIcon {
    /**
     * Same naming pattern as the circle variants, minus the circle_ prefix:
     * ic_hawkins_checkmark_<size>.
     */
    override val smallIcon = R.drawable.ic_hawkins_checkmark_small
    override val standardIcon = R.drawable.ic_hawkins_checkmark_standard
    override val largeIcon = R.drawable.ic_hawkins_checkmark_large
    override val jumboIcon = R.drawable.ic_hawkins_checkmark_jumbo
    override val name: String = "checkmark"

    init {
        HawkinsIcon.Category.Status
    }
}
