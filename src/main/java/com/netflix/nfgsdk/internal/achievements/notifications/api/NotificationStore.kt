package com.netflix.nfgsdk.internal.achievements.notifications.api

/** Keeps which unlocked achievements the player has been shown. */
interface NotificationStore {
    suspend fun markShown(achievementIds: List<String>)
}
