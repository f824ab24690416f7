package com.netflix.hawkins.consumer.icons

/** The accept icon, as the invite row names it: the [Checkmark] icon. */
val AcceptIcon: HawkinsIcon = Checkmark
