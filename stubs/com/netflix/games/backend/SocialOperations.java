package com.netflix.games.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.netflix.games.backend.GraphQlOperations.signedIn;

import java.time.Instant;
import java.util.Map;

/**
 * Part of the stand-in for the game's server: the social operations that {@link GraphQlOperations}
 * routes here, answered from {@link SocialState} and the accounts of the {@link BackendState}: the
 * signed-in player's friends, received and sent invitations, suggested friends and blocks; a player
 * looked up by handle or id; players' presence; sending, accepting and rejecting invitations,
 * removing a friend, blocking and unblocking, marking friendships and invitations read; the online
 * visibility setting (read, update); and player reports. Players are profiles, their ids the
 * profiles' guids. A player is online while a device holds a sign-in of theirs; their presence is
 * shown to themselves and, while their visibility is FRIENDS, to their friends. Answers are in the
 * shape of each operation's document, with {@code __typename} on unions; without a signed-in user
 * they are a {@code PERMISSION_DENIED} error.
 */
final class SocialOperations {
    private final BackendState state;
    private final SocialState social;

    SocialOperations(BackendState state) {
        this.state = state;
        this.social = state.social();
    }

    /** Answers {@code call} when it is one of these operations; null otherwise. */
    GraphQlOperations.Result execute(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        switch (call.operationName) {
            case "NgpFriendshipFriends":
            case "NgpFriendshipInvitationsReceived":
            case "NgpFriendshipInvitationsSent":
            case "NgpFriendshipRecommendedFriends":
            case "NgpPlayerPrivacyBlocks":
                return signedIn(call, result, "ngpCurrentPlayer") ? currentPlayer(call, result) : result;
            case "NpgPrivacySetting":
                return signedIn(call, result, "ngpCurrentPlayer") ? privacySettings(call, result) : result;
            case "NgpPlayerByHandle":
                return signedIn(call, result, "ngpPlayer") ? playerLookup(call, result) : result;
            case "NgpPlayersPresence":
                return signedIn(call, result, "ngpPlayers") ? presence(call, result) : result;
            case "NgpFriendshipSendInvitation":
                return signedIn(call, result, "ngpFriendship_sendInvitation") ? sendInvitation(call, result) : result;
            case "NgpFriendshipAcceptInvitation":
                return signedIn(call, result, "ngpFriendship_acceptInvitation") ? acceptInvitation(call, result) : result;
            case "NgpFriendshipRejectInvitation":
                return signedIn(call, result, "ngpFriendship_rejectInvitation") ? rejectInvitation(call, result) : result;
            case "NgpFriendshipRemoveFriend":
                return signedIn(call, result, "ngpFriendship_removeFriend") ? removeFriend(call, result) : result;
            case "NgpPlayerPrivacyAddBlock":
                return signedIn(call, result, "ngpPlayerPrivacy_addPlayerBlock") ? addBlock(call, result) : result;
            case "NgpPlayerPrivacyRemoveBlock":
                return signedIn(call, result, "ngpPlayerPrivacy_removePlayerBlock") ? removeBlock(call, result) : result;
            case "acknowledgeFriend":
                return signedIn(call, result, "ngpSocial_acknowledgeFriend") ? acknowledge(call, result, true) : result;
            case "acknowledgeInvitation":
                return signedIn(call, result, "ngpSocial_acknowledgeInvitation") ? acknowledge(call, result, false) : result;
            case "NpgPrivacySettingUpdate":
                return signedIn(call, result, "ngpPlayerPrivacy_updatePrivacySetting") ? updatePrivacySetting(call, result) : result;
            case "NgpFriendshipReportPlayer":
                return signedIn(call, result, "reportPlayer") ? report(call, result) : result;
            default:
                return null;
        }
    }

    /** The {@code input} object's string {@code name}, or null (then the reply is a BAD_REQUEST error on {@code field}). */
    private static String input(GraphQlOperations.Call call, GraphQlOperations.Result result, String name, String field)
            throws JSONException {
        final JSONObject input = call.variables.optJSONObject("input");
        final String value = input == null ? null : GraphQlOperations.string(input, name);
        if (value == null) {
            result.error("Variable input." + name + " is required", field, GraphQlOperations.BAD_REQUEST)
                    .data(new JSONObject().put(field, JSONObject.NULL));
        }
        return value;
    }

