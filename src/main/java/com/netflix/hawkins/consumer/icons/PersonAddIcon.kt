package com.netflix.hawkins.consumer.icons

/** The add-a-person icon, as the social screens name it: the [UserAdd] icon. */
val PersonAddIcon: HawkinsIcon = UserAdd
