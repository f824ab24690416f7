/*
 * Adapts the platform's GameUserManager to the profiles-gate repository interface. Each suspend
 * operation first gets the manager through a lazily cached lookup, then forwards the call and
 * returns or wraps its result. The lookup waits on NetflixPlatformProvider and keeps a found
 * manager in an instance field, so later calls return it without waiting again. A failed lookup is
 * not cached, so the next call waits again.
 */
package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult

class ProfilesGateRepositoryImpl : ProfilesGateRepository {
    companion object {
        const val TAG = "nf_ProfilesGateRepository"
    }

    /**
     * Cache shared by every operation; it stays null until a lookup succeeds.
     */
    private var gameUserManager: GameUserManager? = null

    private suspend fun waitForGameUserManager(): GameUserManager? {
        if (gameUserManager != null) {
            return gameUserManager
        }

        gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)

        if (gameUserManager == null) {
            // Records the failed wait as a metric; callers then fall back to a not-created status.
            Log.putMetric(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
        }

        return gameUserManager
    }

    override suspend fun getProfilesList(): ProfilesResult {
        // With no manager, each operation returns StatusConstants.NGP_PLATFORM_NOT_CREATED as its status
        // instead of throwing. Here that comes with no profiles and no selection.
        val gameUserManager = waitForGameUserManager() ?: return ProfilesResult(
            status = StatusConstants.NGP_PLATFORM_NOT_CREATED,
            profiles = listOf(),
            selectedProfile = null,
        )

        // A null profile collection becomes an empty list, so the result is still OK with no
        // profiles rather than an error.
        val profiles = gameUserManager.allProfiles?.toList() ?: emptyList()
        return ProfilesResult(
            status = StatusConstants.OK,
            profiles = profiles,
            selectedProfile = gameUserManager.currentProfile,
        )
    }

    override suspend fun logout(): Status {
        val gameUserManager = waitForGameUserManager() ?: return StatusConstants.NGP_PLATFORM_NOT_CREATED
        return gameUserManager.logoutUser()
    }

    override suspend fun refreshProfiles(): Status {
        val gameUserManager = waitForGameUserManager() ?: return StatusConstants.NGP_PLATFORM_NOT_CREATED
        return gameUserManager.refreshStatus()
    }

    override suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.SelectProfileResult {
        val gameUserManager = waitForGameUserManager() ?: return UserAgent.SelectProfileResult(StatusConstants.NGP_PLATFORM_NOT_CREATED, null)
        // A missing pin reaches the manager as an empty string, never null.
        return gameUserManager.selectProfile(profileGuid, pin.orEmpty())
    }
}
