package com.netflix.games.messaging.notifications

import com.netflix.games.messaging.api.NotificationManager

// Hands on to NotificationManager.isBadgeEnabled.
val NotificationManager.badgeEnabled: Boolean
    get() = isBadgeEnabled()

// Hands on to NotificationManager.isRingerNormal: sounds play only with the ringer on normal.
val NotificationManager.soundEnabled: Boolean
    get() = isRingerNormal()

// Hands on to NotificationManager.areNotificationsEnabled.
val NotificationManager.alertEnabled: Boolean
    get() = areNotificationsEnabled()
