package com.netflix.games.social.ui.b

/**
 * Collects the web view state into the agent's state collector.
 *
 * @param version the social UI agent
 */
internal suspend fun collectMetrics(version: SocialUiAgentImpl) {
    // try to get the web view state flow or do nothing
    version.webViewSession?.state()
        ?.collect(version.webViewStateCollector)
}
