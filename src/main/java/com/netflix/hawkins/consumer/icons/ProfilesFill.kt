/*
 * HawkinsIcon singleton named "profiles-fill". It returns four fixed drawable resource IDs, one
 * per size, set once at initialization.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object ProfilesFill: HawkinsIcon {
    /**
     * Differs from the Profiles name only by the "-fill" suffix, and the resource IDs below differ
     * the same way.
     */
    private val iconName = "profiles-fill"
    private val category = HawkinsIcon.IconCategory.User
    private val smallRes = R.drawable.ic_hawkins_profiles_fill_small
    private val standardRes = R.drawable.ic_hawkins_profiles_fill_standard
    private val largeRes = R.drawable.ic_hawkins_profiles_fill_large
    private val jumboRes = R.drawable.ic_hawkins_profiles_fill_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}
