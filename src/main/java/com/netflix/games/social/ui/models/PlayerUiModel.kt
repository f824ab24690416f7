package com.netflix.games.social.ui.models

/** The manage-relationship sheet's name for the [SocialPlayer] it shows. */
typealias PlayerUiModel = SocialPlayer
