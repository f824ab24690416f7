package com.netflix.games.social.ui.models

/** The player rows' name for a player's [Availability]. */
typealias PresenceState = Availability
