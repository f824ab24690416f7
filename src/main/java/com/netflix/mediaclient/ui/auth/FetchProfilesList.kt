/*
 * Fetches the profiles list and passes its status and list to the view model's shared response
 * handling.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun SdkAuthViewModel.fetchProfilesList() {
    val result = authRepository.getProfilesList()
    withContext(coroutineContext) {
        handleResponse(result.status, result.profileList)
    }
}
