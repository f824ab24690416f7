package com.netflix.games.player.access

/**
 * The decision of a player access check: what the SDK shows (or lets through) next.
 * [NOT_READY] is the state before any check has finished.
 */
enum class AccessState {
    NOT_READY,
    PLAYER_ACCESS_OK,
    PLAYER_ACCESS_LOST,
    SHOW_LOGIN_SCREEN,
    SHOW_PROFILE_GATE,
    SHOW_REGISTRATION_SCREEN,
    SHOW_COPY_LINK,
    SHOW_DISCOVERY_HOME,
    SHOW_DISCOVERY_PROFILE_GATE,
    MODERATION_ENFORCEMENT,
    SHOW_ERROR,
    TRY_OFFLINE_ON_NETWORK_ERROR,
}
