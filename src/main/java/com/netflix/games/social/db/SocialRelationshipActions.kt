package com.netflix.games.social.db

/*
 * The social actions the manage-relationship sheet offers for a player in each relationship: a
 * primary and a secondary button, and the dropdown (remove friend, block, report go there).
 */

/**
 * The sheet's main button: send a request to a player not yet asked, the sent request while it is
 * out, accept an incoming request, unblock a blocked player; a friend has none.
 */
fun SocialRelationship.getPrimarySocialAction(): SocialAction? =
    when (this) {
        SocialRelationship.NONE, SocialRelationship.SUGGESTED -> SocialAction.INVITE
        SocialRelationship.OUTGOING_INVITE -> SocialAction.INVITE_SENT
        SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE -> SocialAction.ACCEPT_INVITE
        SocialRelationship.BLOCKED -> SocialAction.UNBLOCK
        SocialRelationship.CONNECTED -> null
    }

/** The sheet's second button: declining an incoming request; other relationships have none. */
fun SocialRelationship.getSecondarySocialAction(): SocialAction? =
    when (this) {
        SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE -> SocialAction.DECLINE_INVITE
        else -> null
    }

/**
 * The sheet's dropdown, in menu order (at most three): a friend can be removed, anyone not blocked
 * can be blocked, and anyone can be reported.
 */
fun SocialRelationship.getDropdownActions(): List<SocialAction> =
    when (this) {
        SocialRelationship.CONNECTED -> listOf(SocialAction.REMOVE_FRIEND, SocialAction.BLOCK, SocialAction.REPORT)
        SocialRelationship.BLOCKED -> listOf(SocialAction.REPORT)
        else -> listOf(SocialAction.BLOCK, SocialAction.REPORT)
    }
