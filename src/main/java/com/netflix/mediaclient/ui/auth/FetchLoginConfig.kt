/*
 * Loads the login config from the auth repository and posts its login configs to the view model's
 * live data.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun SdkAuthViewModel.fetchLoginConfig() {
    val result = authRepository.fetchLoginConfig()
    withContext(coroutineContext) {
        if (result.status.success) {
            // Nothing is posted when the config or its login configs are null.
            result.config?.loginConfigs?.let {
                loginConfigLiveData.postValue(it)
            }
        }
    }
}
