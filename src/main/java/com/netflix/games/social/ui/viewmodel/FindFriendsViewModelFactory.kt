package com.netflix.games.social.ui.viewmodel

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

/** FindFriendsActivity's and ValidationViewModelFactory's names for the find friends view model. */
typealias FindFriendsViewModel = com.netflix.games.social.ui.e.SearchViewModel
typealias ValidationViewModel = com.netflix.games.social.ui.e.SearchViewModel

/** FindFriendsActivity's name for the find friends view model's factory: [ValidationViewModelFactory]. */
fun FindFriendsViewModelFactory(socialRepository: SocialRepo, uiScreen: AppView) =
    ValidationViewModelFactory(socialRepository, uiScreen)
