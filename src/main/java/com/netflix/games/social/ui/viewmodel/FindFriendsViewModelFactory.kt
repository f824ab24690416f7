package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

/**
 * Builds the [FindFriendsViewModel] for FindFriendsActivity. Unrelated classes throw.
 */
class FindFriendsViewModelFactory(
    private val socialRepository: SocialRepo,
    private val uiScreen: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FindFriendsViewModel::class.java)) {
            return FindFriendsViewModel(socialRepository, uiScreen) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
