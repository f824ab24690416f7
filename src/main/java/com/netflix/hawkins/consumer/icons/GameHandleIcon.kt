package com.netflix.hawkins.consumer.icons

/**
 * The icon of the menu's game handle entry: the [Pencil] icon.
 */
object GameHandleIcon : HawkinsIcon by Pencil
