/*
 * Fetches the registration config, posts it to live data on success, and passes the full result to
 * the caller's callback.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import kotlin.coroutines.coroutineContext

suspend fun SdkAuthViewModel.fetchRegistrationConfig(callback: (RegistrationConfigResult) -> Unit) {
    val result = authRepository.fetchRegistrationConfig()
    withContext(coroutineContext) {
        if (result.status.success) {
            result.config?.let {
                registrationConfigLiveData.postValue(it)
            }
        }

        // Runs on failure too, so the callback sees every result.
        callback(result)
    }

}
