/*
 * HawkinsIcon singleton named "users-3". It maps the four sizes to constant R.drawable IDs stored
 * as vals.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object UsersThree: HawkinsIcon {
    /**
     * The name uses the digit 3, matching the users_3 resource IDs, while the object name spells
     * out Three.
     */
    private val iconName = "users-3"
    private val category = HawkinsIcon.IconCategory.User
    private val smallRes = R.drawable.ic_hawkins_users_3_small
    private val standardRes = R.drawable.ic_hawkins_users_3_standard
    private val largeRes = R.drawable.ic_hawkins_users_3_large
    private val jumboRes = R.drawable.ic_hawkins_users_3_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}
