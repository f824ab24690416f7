package com.netflix.nfgsdk.internal.achievements.notifications.impl

import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.achievements.notifications.api.NotificationStore

/**
 * Records shown unlocks in the achievements store, so they are not pending any more (and wait for
 * the server's read receipt). [accountId] names the session the popups run in, for the log.
 */
class NotificationStoreImpl(private val accountId: String?) : NotificationStore {
    private val repo = AchievementsRepoProvider.achievementsRepo()

    override suspend fun markShown(achievementIds: List<String>) {
        if (achievementIds.isEmpty()) return
        Log.d(TAG, "session $accountId: shown $achievementIds")
        repo.updateStatuses(achievementIds)
    }

    private companion object {
        const val TAG = "nf_achievementNotificationStore"
    }
}
