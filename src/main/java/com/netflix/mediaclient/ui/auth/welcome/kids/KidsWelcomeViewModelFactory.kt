/*
 * Builds a KidsWelcomeViewModel whatever modelClass is asked for, giving it a welcome repository
 * when the platform's game features agent is reachable and null otherwise.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepositoryImpl

/**
 * Makes the [KidsWelcomeViewModel] of [activity], on the platform's discovery agent (the
 * GameFeaturesAgent's discovery manager).
 */
class KidsWelcomeViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If the platform, its services or the agent is missing, or the agent is of another type,
        // the result is null rather than an exception.
        val featuresAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()
            ?.getAgent("GameFeaturesAgent") as? GameFeaturesAgent
        val repository = featuresAgent?.discoveryManager?.let { WelcomeRepositoryImpl(it) }
        // The view model gets the activity's package name and a repository that may be null.
        return KidsWelcomeViewModel(repository, activity.packageName) as T
    }
}
