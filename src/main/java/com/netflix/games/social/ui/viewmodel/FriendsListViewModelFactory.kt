package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

/**
 * Builds the [FriendsListViewModel] for FriendsListActivity. Unrelated classes throw.
 */
class FriendsListViewModelFactory(
    private val socialRepository: SocialRepo,
    private val uiScreen: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FriendsListViewModel::class.java)) {
            return FriendsListViewModel(socialRepository, uiScreen) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
