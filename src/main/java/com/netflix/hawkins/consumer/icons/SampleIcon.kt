package com.netflix.hawkins.consumer.icons

/**
 * The icon previews show in an entry that names none: the [GameController] icon.
 */
object SampleIcon : HawkinsIcon by GameController
