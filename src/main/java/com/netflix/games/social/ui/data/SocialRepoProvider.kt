package com.netflix.games.social.ui.data

/** The in-game social activity's name for the social repository provider: [com.netflix.games.social.ui.provider.SocialRepoProvider]. */
typealias SocialRepoProvider = com.netflix.games.social.ui.provider.SocialRepoProvider
