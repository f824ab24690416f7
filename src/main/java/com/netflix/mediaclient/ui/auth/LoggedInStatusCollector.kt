package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.flow.FlowCollector

internal class LoggedInStatusCollector(private val viewModel: SdkAuthViewModel) :
    FlowCollector<Boolean> {
    /**
     * Ignored while a navigation is in progress or when the value is false. A missing saved state
     * is null and matches none of the listed screens, so it never finishes.
     */
    override suspend fun emit(value: Boolean) {
        val state = viewModel.savedAuthFlow()
        // Finish once the user is logged in while one of the auth screens is shown
        if (!viewModel.navigationInProgress.get() && value && (state == SdkAuthViewModel.AuthFlow.WELCOME || state is SdkAuthViewModel.AuthFlow.LOGIN || state is SdkAuthViewModel.AuthFlow.REGISTER || state is SdkAuthViewModel.AuthFlow.SIGN_UP || state is SdkAuthViewModel.AuthFlow.WEB_BROWSER)) {
            viewModel.emitNavigation(SdkAuthViewModel.Event.FinishWithSuccess)
        }
    }
}
