package com.netflix.games.social.ui.blockedplayers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.e.BlockedPlayersViewModel

class BlockedPlayersViewModelFactory(
    private val repo: SocialRepo,
    private val uiScreen: AppView,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BlockedPlayersViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BlockedPlayersViewModel(repo, uiScreen) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
