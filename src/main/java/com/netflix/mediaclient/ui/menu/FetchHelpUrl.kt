package com.netflix.mediaclient.ui.menu

/**
 * Gets the URL for the **Help** menu item.
 */
internal suspend fun MenuSettingsViewModel.fetchHelpUrl(): String {
    // Returns the repository's URL as is, resolved with this view model's context.
    return repository.getHelpUrl(context)
}
