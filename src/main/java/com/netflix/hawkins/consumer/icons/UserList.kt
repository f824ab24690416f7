package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * User list
 * Element: User
 */
object UserList: HawkinsIcon {
    override val smallIcon = R.drawable.ic_hawkins_user_list_small
    override val standardIcon = R.drawable.ic_hawkins_user_list_standard
    override val largeIcon = R.drawable.ic_hawkins_user_list_large
    override val jumboIcon = R.drawable.ic_hawkins_user_list_jumbo
    /**
     * Lowercase hyphenated form of the title above: "User list" becomes "user-list".
     */
    override val name: String = "user-list"

    init {
        HawkinsIcon.Category.User
    }
}
