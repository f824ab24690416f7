package com.netflix.mediaclient.ui.auth.welcome.kids

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo
import com.netflix.mediaclient.ui.auth.welcome.trackScreen
import com.netflix.nfgsdk.internal.qoe.api.QoeManager

/**
 * [KidsWelcomeLogger] on the client logger [logger] (the landing view, `nmLanding`) and the QoE
 * navigation tracker.
 */
class KidsWelcomeLoggerImpl(private val logger: Logger) : KidsWelcomeLogger {

    /** The landing screen's render, started and ended at once: the screen is drawn when shown. */
    override fun onDialogShown(activity: NetflixActivity) {
        val tracker = QoeManager.get()?.navigationManager ?: return
        trackScreen(tracker, activity, AppView.nmLanding)
    }

    /** A navigation from the landing screen through its next button, logged as a single point. */
    override fun onNextButtonClick(activity: NetflixActivity) {
        val session = logger.startSession(Navigate(AppView.nextButton, AppView.nmLanding, null, null))
        logger.endSession(session)
    }

    override fun onPrivacyClick() {
        logger.logEvent(Selected(AppView.privacyPolicy, AppView.nmLanding, CommandValue.SelectCommand, null))
    }

    /** An image that loaded is presented with its tracking info; a failed one shows the fallback, logged as nothing. */
    override fun onServerImageLoad(loadedCorrectly: Boolean, trackingInfo: WelcomeBillboardTrackingInfo?) {
        if (!loadedCorrectly) return
        logger.logEvent(Presented(AppView.nmLanding, false, trackingInfo))
    }
}
