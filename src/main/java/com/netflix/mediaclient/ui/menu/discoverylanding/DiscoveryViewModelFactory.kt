/*
 * Lets a ViewModelProvider construct the discovery menu's view model with arguments: the caller
 * supplies the repository, the logger and the menu type, and create adds an auth repository.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.menu.MenuSettingType

/**
 * Builds the [DiscoveryViewModel] of a menu of [menuSettingType], over [discoveryRepo] and
 * [discoveryCl], with a new [SdkAuthRepository] for the user's type.
 */
class DiscoveryViewModelFactory(
    private val discoveryRepo: DiscoveryRepo,
    private val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for DiscoveryViewModel or one of its supertypes, such as ViewModel. Any
        // other requested class throws.
        if (!modelClass.isAssignableFrom(DiscoveryViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The cast is unchecked because T is only known to be assignable from DiscoveryViewModel.
        // Each call to create builds its own SdkAuthRepository.
        @Suppress("UNCHECKED_CAST")
        return DiscoveryViewModel(
            discoveryRepo = discoveryRepo,
            authRepo = SdkAuthRepository(),
            discoveryCl = discoveryCl,
            menuSettingType = menuSettingType,
        ) as T
    }
}
