/*
 * Refreshes profiles via the menu repository, then passes the status to
 * handleRefreshProfilesResponse on mainContext.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

internal suspend fun MenuSettingsViewModel.refreshProfilesListAsync() {
    val status = menuRepository.refreshProfiles()
    withContext(mainContext) {
        handleRefreshProfilesResponse(status)
    }
}
