/*
 * Reports whether the menu or profile gate should always show, based on the SDK launch
 * destination; both answer false once the shared latch is set, which happens at first use when
 * device config is unsigned, or after disable().
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.ConfigFlag
import com.netflix.mediaclient.service.config.SdkConfigAgent
import java.util.concurrent.atomic.AtomicBoolean

internal class ConfigModeGate(
    private val sdkConfigAgent: SdkConfigAgent,
    isDeviceConfigSigned: () -> Boolean,
) : ProfileGateConfig {

    // Once set, both modes report as inactive
    private val flag = lazy { AtomicBoolean(!isDeviceConfigSigned()) }

    override fun shouldAlwaysShowMenu(): Boolean {
        if (flag.value.get()) return false
        return sdkConfigAgent.getLaunchDestination() == ConfigFlag.DISCOVERY_HOME
    }

    fun disable() {
        // Nothing here clears the latch, so disabling lasts for this instance's lifetime.
        flag.value.set(true)
    }

    override fun shouldAlwaysShowProfileGate(): Boolean {
        if (flag.value.get()) return false
        return sdkConfigAgent.getLaunchDestination() == ConfigFlag.PROFILE_GATE
    }
}
