/*
 * Serves five achievement actions delivered as intents. The intent filters list the same action
 * strings that `handle` matches. `handle` first gets the achievements manager's local store and
 * repository, then waits until the user agent is ready. It then branches on the action. The get
 * branch fetches the list and broadcasts it back. Other branches show the panel, delete one stored
 * achievement, clear the store, or unlock by name. Adding an action needs a matching filter entry
 * and a new branch.
 */
package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.netflix.games.NetflixGames
import com.netflix.games.internal.headless.HeadlessCommand
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.awaitAgentReady
import com.netflix.mediaclient.service.user.UserAgent

object AchievementCommands : HeadlessCommand("nf_AchievementCommands") {

    override fun intentFilters(): List<IntentFilter> {
        return listOf(
            IntentFilter("com.netflixgames.HEADLESS_UNLOCK"),
            IntentFilter("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS"),
            IntentFilter("com.netflixgames.HEADLESS_SHOW_PANEL"),
            IntentFilter("com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE"),
            IntentFilter("com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR")
        )
    }

    private fun logUnlockResult(result: NetflixResult<Achievement>) {
        Log.d(logTag, "debug: unlock result $result")
    }

    override suspend fun handle(
        context: Context,
        platform: NetflixPlatform,
        intent: Intent
    ) {
        // The agent is looked up by string name and cast, so a different type here throws
        // ClassCastException before any action is handled.
        val gameServices = (platform.services()
            .getAgent("GameFeaturesAgent") as GameFeaturesAgent).achievementsManager
        val localDb = gameServices.getLocalStore()
        val repo = gameServices.getRepository()
        // Throws IllegalArgumentException when no user agent is registered, for every action
        // including ones that don't need a profile.
        val userAgent = requireNotNull(platform.services().getAgent(UserAgent::class.java))

        // The profile GUID is only available once the user agent is ready
        awaitAgentReady(userAgent)

        // An intent with no action returns only after the agent wait above has completed.
        val action = intent.action ?: return
        when (action) {
            "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS" -> {
                Log.d(logTag, "debug: tying to fetch Achievement list")
                // The `!!` throws if the ready user agent still has no current profile GUID.
                val result = repo.fetchAchievements(userAgent.getCurrentProfileGuid()!!, null)
                val response = Intent("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
                // When the fetch yields no achievements, the completion broadcast is still sent,
                // just without the `achievementInfos` extra.
                result.achievements?.let { entries ->
                    val infos = entries.map {
                        Bundle().also { info ->
                            info.putString("name", it.name)
                            info.putString("title", it.title)
                            info.putString("unlockedIconUrl", it.unlockedIconUrl)
                            info.putString("lockedIconUrl", it.lockedIconUrl)
                        }
                    }
                    // Wrapped in ArrayList because `putParcelableArrayListExtra` requires that
                    // type; each Bundle carries four string fields.
                    response.putParcelableArrayListExtra("achievementInfos", ArrayList(infos))
                }
                context.sendBroadcast(response)
            }
            "com.netflixgames.HEADLESS_SHOW_PANEL" -> {
                Log.d(logTag, "debug: tying to show Achievement Panel")
                NetflixGames.getInstance().getAchievementApi().showAchievementsPanel()
            }
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE" -> {
                Log.d(logTag, "debug: trying to clear Achievements")
                // A missing `name` extra ends the command silently with nothing deleted and no
                // reply.
                val keyId = intent.getStringExtra("name") ?: return
                localDb.deleteAchievement(userAgent.getCurrentProfileGuid()!!, keyId)
            }
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR" -> {
                Log.d(logTag, "debug: trying to clear DB")
                // Unlike the delete branch, this call is not given a profile GUID.
                localDb.clearAll()
            }
            "com.netflixgames.HEADLESS_UNLOCK" -> {
                val keyId = intent.getStringExtra("name") ?: return
                Log.d(logTag, "debug: trying to unlock $keyId")
                // The result arrives through the callback and is only logged; no reply broadcast
                // is sent for unlocks.
                NetflixGames.getInstance().getAchievementApi()
                    .unlockAchievement(keyId, AchievementCommands::logUnlockResult)
            }
        }
    }
}
