/*
 * Supplies the user list glyph as a singleton HawkinsIcon: each size method returns a fixed
 * drawable resource id and name() returns "user-list".
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * User list
 * Element: User
 */
object UserList: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_user_list_small
    override fun standard(): Int = R.drawable.ic_hawkins_user_list_standard
    override fun large(): Int = R.drawable.ic_hawkins_user_list_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_user_list_jumbo
    override fun name(): String = "user-list"

    init {
        HawkinsIcon.IconCategory.User
    }
}
