package com.netflix.hawkins.consumer.icons

/** The player card's blocked-player icon: the [CircleSlash] icon. */
val BlockedIcon: HawkinsIcon = CircleSlash

/** The player card's same-account icon: the [AccountIcon] (a user). */
val SameAccountIcon: HawkinsIcon = AccountIcon
