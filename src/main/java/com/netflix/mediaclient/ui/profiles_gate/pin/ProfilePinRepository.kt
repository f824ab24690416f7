package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CompositeMetrics
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent

class ProfilePinRepository : IProfilePinRepository {

    /**
     * Waits until the GameUserManager agent is available. If it never is, the result carries a
     * failure status and no second value, so callers get a result in both cases.
     */
    override suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.diff {
        val gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) as GameUserManager?
        if (gameUserManager == null) {
            Log.putMetric(TAG, "selectProfile NetflixPlatformProvider registerAgentReadyListener failed")
            val status: Status = CompositeMetrics.readProcFile
            return UserAgent.diff(status, null)
        }

        return gameUserManager.set(profileGuid, pin)
    }

    companion object {
        const val TAG = "nf_ProfilePinRepository"
    }
}
