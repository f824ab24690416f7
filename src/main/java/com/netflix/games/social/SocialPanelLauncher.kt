package com.netflix.games.social

import android.content.Context

/**
 * The player panels the SDK UI opens for the game (report, block, player card). Hands on to
 * [SocialUtil], which picks the web view or the native screens.
 */
object SocialPanelLauncher {
    fun showReportPlayerPanel(context: Context, playerId: String) {
        SocialUtil.openReport(context, playerId)
    }

    fun showSocialPlayerPanel(context: Context, playerId: String, showNames: Boolean) {
        SocialUtil.openPlayer(context, playerId, showNames)
    }

    fun showBlockPlayerPanel(context: Context, playerId: String) {
        SocialUtil.openBlock(context, playerId)
    }
}
