package com.netflix.mediaclient.ui.menu

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.auth.SdkAuthRepository

/**
 * Factory class for [MenuSettingsViewModel], allowing the use of constructor
 * arguments, instead of being limited to an empty constructor.
 */
class MenuSettingsViewModelFactory(
    private val netflixService: MenuCL,

    /**
     * Repository for managing achievements data and logic.
     */
    private val achievementsRepository: AchievementsRepo,
    private val presenceRepository: SocialRepo,
    private val application: Application
) : ViewModelProvider.Factory {

    /**
     * Creates a new instance of the given `Class`.
     *
     * @param modelClass a `Class` whose instance is requested
     * @param T          The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Only a type that can hold a MenuSettingsViewModel is accepted; any other class fails
        // here instead of being returned under a wrong type.
        if (!modelClass.isAssignableFrom(MenuSettingsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // The unchecked cast holds because of the check above. Each call builds new
        // MenuSettingsRepository and SdkAuthRepository instances.
        @Suppress("UNCHECKED_CAST")
        return MenuSettingsViewModel(
            menuRepository = MenuSettingsRepository(menuCL = netflixService),
            authRepository = SdkAuthRepository(),
            achievementsRepository = achievementsRepository,
            socialRepo = presenceRepository,
            androidApplication = application

        ) as T
    }
}
