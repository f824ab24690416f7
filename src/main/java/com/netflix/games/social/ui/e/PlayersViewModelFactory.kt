/*
 * Builds PlayersViewModel from the repo and view given to the factory. create succeeds when the
 * requested class is PlayersViewModel or one of its supertypes, and throws
 * IllegalArgumentException for any other class.
 */
package com.netflix.games.social.ui.e

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class PlayersViewModelFactory(private val repo: SocialRepo, private val view: AppView) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PlayersViewModel::class.java)) {
            // The cast cannot be checked because T is erased, but the isAssignableFrom check above
            // guarantees the instance fits T.
            @Suppress("UNCHECKED_CAST")
            return PlayersViewModel(repo, view) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
