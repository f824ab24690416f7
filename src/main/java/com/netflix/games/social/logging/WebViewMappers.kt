/*
 * Stateless mappers that turn social UI and database values into the CL model values attached to
 * logged events. Each mapping is a `when` expression with no else branch, except the presence
 * mapping. Adding a constant to SocialRelationship, PlayerListType or OnlineVisibilitySetting
 * therefore stops compilation until it is mapped here. The JvmName annotation makes Java callers
 * see these functions as static methods of a WebViewMappers class.
 */
@file:JvmName("WebViewMappers")

package com.netflix.games.social.logging

import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.FriendshipStatus
import com.netflix.cl.model.game.GamePlayerList
import com.netflix.cl.model.game.PresenceStatus
import com.netflix.cl.model.game.SocialDbRecord
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.list.PlayerListType
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.Availability as PresenceState
import com.netflix.games.social.ui.models.SocialPlayer

/*
 * Mappings from social UI and DB models to CL model values.
 */

/** Maps a [SocialRelationship] to the corresponding CL [AppView]. */
public fun relationshipAppView(relationship: SocialRelationship): AppView =
  when (relationship) {
    SocialRelationship.CONNECTED -> AppView.connectedPlayer
    SocialRelationship.BLOCKED -> AppView.blockPlayer
    // Mutual invites are logged with the same view as incoming invites.
    SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE -> AppView.incomingFriendRequest
    // Every remaining state that is neither connected, blocked nor incoming falls to the
    // outgoing-request view, including SUGGESTED and NONE, which involve no sent invite.
    SocialRelationship.OUTGOING_INVITE, SocialRelationship.SUGGESTED, SocialRelationship.NONE -> AppView.outgoingFriendRequest
  }

/** Converts a UI [SocialPlayer] to a [SocialDbRecord] for the given [id]. */
public fun SocialPlayer.toDbRecord(id: String): SocialDbRecord =
  SocialDbRecord(
    id,
    when (socialRelationship) {
      // Several relationships collapse here: NONE and SUGGESTED both become notConnected, and
      // INCOMING_INVITE and MUTUAL_INVITE both become inviteReceived, so the record cannot tell
      // those pairs apart.
      SocialRelationship.NONE -> FriendshipStatus.notConnected
      SocialRelationship.SUGGESTED -> FriendshipStatus.notConnected
      SocialRelationship.OUTGOING_INVITE -> FriendshipStatus.inviteSent
      SocialRelationship.INCOMING_INVITE -> FriendshipStatus.inviteReceived
      SocialRelationship.MUTUAL_INVITE -> FriendshipStatus.inviteReceived
      SocialRelationship.CONNECTED -> FriendshipStatus.connected
      SocialRelationship.BLOCKED -> FriendshipStatus.blocked
    },
    handle,
    when (status) {
      // Only Available counts as online; Away and any other availability value both end up
      // notAvailable, one through its own branch and the rest through the else.
      PresenceState.Available -> PresenceStatus.online
      PresenceState.Away -> PresenceStatus.notAvailable
      else -> PresenceStatus.notAvailable
    },
    avatarUrl,
  )

/** Converts a [PlayerListType] to the corresponding CL [GamePlayerList]. */
public fun PlayerListType.playerList(): GamePlayerList =
  when (this) {
    // Each list type maps one-to-one onto a single CL player list.
    PlayerListType.MyFriend -> GamePlayerList.friendsList
    PlayerListType.IncomingInvite -> GamePlayerList.incomingFriendRequestsList
    PlayerListType.SuggestedFriend -> GamePlayerList.suggestedFriendsList
    PlayerListType.BlockedPlayer -> GamePlayerList.blockedPlayerList
  }

/** Maps [OnlineVisibilitySetting] to the corresponding CL toggle [AppView]. */
public fun OnlineVisibilitySetting.visibilityAppView(): AppView = when (this) {
  // Each visibility choice is logged as the view of the toggle button that selects it.
  OnlineVisibilitySetting.ONLY_YOU -> AppView.socialOnlineVisibilitySelfOnlyButton
  OnlineVisibilitySetting.ONLY_FRIENDS -> AppView.socialOnlineVisibilityFriendsOnlyButton
}
