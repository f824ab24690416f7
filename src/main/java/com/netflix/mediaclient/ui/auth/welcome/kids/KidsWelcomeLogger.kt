package com.netflix.mediaclient.ui.auth.welcome.kids

import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo

/**
 * Client logging of the kids welcome screen.
 */
interface KidsWelcomeLogger {
    /** The screen was shown in [activity]. */
    fun onDialogShown(activity: NetflixActivity)

    /** The player chose next (on to sign in). */
    fun onNextButtonClick(activity: NetflixActivity)

    /** The player opened the privacy policy. */
    fun onPrivacyClick()

    /** The server's billboard image finished loading ([loadedCorrectly]) with [trackingInfo]. */
    fun onServerImageLoad(loadedCorrectly: Boolean, trackingInfo: WelcomeBillboardTrackingInfo?)
}
