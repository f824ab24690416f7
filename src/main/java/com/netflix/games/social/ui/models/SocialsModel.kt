package com.netflix.games.social.ui.models

/** The socials bottom sheet's name for the [SocialPlayer] it shows. */
typealias SocialsModel = SocialPlayer
