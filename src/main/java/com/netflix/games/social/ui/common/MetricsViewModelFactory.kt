/*
 * Builds a MetricsViewModel for ViewModelProvider from the factory's repo and AppView; a request
 * for any other class throws IllegalArgumentException.
 */
package com.netflix.games.social.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class MetricsViewModelFactory(
    private val repo: SocialRepo,
    private val view: AppView
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass:
                     Class<T>): T =
        if (modelClass.isAssignableFrom(MetricsViewModel::class.java)) {
            // The cast holds because T was shown to be MetricsViewModel or a supertype of it.
            @Suppress("UNCHECKED_CAST")
            MetricsViewModel(repo, view) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
