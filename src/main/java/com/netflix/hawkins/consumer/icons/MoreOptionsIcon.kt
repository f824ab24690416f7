package com.netflix.hawkins.consumer.icons

/** The relationship menu's button icon (its connection settings): the [Settings] icon. */
val MoreOptionsIcon: HawkinsIcon = Settings
