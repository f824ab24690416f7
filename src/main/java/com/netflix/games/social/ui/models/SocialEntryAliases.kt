package com.netflix.games.social.ui.models

/** The friends list's name for a listed [SocialPlayer]. */
typealias Profile = SocialPlayer

/** The suggested-friends list's name for a listed [SocialPlayer]. */
typealias ProfileMatch = SocialPlayer

/** The sorting code's name for a listed [SocialPlayer]. */
typealias SocialEntry = SocialPlayer

/** The sorting code's name for a player's [Availability]; declaration order is the sort order. */
typealias EntryStatus = Availability
