package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.service.user.UserAgent

// The view model's user agent under the name submitRegistration reads: hands on to currentUserAgent.
internal val SdkAuthViewModel.userAgent: UserAgent?
    get() = currentUserAgent

// Hands the submit result to the view model's registration submit handling.
internal fun AuthRepository.FetchRegistrationSubmitResult.handleRegistrationResult(viewModel: SdkAuthViewModel) =
    viewModel.handleRegistrationSubmit(this)
