package com.netflix.games.social.ui.models

/** The player card's name for the [SocialPlayer] it shows. */
typealias PlayerCardModel = SocialPlayer

/** The player card's name for a player's [Availability]. */
typealias AvailabilityStatus = Availability
