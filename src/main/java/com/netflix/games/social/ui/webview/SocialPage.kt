package com.netflix.games.social.ui.webview

/**
 * The social page that SocialWebViewActivity is asked to show (its "extra_social_view" extra).
 * SocialWebViewViewModel turns it into the bridge's openView call; HOME and FRIENDS_LIST both
 * open the friends list, the player pages need a player id.
 */
enum class SocialPage {
    HOME,
    FRIENDS_LIST,
    PLAYER_ACTION,
    BLOCK_PLAYER,
    REPORT_PLAYER,
    PRIVACY_SETTINGS,
    BLOCKED_PLAYERS,
}
