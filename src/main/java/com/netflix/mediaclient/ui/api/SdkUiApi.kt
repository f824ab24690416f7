package com.netflix.mediaclient.ui.api

/**
 * The SDK's own screens as the platform opens them; [com.netflix.nfgsdk.internal.PlatformClientContext.getSdkUi]
 * hands out the app's one instance.
 */
interface SdkUiApi {
    /** Opens the profile gate for [reason] and suspends until the player has left it. */
    suspend fun completeShowProfileGateFlow(reason: ProfileGateReason)
}
