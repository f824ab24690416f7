package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.awaitInitialized
import com.netflix.mediaclient.service.user.UserAgent

object AchievementCommands : BroadcastCommands("nf_AchievementCommands") {

    override fun intentFilters(): List<IntentFilter> {
        return listOf(
            IntentFilter("com.netflixgames.HEADLESS_UNLOCK"),
            IntentFilter("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS"),
            IntentFilter("com.netflixgames.HEADLESS_SHOW_PANEL"),
            IntentFilter("com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE"),
            IntentFilter("com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR")
        )
    }

    private fun logUnlockResult(result: NetflixResult<Unit>) {
        Log.d(logTag(), "debug: unlock result $result")
    }

    override suspend fun handle(
        context: Context,
        platform: NetflixPlatform,
        intent: Intent
    ) {
        val gameServices = (platform.getAgentRegistry()
            .findAgent("GameFeaturesAgent") as GameFeaturesAgent).getAchievementsModule()
        val localDb = gameServices.getLocalStore()
        val repo = gameServices.getRepository()
        val userAgent = requireNotNull(platform.getAgentRegistry().getAgent(UserAgent::class.java)) as UserAgent

        // The profile GUID is only available once the user agent is ready
        awaitInitialized(userAgent)

        val action = intent.action ?: return
        when (action) {
            "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS" -> {
                Log.d(logTag(), "debug: tying to fetch Achievement list")
                val result = repo.fetchAchievements(userAgent.getCurrentProfileGuid()!!, null)
                val response = Intent("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
                result.getEntries()?.let { entries ->
                    val infos = entries.map {
                        Bundle().also { info ->
                            info.putString("name", it.getName())
                            info.putString("title", it.getTitle())
                            info.putString("unlockedIconUrl", it.getUnlockedIconUrl())
                            info.putString("lockedIconUrl", it.getLockedIconUrl())
                        }
                    }
                    response.putParcelableArrayListExtra("achievementInfos", ArrayList(infos))
                }
                context.sendBroadcast(response)
            }
            "com.netflixgames.HEADLESS_SHOW_PANEL" -> {
                Log.d(logTag(), "debug: tying to show Achievement Panel")
                NetflixGames.getInstance().getAchievementApi().showAchievementsPanel()
            }
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE" -> {
                Log.d(logTag(), "debug: trying to clear Achievements")
                val keyId = intent.getStringExtra("name")!!
                localDb.deleteAchievement(userAgent.getCurrentProfileGuid()!!, keyId)
            }
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR" -> {
                Log.d(logTag(), "debug: trying to clear DB")
                localDb.clearAll()
            }
            "com.netflixgames.HEADLESS_UNLOCK" -> {
                val keyId = intent.getStringExtra("name")!!
                Log.d(logTag(), "debug: trying to unlock $keyId")
                NetflixGames.getInstance().getAchievementApi()
                    .unlockAchievement(keyId, AchievementCommands::logUnlockResult)
            }
        }
    }
}
