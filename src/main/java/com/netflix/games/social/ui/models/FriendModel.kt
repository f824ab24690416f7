package com.netflix.games.social.ui.models

import com.netflix.games.social.db.SocialRelationship

/** The friends list's name for a player's [Availability]. */
typealias Presence = Availability

/**
 * A player as a row of the friends list shows it.
 */
data class FriendModel(
    val id: String,
    val displayName: String,
    val handleName: String?,
    val presence: Presence,
    val avatars: List<String>,
    val relationship: SocialRelationship,
)

/** The row model of this player; the display name is the handle, or the id while none is known. */
fun SocialPlayer.toFriendModel(): FriendModel = FriendModel(
    id = id,
    displayName = handle ?: id,
    handleName = handle,
    presence = status,
    avatars = listOfNotNull(avatarUrl),
    relationship = socialRelationship,
)
