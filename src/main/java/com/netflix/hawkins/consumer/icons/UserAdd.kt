package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * User add
 * Element: User
 */
object UserAdd: HawkinsIcon {
    override val smallIcon = R.drawable.ic_hawkins_user_add_small
    override val standardIcon = R.drawable.ic_hawkins_user_add_standard
    override val largeIcon = R.drawable.ic_hawkins_user_add_large
    override val jumboIcon = R.drawable.ic_hawkins_user_add_jumbo
    /**
     * Two-word title hyphenated, matching ic_hawkins_user_add_<size> with hyphens instead of
     * underscores.
     */
    override val name: String = "user-add"

    init {
        HawkinsIcon.Category.User
    }
}
