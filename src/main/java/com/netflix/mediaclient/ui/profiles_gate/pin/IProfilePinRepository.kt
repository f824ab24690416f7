/*
 * Declares the suspending call that selects a profile, with an optional PIN.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.service.user.UserAgent

interface IProfilePinRepository {
    suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.SelectProfileResult
}
