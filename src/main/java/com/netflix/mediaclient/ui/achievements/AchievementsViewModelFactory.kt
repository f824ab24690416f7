/*
 * Lets the lifecycle library build the achievements view model with a repository it cannot supply
 * itself.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo

/** Builds the panel's [AchievementsViewModel] over [repo]; any other class throws. */
class AchievementsViewModelFactory(private val repo: AchievementsRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is AchievementsViewModel or one of its supertypes; any
        // other class makes require throw IllegalArgumentException.
        require(modelClass.isAssignableFrom(AchievementsViewModel::class.java)) { "Unknown ViewModel class" }
        @Suppress("UNCHECKED_CAST")
        return AchievementsViewModel(repo) as T
    }
}
