/*
 * Provides the upward chevron singleton: small(), standard(), large() and jumbo() each return a
 * fixed drawable resource id, and name() returns "chevron-up".
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Chevron up
 * Element: Navigation
 */
object ChevronUp: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_chevron_up_small
    override fun standard(): Int = R.drawable.ic_hawkins_chevron_up_standard
    override fun large(): Int = R.drawable.ic_hawkins_chevron_up_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_chevron_up_jumbo
    override fun name(): String = "chevron-up"

    init {
        HawkinsIcon.IconCategory.Navigation
    }
}
