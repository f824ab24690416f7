package com.netflix.hawkins.consumer.icons

/**
 * The icon a game's action button shows when it names none: the [GameController] icon.
 */
object DefaultHawkinsIcon : HawkinsIcon by GameController