    /** The signed-in player with the list the operation selects. */
    private GraphQlOperations.Result currentPlayer(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final BackendState.Profile me = call.session.profile;
        final JSONObject player = new JSONObject().put("__typename", "NGPCurrentPlayer").put("id", me.guid);
        final JSONArray list = new JSONArray();
        synchronized (state) {
            switch (call.operationName) {
                case "NgpFriendshipFriends":
                    for (Map.Entry<String, SocialState.Notice> friend : social.friendsOf(me.guid).entrySet()) {
                        list.put(notice(friend.getValue()).put("player", player(me, state.profile(friend.getKey()), false)));
                    }
                    player.put("friendships", list);
                    break;
                case "NgpFriendshipInvitationsReceived":
                    for (Map.Entry<String, SocialState.Notice> invitation : social.invitationsTo(me.guid).entrySet()) {
                        list.put(notice(invitation.getValue()).put("sender", player(me, state.profile(invitation.getKey()), true)));
                    }
                    player.put("friendshipReceivedInvitations", list);
                    break;
                case "NgpFriendshipInvitationsSent":
                    for (Map.Entry<String, SocialState.Notice> invitation : social.invitationsFrom(me.guid).entrySet()) {
                        list.put(new JSONObject().put("createdAt", invitation.getValue().createdAt)
                                .put("receiver", playerFields(state.profile(invitation.getKey()))));
                    }
                    player.put("friendshipSentInvitations", list);
                    break;
                case "NgpFriendshipRecommendedFriends":
                    // The account's other profiles, then other players of this game; none already a friend,
                    // invited either way or blocked either way.
                    for (BackendState.Profile other : state.profiles()) {
                        final String reason = other.account == me.account ? "SAME_ACCOUNT"
                                : state.hasPlayed(other) ? "GAME_INTERACTION" : null;
                        if (reason != null && other != me && !social.areFriends(me.guid, other.guid)
                                && !social.isInvited(me.guid, other.guid) && !social.isInvited(other.guid, me.guid)
                                && !social.hasBlocked(me.guid, other.guid) && !social.hasBlocked(other.guid, me.guid)) {
                            list.put(new JSONObject().put("recommendationReason", reason).put("player", player(me, other, true)));
                        }
                    }
                    player.put("friendshipRecommendations", list);
                    break;
                default:
                    for (Map.Entry<String, String> block : social.blocksOf(me.guid).entrySet()) {
                        list.put(new JSONObject().put("createdAt", block.getValue())
                                .put("player", playerFields(state.profile(block.getKey()))));
                    }
                    player.put("blocks", list);
            }
        }
        return result.data(new JSONObject().put("ngpCurrentPlayer", player));
    }

    private static JSONObject notice(SocialState.Notice notice) throws JSONException {
        return new JSONObject().put("createdAt", notice.createdAt)
                .put("readAt", notice.readAt == null ? JSONObject.NULL : notice.readAt);
    }

    /** The signed-in player's privacy settings: the online visibility, its id the player's own. */
    private GraphQlOperations.Result privacySettings(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String scope;
        synchronized (state) {
            scope = social.visibility(call.session.profile.guid);
        }
        final JSONArray settings = new JSONArray()
                .put(new JSONObject().put("id", visibilitySettingId(call.session.profile)).put("scope", scope));
        return result.data(new JSONObject().put("ngpCurrentPlayer",
                new JSONObject().put("privacySettings", new JSONObject().put("settings", settings))));
    }

    private static String visibilitySettingId(BackendState.Profile profile) {
        return "online-visibility:" + profile.guid;
    }

