package com.netflix.games.social.ui.viewmodel.onlinevisibility

// The screen imports the online visibility events from this package; they live in viewmodel.events.
typealias OnlineVisibilityClEvent = com.netflix.games.social.ui.viewmodel.events.OnlineVisibilityClEvent
typealias OnlineVisibilityUiEvent = com.netflix.games.social.ui.viewmodel.events.OnlineVisibilityUiEvent
