package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

/**
 * Creates an auto-login token and then, on [backgroundContext], hands it together with the
 * callbacks to [openAutoLoginUrl].
 */
internal suspend fun MenuSettingsViewModel.fetchAutoLoginTokenAndOpenUrlInApp(
    onUrl: (String) -> Unit,
    onError: () -> Unit,
) {
    // The token is created in the caller's context, and only openAutoLoginUrl runs on
    // backgroundContext.
    val result = repository.createAutoLoginToken()
    withContext(backgroundContext) {
        openAutoLoginUrl(
            expectedProductAndQuery = result,
            appendUrl = onUrl,
            onError = onError
        )
    }
}
