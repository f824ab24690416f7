package com.netflix.mediaclient.ui.auth.welcome.guestmode

import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * What the welcome screen reports for client logging.
 */
sealed interface WelcomeGuestClEvent : ClEvent {
    /** The billboard was shown. */
    data object OnBillboardImpression : WelcomeGuestClEvent
}
