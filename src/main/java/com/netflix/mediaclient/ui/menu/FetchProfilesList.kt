package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

/**
 * Fetches the profile list and processes it.
 */
internal suspend fun MenuSettingsViewModel.fetchProfilesList() {
    val result = repository.getProfilesList()
    // Only the response handling runs on backgroundContext, not the fetch itself.
    withContext(backgroundContext) {
        handleProfilesListResponse(result.status, result.profileList, result.currentProfile)
    }
}
