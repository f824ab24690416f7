/*
 * Returns early unless GamesStatusUtils.shouldPostMetric() is true; otherwise launches the social
 * provider, refreshes socials, then applies the social feature flags.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.games.social.GamesStatusUtils

internal suspend fun MenuSettingsViewModel.fetchSocials() {
    val shouldPostMetric = GamesStatusUtils.shouldPostMetric()
    if (!shouldPostMetric) {
        return
    }
    socialRepo.launchProvider()
    socialRepo.refreshSocials()
    setSocialFeatureFlags(GamesStatusUtils.getSocialFeatureFlags())
}
