package com.netflix.games.social.ui.webview

import android.content.Context

/**
 * Opens the social web pages for SocialUtil and the menu; each call hands on to the matching
 * opener of [SocialWebViewActivity].
 */
object SocialWebViewLauncher {
    val launcher: SocialWebViewLauncher get() = this

    fun openFriends(context: Context) = SocialWebViewActivity.openFriendsList(context)

    fun openReport(context: Context, ucid: String) = SocialWebViewActivity.openReportPlayer(context, ucid)

    fun openBlock(context: Context, ucid: String) = SocialWebViewActivity.openBlockPlayer(context, ucid)

    fun openPlayer(context: Context, ucid: String) = SocialWebViewActivity.openPlayerActions(context, ucid)

    fun openBlockedPlayers(context: Context) = SocialWebViewActivity.openBlockedPlayers(context)

    fun openOnlineVisibility(context: Context) = SocialWebViewActivity.openPrivacySettings(context)
}
