/*
 * Bridges the achievements API to AchievementsService. Each call launches a coroutine on the
 * injected context, which is IO by default. It then logs the service result, maps it to a
 * NetflixResult and delivers it on the main dispatcher. A non-OK status passes its numeric code
 * through, while an OK result with no data becomes error -1, the same code as ERROR_INTERNAL.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AchievementsApiImpl(
    private val service: AchievementsService,
    private val metrics: Logger,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : AchievementsApi, CoroutineScope {

    override fun getAchievements(callback: Callback<List<Achievement>>) {
        launch {
            val result = service.getAchievements()
            metrics.log(
                TAG,
                "getAchievements(callback=${result.status}, ${result.achievements?.size})"
            )
            val callbackResult = when {
                  // Status is checked first, so a failed call reports its own code even if data
                  // also came back.
                  result.status != StatusCode.OK -> NetflixResult.withError(result.status.code)
                result.achievements == null -> NetflixResult.withError(-1)
                else -> NetflixResult.withData(result.achievements!!) ?: NetflixResult.withError(-1)
            }
            // This inner launch keeps the scope's context but switches to Main, so callbacks never
            // run on the IO thread.
            launch(Dispatchers.Main) { callback.onResult(callbackResult) }
        }
    }

    override fun showAchievementsPanel() {
        metrics.log(TAG, "showAchievementTray()")
        // This call has no callback, and the service call runs directly on Main rather than on the
        // IO context.
        launch(Dispatchers.Main) {
            service.showTray()
        }
    }

    override fun unlockAchievement(id: String, callback: Callback<Achievement>) {
        launch {
            val result = service.unlock(id)
            metrics.log(
                TAG,
                "unlockAchievement(unlockAchievementNow=${result.status}, callback=${result.achievement}"
            )

            val callbackResult = when {
                // The same mapping as getAchievements applies: status first, then a null
                // achievement becomes -1.
                result.status != StatusCode.OK -> NetflixResult.withError(result.status.code)
                result.achievement == null -> NetflixResult.withError(-1)
                else -> NetflixResult.withData(result.achievement) ?: NetflixResult.withError(-1)
            }
            launch(Dispatchers.Main) { callback.onResult(callbackResult) }
        }
    }

    companion object {
        private const val TAG = "nf_achievementClientImpl"
    }
}
