/*
 * Static helpers for the achievements feature: they read the enabled flag from the platform's
 * game-features agent, parse UTC timestamps into epoch milliseconds, and check per-game unlock
 * counts and unlock age against fixed limits. Everything lives in the companion object. The one
 * shared mutable object is the date formatter, and each parse locks it before use.
 */
package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.internal.Clock as TimeProvider
import com.netflix.games.progression.achievements.logging.AchievementEventLogger as AchievementErrorReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class AchievementUtil {
  companion object {
    private const val TAG = "nf_achievementUtil"
    private const val MAX_ACHIEVEMENTS_TO_UNLOCK_PER_GAME = 10
    /**
     * This value is in milliseconds because it is compared against differences from currentTime();
     * 259200000 ms is 72 hours.
     */
    private const val MAX_ACHIEVEMENTS_UNLOCK_DURATION = 259200000L

    private val formatter =
      SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

    /**
     * The flag is recomputed on every read. A missing platform, service manager or agent, or an
     * agent of another type, leaves it false.
     */
    private val isFeatureEnabled: Boolean
      get() {
        var result = false
        NetflixPlatformProvider.netflixPlatformProperty?.let { platform ->
          platform.serviceManager()?.let { service ->
            service.getAgent("GameFeaturesAgent")?.let { agent ->
              result = (agent as? GameFeaturesAgent)?.achievementsConfig()?.isEnabled() ?: false
              Log.d(TAG, "isFeatureEnabled $result")
            }
          }
        }
        return result
      }

    fun convertRfc3339ToUnixTime(
      timeString: String,
      actionType: AchievementActionType,
      id: String,
      achievementErrorReporter: AchievementErrorReporter
    ): Long {
      var result = 1689231600L * 1000 // fallback when the time string can't be parsed

      try {
        // SimpleDateFormat is not thread-safe, so the shared instance stays locked while its zone
        // is set and the string is parsed.
        result = synchronized(formatter) {
          formatter.timeZone = TimeZone.getTimeZone("UTC")
          formatter.parse(timeString).time
        }
      } catch (e: Exception) {
        // A failed parse is logged and reported as ERROR_INTERNAL with the caller's action type
        // and id, then the fallback is returned.
        Log.e(TAG, "convertRfc3339ToUnixTime exception $timeString", e)
        achievementErrorReporter.report(
          StatusCode.ERROR_INTERNAL,
          actionType,
          0,
          id,
          e,
          null)
      }
      return result
    }

    fun currentTime(): Long {
      return TimeProvider.currentTimeMillis()
    }

    fun exceedsLimit(unlockedCount: Int): Boolean {
      // The count limit is inclusive: 9 unlocked gives false and 10 gives true.
      return unlockedCount >= MAX_ACHIEVEMENTS_TO_UNLOCK_PER_GAME
    }

    fun newId(): String {
      return UUID.randomUUID().toString()
    }

    fun isExpired(unlockedTime: Long?): Boolean {
      var expired = false
      unlockedTime?.let {
        // A null time is never expired. Otherwise an unlock exactly 72 hours old or older counts
        // as expired, and one 71 hours old does not.
        if (currentTime() - it >= MAX_ACHIEVEMENTS_UNLOCK_DURATION) {
          expired = true
        }
      }
      return expired
    }

    fun isEnabled(): Boolean {
      return isFeatureEnabled
    }

    fun toDate(createdAt: Long): Date {
      return Date(createdAt)
    }
  }
}
