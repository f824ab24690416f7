package com.netflix.games.social.ui.models

/** The invite row's name for the [SocialPlayer] who sent an incoming friend request. */
typealias FriendInvite = SocialPlayer
