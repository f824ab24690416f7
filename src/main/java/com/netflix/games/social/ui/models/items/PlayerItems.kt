package com.netflix.games.social.ui.models.items

/** A row of a player list (models.PlayerItem). */
typealias PlayerItem = com.netflix.games.social.ui.models.PlayerItem

/** A suggested friend's row (models.PlayerItem.SuggestedFriendItem). */
typealias SuggestedUser = com.netflix.games.social.ui.models.PlayerItem.SuggestedFriendItem
