package com.netflix.games.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.network.PlayerReportRequest
import com.netflix.games.social.ui.SocialRepo

/**
 * Builds the [InGameSocialViewModel] of InGameSocialActivity over [socialRepo]; reports go to
 * [PlayerReportRequest]. [appView] is the screen the flow was started as; the dialogs send no
 * view events of their own, so the view model does not take it.
 */
class InGameSocialViewModelFactory(
    private val socialRepo: SocialRepo,
    @Suppress("unused") appView: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(InGameSocialViewModel::class.java)) { "Unknown ViewModel class: $modelClass" }
        return InGameSocialViewModel(socialRepo, PlayerReportRequest::send) as T
    }
}
