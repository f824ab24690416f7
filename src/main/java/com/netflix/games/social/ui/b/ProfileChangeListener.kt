/*
 * Keeps agent state in step with the user: a main-user profile change reloads the social web view,
 * invalidates operations and updates the profile cache, while logout clears the cache.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.metrics.DefaultSocialMetrics
import com.netflix.games.social.ui.ScreenType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentListener
import kotlinx.coroutines.launch

class ProfileChangeListener(private val agent: SocialUiAgent) : UserAgentListener() {

    override fun onProfileChange(isMainUser: Boolean) {
        if (isMainUser) {
            // Web view setup and load run in uiContext, and only for WEBVIEW screens.
            agent.launch(agent.uiContext) {
                if (agent.screenType == ScreenType.WEBVIEW) {
                    Log.d("nf_socialUiAgentImpl", "profile changed setup social webview")
                    agent.setupWebView()
                    agent.webView?.load(true, DefaultSocialMetrics.Reason.PROFILE_CHANGE)
                }
            }
            agent.launch {
                agent.invalidateOperations("profileChange")
            }
            // Runs at once, without waiting for either launched coroutine.
            agent.cache.update(agent.currentProfile)
        }
    }

    override fun onLogin() {}
    override fun onLogout(reason: UserAgent.LogoutReason) {
        agent.cache.clear()
    }
}
