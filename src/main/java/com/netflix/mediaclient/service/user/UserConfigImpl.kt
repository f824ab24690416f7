package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.ConfigTrigger
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Refreshes the config through the SDK config agent, as a profile change does.
 */
class UserConfigImpl(private val sdkConfigAgent: SdkConfigAgent) : UserConfig {
    override fun refresh() {
        sdkConfigAgent.refreshConfig(ConfigTrigger.OnProfileChange)
    }
}
