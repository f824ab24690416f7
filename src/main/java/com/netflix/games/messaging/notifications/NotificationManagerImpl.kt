/*
 * Answers ringer and notification queries for the messaging API from live system state: the audio
 * service and the notification manager are fetched once from the context, and every call reads
 * their current values without caching.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.api.NotificationManager

class NotificationManagerImpl(
  context: Context,
  override val logger: Logger,
  override val tag: String = "NotificationManagerImpl",
) : Loggable, NotificationManager {

  private val notificationManager = NotificationManagerCompat.from(context)

  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  /**
   * Only the normal ringer mode counts, so silent and vibrate both return false.
   */
  override fun isRingerNormal(): Boolean {
    return audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
  }

  override fun isRingerVibrateOrNormal(): Boolean {
    return audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE ||
      audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
  }

  override fun areNotificationsEnabled(): Boolean {
    logInfo("areNotificationsEnabled()")
    return notificationManager.areNotificationsEnabled()
  }

  /**
   * If no channel with this fixed id exists, the null result falls through the elvis operator and
   * the method returns false.
   */
  override fun isBadgeEnabled(): Boolean {
    return notificationManager.getNotificationChannel(
      "netflix_notifications",
    )?.canShowBadge() ?: false
  }

  companion object
}
