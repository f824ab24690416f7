package com.netflix.hawkins.consumer.icons

/**
 * The icon of the menu's account entry: the [User] icon.
 */
object AccountIcon : HawkinsIcon by User
