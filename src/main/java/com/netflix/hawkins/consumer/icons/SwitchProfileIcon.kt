package com.netflix.hawkins.consumer.icons

/**
 * The icon of the menu's switch profile entry: the [Profiles] icon.
 */
object SwitchProfileIcon : HawkinsIcon by Profiles
