/*
 * Continues signup for an existing account by email and applies the returned flow state.
 */
package com.netflix.mediaclient.ui.auth

suspend fun SdkAuthViewModel.handleConfirmAccountFound(email: String) {
    val result = authRepository.signupReturningAccountContinue(email)
    updateState(result.status, result.flowState)
}