    /** Sets the online visibility when the setting is the player's own and the scope is known. */
    private GraphQlOperations.Result updatePrivacySetting(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String setting = input(call, result, "setting", "ngpPlayerPrivacy_updatePrivacySetting");
        if (setting == null) {
            return result;
        }
        final JSONObject input = call.variables.getJSONObject("input");
        final String scope = GraphQlOperations.string(input, "scope");
        final JSONObject outcome = new JSONObject();
        if (!setting.equals(visibilitySettingId(call.session.profile))) {
            outcome.put("__typename", "NGPPlayerPrivacy_UpdatePrivacySettingError").put("description", "No setting " + setting);
        } else if (!SocialState.FRIENDS.equals(scope) && !SocialState.YOU.equals(scope)) {
            outcome.put("__typename", "NGPPlayerPrivacy_UpdatePrivacySettingError").put("description", "No scope " + scope);
        } else {
            synchronized (state) {
                social.visibility(call.session.profile.guid, scope);
            }
            outcome.put("__typename", "NGPPlayerPrivacy_UpdatePrivacySettingSuccess").put("setting", setting);
        }
        return result.data(new JSONObject().put("ngpPlayerPrivacy_updatePrivacySetting", outcome));
    }

    /** The player with the handle (or id) asked for, as the signed-in player sees them. */
    private GraphQlOperations.Result playerLookup(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONObject input = call.variables.optJSONObject("handle");
        final String handle = input == null ? null : GraphQlOperations.string(input, "handle");
        final String id = input == null ? null : GraphQlOperations.string(input, "id");
        final JSONObject outcome;
        synchronized (state) {
            final BackendState.Profile found = handle != null ? state.handleOwner(handle) : id != null ? state.profile(id) : null;
            if (handle == null && id == null) {
                outcome = notFound("NGPPlayerLookupError", "", "Give a handle or an id.");
            } else if (found == null || social.hasBlocked(found.guid, call.session.profile.guid)) {
                outcome = notFound("NGPPlayerNotFoundError", id != null ? id : handle, "No player " + (handle != null ? handle : id));
            } else {
                outcome = player(call.session.profile, found, true);
                outcome.put("friendship", new JSONObject().put("status", friendshipStatus(call.session.profile, found)));
            }
        }
        return result.data(new JSONObject().put("ngpPlayer", outcome));
    }

    private String friendshipStatus(BackendState.Profile me, BackendState.Profile other) {
        if (social.areFriends(me.guid, other.guid)) {
            return "FRIENDS";
        }
        if (social.isInvited(me.guid, other.guid)) {
            return "SENT_FRIEND_INVITE";
        }
        return social.isInvited(other.guid, me.guid) ? "RECEIVED_FRIEND_INVITE" : "NONE";
    }

    private static JSONObject notFound(String typename, String playerId, String description) throws JSONException {
        return new JSONObject().put("__typename", typename).put("playerId", playerId)
                .put("localizedDescription", new JSONObject().put("value", description));
    }

    /** Each player asked for with their presence as the signed-in player may see it; an unknown id: not found. */
    private GraphQlOperations.Result presence(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONArray ids = call.variables.optJSONArray("userIds");
        if (ids == null) {
            return result.error("Variable userIds is required", "ngpPlayers", GraphQlOperations.BAD_REQUEST)
                    .data(new JSONObject().put("ngpPlayers", JSONObject.NULL));
        }
        final JSONArray players = new JSONArray();
        synchronized (state) {
            for (int i = 0; i < ids.length(); i++) {
                final String id = ids.optString(i);
                final BackendState.Profile player = state.profile(id);
                if (player == null) {
                    players.put(notFound("NGPPlayerNotFoundError", id, "No player " + id));
                    continue;
                }
                final JSONObject presence = presence(call.session.profile, player);
                if (presence != null) {
                    final boolean online = "ONLINE".equals(presence.getString("status"));
                    final JSONObject game = game();
                    presence.put("app", !online || game == null ? JSONObject.NULL
                            : new JSONObject().put("type", "GAME").put("title", game.get("title")))
                            .put("isPlayingSameGame", online);
                }
                players.put(new JSONObject().put("__typename", "NGPPlayer").put("id", player.guid)
                        .put("presence", presence == null ? JSONObject.NULL : presence));
            }
        }
        return result.data(new JSONObject().put("ngpPlayers", players));
    }

