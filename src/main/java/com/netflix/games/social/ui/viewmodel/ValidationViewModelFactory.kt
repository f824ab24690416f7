/*
 * Builds ValidationViewModel for a ViewModelProvider and passes the stored repo and AppView into
 * each instance it creates.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class ValidationViewModelFactory(
    private val repo: SocialRepo,
    private val appView: AppView
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts ValidationViewModel or any of its supertypes. Any other class is rejected below.
        if(modelClass.isAssignableFrom(ValidationViewModel::class.java)) {
            return ValidationViewModel(repo, appView) as T
        }
        throw IllegalArgumentException(
            "Unknown ViewModel class"
        )
    }
}
