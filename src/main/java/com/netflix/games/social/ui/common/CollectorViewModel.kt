package com.netflix.games.social.ui.common

/** The factory's name for the friends list's view model: [com.netflix.games.social.ui.e.DiffViewModel]. */
typealias CollectorViewModel = com.netflix.games.social.ui.e.DiffViewModel
