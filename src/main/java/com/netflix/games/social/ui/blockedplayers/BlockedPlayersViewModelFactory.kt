package com.netflix.games.social.ui.blockedplayers

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.e.PlayersViewModelFactory

/** BlockedPlayersActivity's name for the blocked players view model's factory: [PlayersViewModelFactory]. */
fun BlockedPlayersViewModelFactory(repo: SocialRepo, uiScreen: AppView) = PlayersViewModelFactory(repo, uiScreen)
