/*
 * Watches the repository's logged-in status upstream on the main dispatcher, drops repeated
 * values, and feeds each change to a collector that may finish the auth flow.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

suspend fun SdkAuthViewModel.observeLoggedInStatus() {
    authRepository.loggedInsStatusFlow()
        .flowOn(Dispatchers.Main)
        .distinctUntilChanged()
        .collect(LoggedInStatusCollector(this))
}
