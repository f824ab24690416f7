package com.netflix.games.social.ui.e

/** The players factory's name for the blocked players screen's view model: [BlockedPlayersViewModel]. */
typealias PlayersViewModel = BlockedPlayersViewModel
