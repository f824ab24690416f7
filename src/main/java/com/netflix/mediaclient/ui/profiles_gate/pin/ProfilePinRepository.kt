/*
 * Waits for the platform's GameUserManager and hands the profile selection to it, turning the case
 * where no manager is available into a failed result instead of an exception.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent

class ProfilePinRepository : IProfilePinRepository {

    override suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.SelectProfileResult {
        val gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) as GameUserManager?
        if (gameUserManager == null) {
            Log.putMetric(TAG, "selectProfile NetflixPlatformProvider registerAgentReadyListener failed")
            val status: Status = StatusConstants.NGP_PLATFORM_NOT_CREATED
            return UserAgent.SelectProfileResult(status, null)
        }

        // A null PIN becomes an empty string, so the manager always receives a non-null value.
        return gameUserManager.selectProfile(profileGuid, pin.orEmpty())
    }

    companion object {
        const val TAG = "nf_ProfilePinRepository"
    }
}
