/*
 * HawkinsIcon singleton named "profiles". It maps each of the four sizes to a constant drawable
 * resource ID.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object Profiles: HawkinsIcon {
    /**
     * Returned unchanged by name(); the resource IDs below reuse the same word in their names.
     */
    private val iconName = "profiles"
    private val category = HawkinsIcon.IconCategory.User
    private val smallRes = R.drawable.ic_hawkins_profiles_small
    private val standardRes = R.drawable.ic_hawkins_profiles_standard
    private val largeRes = R.drawable.ic_hawkins_profiles_large
    private val jumboRes = R.drawable.ic_hawkins_profiles_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}
