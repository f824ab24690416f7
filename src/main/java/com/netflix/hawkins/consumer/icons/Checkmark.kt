/*
 * Maps each of the four size tiers to its checkmark drawable resource id; acceptIcon returns this
 * singleton for any size, and name() gives the key "checkmark".
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Checkmark
 * Element: Status
 */
object Checkmark: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_checkmark_small
    override fun standard(): Int = R.drawable.ic_hawkins_checkmark_standard
    override fun large(): Int = R.drawable.ic_hawkins_checkmark_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_checkmark_jumbo
    override fun name(): String = "checkmark"

    init {
        HawkinsIcon.IconCategory.Status
    }
}
