package com.netflix.hawkins.consumer.icons

/** The block action's icon: the [CircleSlash] icon. */
val BlockIcon: HawkinsIcon = CircleSlash

/** The remove-friend action's icon: the [X] icon. */
val RemoveFriendIcon: HawkinsIcon = X

/** The report action's icon: the [CircleExclamationPoint] icon. */
val ReportIcon: HawkinsIcon = CircleExclamationPoint
