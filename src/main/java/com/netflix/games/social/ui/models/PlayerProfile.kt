package com.netflix.games.social.ui.models

/** The player rows' name for a listed [SocialPlayer]. */
typealias PlayerProfile = SocialPlayer
