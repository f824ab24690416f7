package com.netflix.hawkins.consumer.icons

/**
 * The icon of the menu's sign out entry: the [LinkOut] icon.
 */
object SignOutIcon : HawkinsIcon by LinkOut
