package com.netflix.games.social.ui.models

/** The repository's name for [SocialPlayer.status]: whether the player is available now. */
val SocialPlayer.availability: Availability
    get() = status
