package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext

suspend fun SdkAuthViewModel.fetchProfilesList() {
    val result = authRepository.getProfilesList()
    withContext(coroutineContext) {
        // Failures are not filtered here. The status and the list both go to handleResponse.
        handleResponse(result.status, result.profileList)
    }
}
