package com.netflix.hawkins.consumer.icons

/** The dismiss icon, as the invite row names it: the [X] icon. */
val DismissIcon: HawkinsIcon = X
