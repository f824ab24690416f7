/*
 * Reads the localized games logo URL, stores it in preferences and publishes it to
 * gameLogoUrlFlow.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.util.PreferenceUtils
import kotlinx.coroutines.flow.update

internal suspend fun MenuSettingsViewModel.fetchGameLogo() {
    val gameLogoUrl = repository.getLocalizedNetflixGamesLogo()
    // A null or blank URL leaves both the stored preference and the flow unchanged.
    if (gameLogoUrl.isNullOrBlank()) {
        return
    }
    // Remember the logo URL for the discovery menu
    PreferenceUtils.set(context, "netflixGameLogoUrlForDiscoveryMenu", gameLogoUrl)
    gameLogoUrlFlow.update { gameLogoUrl }
}
