package com.netflix.games.social.ui.models

/** The block confirmation sheet's name for the [SocialPlayer] it is about. */
typealias PlayerModel = SocialPlayer
