package com.netflix.games.social.ui.models

/** The suggested friend row's name for a listed [SocialPlayer]. */
typealias FriendState = SocialPlayer
