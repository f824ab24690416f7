/*
 * On the social action-sheet broadcast, reads a player GUID extra and asks the social API to show
 * the social modal for that player.
 */
package com.netflix.games.internal.headless

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.NetflixPlatform

internal object SocialCommands : HeadlessCommand("nf_SocialCommands") {

    override suspend fun handle(context: Context, platform: NetflixPlatform, intent: Intent) {
        // A missing playerGuid extra ends handling without any log or reply.
        val guid = intent.getStringExtra("playerGuid") ?: return
        NetflixGames.getInstance().socialApi.showSocialModal(guid)
    }

    override fun intentFilters(): List<IntentFilter> {
        return listOf(IntentFilter("com.netflixgames.HEADLESS_SHOW_SOCIAL_ACTION_SHEET"))
    }
}
