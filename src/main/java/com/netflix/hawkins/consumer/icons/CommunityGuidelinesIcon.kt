package com.netflix.hawkins.consumer.icons

/**
 * The icon of the menu's community guidelines entry: the [Document] icon.
 */
object CommunityGuidelinesIcon : HawkinsIcon by Document
