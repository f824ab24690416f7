package com.netflix.games.messaging.notifications

import android.content.Context
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Metrics
import com.netflix.games.messaging.api.NotificationManager

class NotificationManagerImpl(
  context: Context,
  private val metrics: Metrics,
  private val logTag: String = "NotificationManagerImpl",
) : Loggable, NotificationManager {

  private val notificationManager = NotificationManagerCompat.from(context)

  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  override fun metrics(): Metrics = metrics

  override fun tag(): String = logTag

  override fun isRingerNormal(): Boolean {
    return audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
  }

  /**
   * Only RINGER_MODE_SILENT makes this false, so vibrate counts as reachable.
   */
  override fun isRingerVibrateOrNormal(): Boolean {
    return audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE ||
      audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
  }

  override fun areNotificationsEnabled(): Boolean {
    // Logged on each call, unlike the other checks here.
    logInfo("areNotificationsEnabled()")
    return notificationManager.areNotificationsEnabled()
  }

  override fun isBadgeEnabled(): Boolean {
    // Badge state comes from this one channel; if the channel does not exist, the result is false
    // rather than an error.
    return notificationManager.getNotificationChannel(
      "netflix_notifications",
    )?.canShowBadge() ?: false
  }

  companion object
}
