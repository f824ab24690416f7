package com.netflix.games.social.ui.models

/** The friend item's name for a listed [SocialPlayer]. */
typealias FriendUiModel = SocialPlayer