    /**
     * The player's status and since when, when {@code viewer} may see it (themselves; a friend,
     * while the player's visibility is FRIENDS; a block either way hides it); null otherwise.
     */
    private JSONObject presence(BackendState.Profile viewer, BackendState.Profile player) throws JSONException {
        final boolean visible = viewer == player || social.areFriends(viewer.guid, player.guid)
                && SocialState.FRIENDS.equals(social.visibility(player.guid));
        if (!visible || social.hasBlocked(player.guid, viewer.guid) || social.hasBlocked(viewer.guid, player.guid)) {
            return null;
        }
        final String since = state.onlineSince(player);
        return new JSONObject().put("status", since == null ? "OFFLINE" : "ONLINE")
                .put("activeAt", since == null ? JSONObject.NULL : since);
    }

    /** The game this server serves, as {@code game { gameId title }} selects it; null while no game id is seeded. */
    private JSONObject game() throws JSONException {
        final JSONObject game = state.game().select(Seed.Selection.parse("game { gameId title }")).optJSONObject("game");
        return game == null || game.isNull("gameId") ? null : game;
    }

    /**
     * A player as the lists select them: the playerFields and presenceFields fragments and, with
     * {@code evidence}, the socialEvidenceFields and blockFields ones (as {@code viewer} sees them).
     */
    private JSONObject player(BackendState.Profile viewer, BackendState.Profile player, boolean evidence) throws JSONException {
        final JSONObject fields = playerFields(player);
        final JSONObject presence = presence(viewer, player);
        if (presence != null) {
            final boolean online = "ONLINE".equals(presence.getString("status"));
            final JSONObject game = game();
            presence.put("app", online && game != null ? new JSONObject().put("game", game) : JSONObject.NULL);
        }
        fields.put("presence", presence == null ? JSONObject.NULL : presence);
        if (evidence) {
            final JSONArray evidences = new JSONArray();
            if (player.account == viewer.account) {
                evidences.put(new JSONObject().put("type", "SAME_ACCOUNT"));
            }
            final String blockedAt = social.blocksOf(viewer.guid).get(player.guid);
            fields.put("socialEvidence", evidences).put("block", new JSONObject()
                    .put("status", blockedAt == null ? "NONE" : "BLOCKED")
                    .put("createdAt", blockedAt == null ? JSONObject.NULL : blockedAt));
        }
        return fields;
    }

    /** A player as the {@code playerFields} fragment selects it. */
    private static JSONObject playerFields(BackendState.Profile profile) throws JSONException {
        return new JSONObject().put("__typename", "NGPPlayer").put("id", profile.guid)
                .put("publicIdentity", profile.handle == null ? JSONObject.NULL
                        : new JSONObject().put("handle", new JSONObject().put("fullHandle", profile.handle)))
                .put("profileIcon", profile.iconUrl == null
                        ? new JSONObject().put("__typename", "NGPPlayer_ProfileIconUnavailableError").put("message", "No icon")
                        : new JSONObject().put("__typename", "NGPPlayer_ProfileIcon").put("url", profile.iconUrl));
    }

    /**
     * Invites the player: not to oneself, an unknown player or across a block; not twice, nor a
     * friend, nor when the invited player has invited first; within both players' friend limits.
     */
    private GraphQlOperations.Result sendInvitation(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String receiverId = input(call, result, "receiverId", "ngpFriendship_sendInvitation");
        if (receiverId == null) {
            return result;
        }
        final String me = call.session.profile.guid;
        final JSONObject outcome = new JSONObject();
        synchronized (state) {
            final BackendState.Profile receiver = state.profile(receiverId);
            if (receiver == null || receiver.guid.equals(me) || social.hasBlocked(me, receiverId) || social.hasBlocked(receiverId, me)) {
                failure(outcome, "NGPFriendship_SendInvitationError", "You can't invite this player.");
            } else if (social.areFriends(me, receiverId)) {
                failure(outcome, "NGPFriendship_FriendshipAlreadyExistsError", "You are friends already.");
            } else if (social.isInvited(me, receiverId) || social.isInvited(receiverId, me)) {
                failure(outcome, "NGPFriendship_DuplicateInvitationError", "An invitation is pending already.");
            } else if (social.atFriendLimit(me)) {
                failure(outcome, "NGPFriendship_CurrentPlayerFriendshipLimitError", "You have too many friends.");
            } else if (social.atFriendLimit(receiverId)) {
                failure(outcome, "NGPFriendship_AssociatedPlayerFriendshipLimitError", "This player has too many friends.");
            } else {
                social.invite(me, receiverId);
                outcome.put("__typename", "NGPFriendship_SendInvitationSuccess").put("receiverId", receiverId);
            }
        }
        return result.data(new JSONObject().put("ngpFriendship_sendInvitation", outcome));
    }

