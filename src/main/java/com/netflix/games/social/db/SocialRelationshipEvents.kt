package com.netflix.games.social.db

/**
 * The relationship after a change of relationship [event] (from a live update or from the
 * player's own action) reaches an entry whose relationship is [current]: an invite sent to a
 * player who has invited us, or received from one we have invited, makes a mutual invite; any other
 * event sets its own relationship.
 */
internal fun onRelationshipEvent(
    current: SocialRelationship,
    event: SocialRelationship
): SocialRelationship = when {
    event == SocialRelationship.INCOMING_INVITE && current == SocialRelationship.OUTGOING_INVITE ->
        SocialRelationship.MUTUAL_INVITE
    event == SocialRelationship.OUTGOING_INVITE && current == SocialRelationship.INCOMING_INVITE ->
        SocialRelationship.MUTUAL_INVITE
    else -> event
}

/**
 * The notification state after a live update set [relationship]: a new invite to us, or an
 * accepted invite of ours, is to be notified unless it already was; any other relationship has
 * nothing to notify.
 */
internal fun onNrtsEvent(
    current: SocialNotificationState,
    relationship: SocialRelationship
): SocialNotificationState = when (relationship) {
    SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE ->
        if (current == SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE ||
            current == SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
        ) current else SocialNotificationState.NOTIFY_ON_INCOMING_INVITE
    SocialRelationship.CONNECTED ->
        if (current == SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED ||
            current == SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
        ) current else SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
    else -> SocialNotificationState.NONE
}

/**
 * The relationship after the player rejects an invite from an entry whose relationship is
 * [current]: a mutual invite keeps our own outgoing invite, a received invite is gone.
 */
internal fun onRejectInvite(current: SocialRelationship): SocialRelationship = when (current) {
    SocialRelationship.MUTUAL_INVITE -> SocialRelationship.OUTGOING_INVITE
    SocialRelationship.INCOMING_INVITE -> SocialRelationship.NONE
    else -> current
}

/**
 * The notification state after a rejected invite left [relationship]: with no invite to us left
 * there is nothing to notify.
 */
internal fun onRejectInvite(
    current: SocialNotificationState,
    relationship: SocialRelationship
): SocialNotificationState =
    if (relationship == SocialRelationship.INCOMING_INVITE || relationship == SocialRelationship.MUTUAL_INVITE) {
        current
    } else {
        SocialNotificationState.NONE
    }
