package com.netflix.mediaclient.ui.auth

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Builds the [SdkAuthViewModel] shared by the auth activity and its dialogs, on the platform's
 * [SdkAuthRepository], with a [SavedStateHandle] from [owner] so the current auth flow and the
 * last sign-up state survive the activity being recreated.
 */
class SdkAuthViewModelFactory(owner: SavedStateRegistryOwner) : AbstractSavedStateViewModelFactory(owner, null) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        SdkAuthViewModel(SdkAuthRepository(), handle) as T
}
