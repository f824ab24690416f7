package com.netflix.hawkins.consumer.icons

/**
 * The icon of the menu's open source licenses entry: the [Document] icon.
 */
object LicenseIcon : HawkinsIcon by Document
