package com.netflix.fcm

import com.netflix.games.SdkContextHolder
import com.netflix.mediaclient.util.PreferenceUtils

/**
 * The push messaging switches, set through the automation test params (TestParamsLoader copies
 * them into the SDK's preferences).
 */
object FcmConfig {
    private const val MESSAGING_EASY_MODE = "automation_ngpEnableMessagingEasyMode"
    private const val DISABLE_AUTO_PUSH_CONSENT = "automation_ngpDisableAutoPushConsent"

    /**
     * Whether the SDK onboards the game to Firebase messaging itself (registers for a token and
     * hands it to the backend).
     */
    @JvmStatic
    fun isMessagingOnboardingEnabled(): Boolean = isSet(MESSAGING_EASY_MODE)

    /**
     * Whether the SDK's own push consent flow is turned off.
     */
    @JvmStatic
    fun isDefaultPushConsentFlowDisabled(): Boolean = isSet(DISABLE_AUTO_PUSH_CONSENT)

    private fun isSet(key: String): Boolean =
        PreferenceUtils.getString(SdkContextHolder.context, key, null).toBoolean()
}
