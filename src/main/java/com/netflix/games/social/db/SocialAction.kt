package com.netflix.games.social.db

/**
 * An action the current player takes on another player from the social screens and sheets; the
 * social client logging reports it.
 */
enum class SocialAction {
    BLOCK,
    UNBLOCK,
    INVITE,
    INVITE_SENT,
    ACCEPT_INVITE,
    DECLINE_INVITE,
    REPORT,
    REMOVE_FRIEND
}
