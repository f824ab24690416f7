/*
 * HawkinsIcon singleton named "user". Each of the four size getters returns a fixed drawable
 * resource ID set when the object initializes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object User: HawkinsIcon {
    private val iconName = "user"
    /**
     * User group from HawkinsIcon.IconCategory; Profiles and UsersThree use the same group.
     */
    private val category = HawkinsIcon.IconCategory.User
    private val smallRes = R.drawable.ic_hawkins_user_small
    private val standardRes = R.drawable.ic_hawkins_user_standard
    private val largeRes = R.drawable.ic_hawkins_user_large
    private val jumboRes = R.drawable.ic_hawkins_user_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}
