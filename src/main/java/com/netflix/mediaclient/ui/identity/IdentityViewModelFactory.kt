package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the handle screen's [IdentityViewModel] over [repository] (the platform's by default);
 * any other class throws.
 */
class IdentityViewModelFactory(
    private val repository: IdentityRepository = IdentityRepositoryImpl(),
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(IdentityViewModel::class.java)) { "Unknown ViewModel class" }
        @Suppress("UNCHECKED_CAST")
        return IdentityViewModel(repository) as T
    }
}
