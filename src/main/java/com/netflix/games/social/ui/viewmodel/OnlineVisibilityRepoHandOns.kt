package com.netflix.games.social.ui.viewmodel

import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting

// OnlineVisibilityViewModel's name for the repo's loadVisibility.
internal suspend fun SocialRepo.fetchOnlineVisibility() = loadVisibility()

// OnlineVisibilityViewModel's name for the repo's setVisibility.
internal suspend fun SocialRepo.updateOnlineVisibility(setting: OnlineVisibilitySetting) = setVisibility(setting)
