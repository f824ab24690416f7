package com.netflix.hawkins.consumer.icons

/**
 * The icon of the menu's blocked players entry: the [CircleSlash] icon.
 */
object BlockedPlayersIcon : HawkinsIcon by CircleSlash
