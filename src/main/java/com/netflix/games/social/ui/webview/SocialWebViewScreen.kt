/*
 * Lists the social web screens; toString returns the label, so string templates give for example
 * "socialActionSheet" for ACTION_SHEET.
 */
package com.netflix.games.social.ui.webview

enum class SocialWebViewScreen(private val label: String) {
    FRIENDS_LIST(label = "friendsList"),

    ACTION_SHEET(label = "socialActionSheet"),
    BLOCK_PLAYER_SHEET(label = "blockPlayerActionSheet"),
    REPORT_PLAYER_SHEET(label = "reportPlayerActionSheet"),

    PRIVACY_SETTINGS(label = "privacySettings"),
    BLOCKED_LIST(label = "blockedList");

    override fun toString() = label
}
