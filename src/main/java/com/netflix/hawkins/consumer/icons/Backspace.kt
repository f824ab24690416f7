/*
 * Supplies the backspace glyph as a singleton HawkinsIcon: each size tier, small through jumbo,
 * returns a fixed drawable resource id, and name() returns a lowercase key.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Backspace
 * Element: Formatting
 */
object Backspace: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_backspace_small
    override fun standard(): Int = R.drawable.ic_hawkins_backspace_standard
    override fun large(): Int = R.drawable.ic_hawkins_backspace_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_backspace_jumbo
    override fun name(): String = "backspace"

    init {
        HawkinsIcon.IconCategory.Formatting
    }
}
