/*
 * Supplies the trophy glyph as a singleton HawkinsIcon, returning one fixed drawable resource id
 * per size tier and "trophy" from name().
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Trophy
 * Element: Object
 */
object Trophy: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_trophy_small
    override fun standard(): Int = R.drawable.ic_hawkins_trophy_standard
    override fun large(): Int = R.drawable.ic_hawkins_trophy_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_trophy_jumbo
    override fun name(): String = "trophy"

    init {
        HawkinsIcon.IconCategory.Object
    }
}
