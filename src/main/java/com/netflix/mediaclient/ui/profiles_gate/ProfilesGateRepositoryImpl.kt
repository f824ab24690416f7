package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CompositeMetrics
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult

class ProfilesGateRepositoryImpl : ProfilesGateRepository {
    companion object {
        const val TAG = "nf_ProfilesGateRepository"
    }

    private var gameUserManager: GameUserManager? = null

    /**
     * Caches the manager once found. A null result is not kept, so every later call waits for the
     * agent again and logs another metric.
     */
    private suspend fun waitForGameUserManager(): GameUserManager? {
        if (gameUserManager != null) {
            return gameUserManager
        }

        gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)

        if (gameUserManager == null) {
            Log.putMetric(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
        }

        return gameUserManager
    }

    override suspend fun getProfilesList(): ProfilesResult {
        // With no manager, each operation returns CompositeMetrics.readProcFile as its status
        // instead of throwing. Here that comes with no profiles and no selection.
        val gameUserManager = waitForGameUserManager() ?: return ProfilesResult(
            status = CompositeMetrics.readProcFile,
            profiles = listOf(),
            selectedProfile = null,
        )

        // A null list from set() becomes an empty list.
        val profiles = gameUserManager.set()?.toList() ?: emptyList()
        return ProfilesResult(
            status = CompositeMetrics.getMetric,
            profiles = profiles,
            selectedProfile = com.netflix.mediaclient.android.app.CompositeMetrics(),
        )
    }

    override suspend fun logout(): Status {
        val gameUserManager = waitForGameUserManager() ?: return CompositeMetrics.readProcFile
        return gameUserManager.set()
    }

    override suspend fun refreshProfiles(): Status {
        val gameUserManager = waitForGameUserManager() ?: return CompositeMetrics.readProcFile
        return gameUserManager.diff()
    }

    override suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.diff {
        val gameUserManager = waitForGameUserManager() ?: return UserAgent.diff(CompositeMetrics.readProcFile, null)
        return gameUserManager.set(profileGuid, pin)
    }
}