    /** Accepts the sender's pending invitation, within both players' friend limits: they become friends. */
    private GraphQlOperations.Result acceptInvitation(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String senderId = input(call, result, "senderId", "ngpFriendship_acceptInvitation");
        if (senderId == null) {
            return result;
        }
        final String me = call.session.profile.guid;
        final JSONObject outcome = new JSONObject();
        synchronized (state) {
            if (!social.isInvited(senderId, me)) {
                failure(outcome, "NGPFriendship_InvitationNotFoundError", "No invitation from " + senderId);
            } else if (social.atFriendLimit(me)) {
                failure(outcome, "NGPFriendship_CurrentPlayerFriendshipLimitError", "You have too many friends.");
            } else if (social.atFriendLimit(senderId)) {
                failure(outcome, "NGPFriendship_AssociatedPlayerFriendshipLimitError", "This player has too many friends.");
            } else {
                social.befriend(me, senderId);
                outcome.put("__typename", "NGPFriendship_AcceptInvitationSuccess").put("senderId", senderId);
            }
        }
        return result.data(new JSONObject().put("ngpFriendship_acceptInvitation", outcome));
    }

    private GraphQlOperations.Result rejectInvitation(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String senderId = input(call, result, "senderId", "ngpFriendship_rejectInvitation");
        if (senderId == null) {
            return result;
        }
        final JSONObject outcome = new JSONObject();
        synchronized (state) {
            if (social.uninvite(senderId, call.session.profile.guid)) {
                outcome.put("__typename", "NGPFriendship_RejectInvitationSuccess").put("senderId", senderId);
            } else {
                failure(outcome, "NGPFriendship_InvitationNotFoundError", "No invitation from " + senderId);
            }
        }
        return result.data(new JSONObject().put("ngpFriendship_rejectInvitation", outcome));
    }

    private GraphQlOperations.Result removeFriend(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String playerId = input(call, result, "playerId", "ngpFriendship_removeFriend");
        if (playerId == null) {
            return result;
        }
        final JSONObject outcome = new JSONObject();
        synchronized (state) {
            if (playerId.equals(call.session.profile.guid)) {
                failure(outcome, "NGPFriendship_RemoveFriendError", "You can't remove yourself.");
            } else if (social.unfriend(call.session.profile.guid, playerId)) {
                outcome.put("__typename", "NGPFriendship_RemoveFriendSuccess").put("playerId", playerId);
            } else {
                failure(outcome, "NGPFriendship_FriendshipNotFoundError", "You are not friends with " + playerId);
            }
        }
        return result.data(new JSONObject().put("ngpFriendship_removeFriend", outcome));
    }

    /** Blocks the player (not oneself, not twice, not an unknown one): their friendship and invitations end. */
    private GraphQlOperations.Result addBlock(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String playerId = input(call, result, "playerId", "ngpPlayerPrivacy_addPlayerBlock");
        if (playerId == null) {
            return result;
        }
        final String me = call.session.profile.guid;
        final JSONObject outcome = new JSONObject();
        synchronized (state) {
            if (playerId.equals(me)) {
                failure(outcome, "NGPPlayerPrivacy_SelfPlayerBlockError", "You can't block yourself.");
            } else if (state.profile(playerId) == null) {
                failure(outcome, "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError", "No player " + playerId);
            } else if (social.hasBlocked(me, playerId)) {
                failure(outcome, "NGPPlayerPrivacy_DuplicatePlayerBlockError", "This player is blocked already.");
            } else {
                social.block(me, playerId);
                outcome.put("__typename", "NGPPlayerPrivacy_AddPlayerBlockSuccess").put("blockedId", playerId);
            }
        }
        return result.data(new JSONObject().put("ngpPlayerPrivacy_addPlayerBlock", outcome));
    }

