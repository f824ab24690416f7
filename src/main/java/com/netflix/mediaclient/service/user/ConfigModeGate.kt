package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.config.set.DISCOVERY_HOME
import com.netflix.mediaclient.service.config.set.PROFILE_GATE
import java.util.concurrent.atomic.AtomicBoolean

/**
 * isDeviceConfigSigned is called lazily on the first check, not at construction. An unsigned
 * config starts both modes inactive.
 */
internal class ConfigModeGate(
    private val sdkConfigAgent: SdkConfigAgent,
    isDeviceConfigSigned: () -> Boolean,
) : getSnapshot {

    // Once set, both modes report as inactive
    private val flag = lazy { AtomicBoolean(!isDeviceConfigSigned()) }

    override fun CompositeMetrics(): Boolean {
        if (flag.value.get()) return false
        return sdkConfigAgent.setIsValid() == DISCOVERY_HOME
    }

    /**
     * Nothing clears the flag, so both checks return false for the rest of this instance's life.
     */
    override fun diff() {
        flag.value.set(true)
    }

    override fun set(): Boolean {
        if (flag.value.get()) return false
        return sdkConfigAgent.setIsValid() == PROFILE_GATE
    }
}
