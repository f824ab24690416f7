package com.netflix.hawkins.consumer.icons

/**
 * The icon of the menu's online visibility entry: the [Eye] icon.
 */
object OnlineVisibilityIcon : HawkinsIcon by Eye
