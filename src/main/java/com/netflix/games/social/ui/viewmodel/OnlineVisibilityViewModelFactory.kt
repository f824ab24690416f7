package com.netflix.games.social.ui.viewmodel

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

/** MetricsViewModelFactory's name for the online visibility view model. */
typealias MetricsViewModel = OnlineVisibilityViewModel

/** OnlineVisibilityActivity's name for the online visibility view model's factory: [MetricsViewModelFactory]. */
fun OnlineVisibilityViewModelFactory(socialRepository: SocialRepo, uiScreen: AppView) =
    MetricsViewModelFactory(socialRepository, uiScreen)
