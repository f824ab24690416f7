package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Backspace
 * Element: Formatting
 */
object Backspace: HawkinsIcon {
    /**
     * Four drawables per icon, one per size from small up to jumbo.
     */
    override val smallIcon = R.drawable.ic_hawkins_backspace_small
    override val standardIcon = R.drawable.ic_hawkins_backspace_standard
    override val largeIcon = R.drawable.ic_hawkins_backspace_large
    override val jumboIcon = R.drawable.ic_hawkins_backspace_jumbo
    override val name: String = "backspace"

    init {
        HawkinsIcon.Category.Formatting
    }
}
