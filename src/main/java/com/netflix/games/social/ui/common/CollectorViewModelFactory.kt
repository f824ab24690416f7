/*
 * Builds a CollectorViewModel for ViewModelProvider, passing it the repo and AppView held by the
 * factory; a request for any other class throws IllegalArgumentException.
 */
package com.netflix.games.social.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class CollectorViewModelFactory(
    private val repo: SocialRepo,
    private val view: AppView
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass:
                                        Class<T>): T =
        if (modelClass.isAssignableFrom(CollectorViewModel::class.java)) {
            // The cast holds because the check above shows T is CollectorViewModel or one of its
            // supertypes.
            @Suppress("UNCHECKED_CAST")
            CollectorViewModel(repo, view) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
