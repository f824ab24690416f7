/*
 * Reads config from the owner's config agent and stores its value, then initializes config in a
 * new coroutine on the owner's launch context.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.config.SocialConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReadyInitLauncher(private val owner: SocialUiAgentImpl) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val cached = owner.sdkConfigAgent
        val metric = cached?.fetchConfig()
        // A missing agent stores null here.
        SocialConfigStore.instance.setConfigValue(metric?.value)
        scope.launch(owner.launchContext) {
            ConfigInitializer(metric, owner).initialize()
        }
    }
}