    private GraphQlOperations.Result removeBlock(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String playerId = input(call, result, "playerId", "ngpPlayerPrivacy_removePlayerBlock");
        if (playerId == null) {
            return result;
        }
        final JSONObject outcome = new JSONObject();
        synchronized (state) {
            if (social.unblock(call.session.profile.guid, playerId)) {
                outcome.put("__typename", "NGPPlayerPrivacy_RemovePlayerBlockSuccess").put("unblockedId", playerId);
            } else {
                failure(outcome, "NGPPlayerPrivacy_PlayerBlockNotFoundError", "This player is not blocked.");
            }
        }
        return result.data(new JSONObject().put("ngpPlayerPrivacy_removePlayerBlock", outcome));
    }

    /**
     * Marks the player's friendships ({@code friends}) or received invitations with the given
     * players read (at the time sent, or now); one that does not exist fails the whole request.
     */
    private GraphQlOperations.Result acknowledge(GraphQlOperations.Call call, GraphQlOperations.Result result, boolean friends)
            throws JSONException {
        final String field = friends ? "ngpSocial_acknowledgeFriend" : "ngpSocial_acknowledgeInvitation";
        final JSONArray input = call.variables.optJSONArray("input");
        if (input == null) {
            return result.error("Variable input is required", field, GraphQlOperations.BAD_REQUEST)
                    .data(new JSONObject().put(field, JSONObject.NULL));
        }
        final String me = call.session.profile.guid;
        final JSONObject outcome = new JSONObject();
        synchronized (state) {
            final Map<String, SocialState.Notice> notices = friends ? social.friendsOf(me) : social.invitationsTo(me);
            String missing = null;
            for (int i = 0; i < input.length() && missing == null; i++) {
                final String playerId = GraphQlOperations.string(input.getJSONObject(i), "playerId");
                missing = notices.containsKey(playerId) ? null : String.valueOf(playerId);
            }
            if (missing != null) {
                outcome.put("__typename", "NGPSocial_AcknowledgeNotificationError")
                        .put("developerMessage", (friends ? "No friendship with " : "No invitation from ") + missing);
            } else {
                final JSONArray read = new JSONArray();
                for (int i = 0; i < input.length(); i++) {
                    final JSONObject acknowledged = input.getJSONObject(i);
                    final SocialState.Notice notice = notices.get(GraphQlOperations.string(acknowledged, "playerId"));
                    final String readAt = GraphQlOperations.string(acknowledged, "readAt");
                    notice.readAt = readAt != null ? readAt : Instant.now().toString();
                    read.put(new JSONObject().put("readAt", notice.readAt));
                }
                outcome.put("__typename", "NGPSocial_AcknowledgeNotificationSuccess").put("notifications", read)
                        .put("ngpCurrentPlayer", new JSONObject().put("id", me));
            }
        }
        return result.data(new JSONObject().put(field, outcome));
    }

    /** Keeps the report (the moderation request as sent) for the reported player; it needs a player to report. */
    private GraphQlOperations.Result report(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONObject input = call.variables.optJSONObject("input");
        final boolean named = input != null && (GraphQlOperations.string(input, "playerProfileId") != null
                || GraphQlOperations.string(input, "playerUcid") != null || GraphQlOperations.string(input, "gameHandle") != null);
        if (named) {
            synchronized (state) {
                social.report(call.session.profile, input);
            }
        }
        return result.data(new JSONObject().put("reportPlayer",
                new JSONObject().put("__typename", "GameModerationResponse").put("isSuccess", named)));
    }

    private static void failure(JSONObject outcome, String typename, String description) throws JSONException {
        outcome.put("__typename", typename).put("description", description);
    }
}
