/*
 * Declares the suspending operations the profile gate needs: load profiles, refresh them, log out,
 * and select a profile by id with an optional PIN.
 */
package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult

interface ProfilesGateRepository {
    suspend fun getProfilesList(): ProfilesResult
    suspend fun logout(): Status
    suspend fun refreshProfiles(): Status
    suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.SelectProfileResult
}
