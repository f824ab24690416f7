package com.netflix.fcm

/** Whether the SDK sets up push messaging by itself, under the name the notifications module reads. */
object FcmMessagingProvider {
    // Hands on to FcmConfig.isMessagingOnboardingEnabled.
    @JvmStatic
    fun provide(): Boolean = FcmConfig.isMessagingOnboardingEnabled()
}
