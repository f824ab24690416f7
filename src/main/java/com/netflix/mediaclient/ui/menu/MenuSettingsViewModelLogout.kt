/*
 * Logs out through the menu repository, then hands the status to onLogoutResponse on mainContext.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

internal suspend fun MenuSettingsViewModel.performLogout() {
    val status = menuRepository.logout()
    withContext(mainContext) {
        onLogoutResponse(status, status.message)
    }
}
