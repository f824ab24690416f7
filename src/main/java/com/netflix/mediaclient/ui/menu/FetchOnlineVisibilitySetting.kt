package com.netflix.mediaclient.ui.menu

/**
 * Publishes the cached online visibility setting to [onlineVisibilityFlow], then fetches the
 * setting from the API and publishes the result.
 */
internal suspend fun MenuSettingsViewModel.fetchOnlineVisibilitySetting() {
    val initialValue = socialRepo.cachedOnlineVisibilitySetting()
    onlineVisibilityFlow.value = toVisibilityState(initialValue)
    // The cached value shows first, and the loaded result.data then always replaces it, whatever
    // it holds.
    val result = socialRepo.loadOnlineVisibilitySetting()
    onlineVisibilityFlow.value = toVisibilityState(result.data)
}
