package com.netflix.mediaclient.ui.auth.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.auth.SdkAuthRepository

/**
 * Builds the [WelcomeViewModel] of the welcome screen, on the platform's [SdkAuthRepository].
 */
class WelcomeViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WelcomeViewModel(SdkAuthRepository()) as T
}
