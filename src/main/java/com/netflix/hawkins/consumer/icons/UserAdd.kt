/*
 * Maps small, standard, large and jumbo to user add drawable resource ids held by a singleton, and
 * returns "user-add" as the icon's key.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * User add
 * Element: User
 */
object UserAdd: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_user_add_small
    override fun standard(): Int = R.drawable.ic_hawkins_user_add_standard
    override fun large(): Int = R.drawable.ic_hawkins_user_add_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_user_add_jumbo
    override fun name(): String = "user-add"

    init {
        HawkinsIcon.IconCategory.User
    }
}
