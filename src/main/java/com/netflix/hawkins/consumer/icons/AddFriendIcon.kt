package com.netflix.hawkins.consumer.icons

/** The add-a-friend icon, as the suggested friend row names it: the [UserAdd] icon. */
val AddFriendIcon: HawkinsIcon = UserAdd
