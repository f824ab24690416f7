/*
 * Drives the moderation screen for a Warning, Suspend or Ban message by deriving text resources,
 * button configs and a logo URL from the current message and exposing each as a read-only
 * StateFlow. Reassigning message recomputes the text and buttons and resets the primary action
 * status to Idle. Pressing the warning's understand button acknowledges the warning: it starts a
 * navigation session through moderationCL, sets the status to Running, and calls the user agent
 * with a 3 second timeout. The session then ends as either completed or failed. A failure shows a
 * toast and dismisses the screen without fallback, while back dismisses with fallback.
 */
package com.netflix.mediaclient.ui.moderation

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.session.Session
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.a.CompositeMetrics
import com.netflix.nfgsdk.internal.a.putMetric
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * View model for the in-game moderation message screen.
 * @property message The message to be shown to the user.
 * @property userAgent The user agent, used to communicate with the backend.
 * @property moderationCL The CL logger instance.
 * @property cachedGamesLogoUrl A cached Games logo url, if we have one. It is used when the games
 * logo cannot be retrieved from the backend.
 */
class ModerationViewModel(
    message: ModerationMessage,
    val userAgent: UserAgent?,
    val moderationCL: ModerationCL,
    handler: ModerationActionHandler,
    private val cachedGamesLogoUrl: String?,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    companion object : LogTag("ModerationViewModel") {
        /**
         * Upper bound for the acknowledgement call; if it has not returned within 3000 ms,
         * withTimeoutOrNull yields null and the attempt counts as a timeout failure.
         */
        internal const val ACKNOWLEDGEMENT_REQUEST_TIMEOUT_MS = 3000L

        /**
         * These fixed strings are the reasons passed to logNavigateFailed, so each failure path is
         * recorded with a stable text.
         */
        internal const val USER_AGENT_NULL_REASON = "UserAgent is null"
        internal const val ACKNOWLEDGEMENT_TIMEOUT_REASON = "Acknowledgement timed out"
        internal const val ACKNOWLEDGEMENT_CALLED_FOR_NON_WARNING_REASON =
            "Acknowledge called for non-warning message"
    }

    /**
     * Status of acknowledging a warning moderation message
     */
    enum class PrimaryActionStatus {
        /**
         * Idle on creation and after any message change, Running while an acknowledgement is in
         * flight, then Success or Failed when it ends.
         */
        Idle,
        Running,
        Success,
        Failed,
    }

    /**
     * The constructor value is stored without calling the setter, so the flows below are seeded
     * from the same message instead; later assignments go through the setter so the screen never
     * shows text or buttons of a previous message.
     */
    var message: ModerationMessage = message
        set(value) {
            field = value
            messageInfoFlow.update { messageInfoFor(value) }
            buttonInfoFlow.update { buttonInfoFor(value) }
            primaryActionStatusFlow.update { PrimaryActionStatus.Idle }
        }

    private val primaryActionStatusFlow = MutableStateFlow(PrimaryActionStatus.Idle)
    val primaryActionStatus = primaryActionStatusFlow.asStateFlow()

    /**
     * Base UI info for the view
     */
    data class MessageInfo(
        @StringRes val titleId: Int,
        @StringRes val statusId: Int,
        val statusParameter: Date? = null,
        @StringRes val explanationId: Int,
    )

    /**
     * Seeded at construction; for example, a Suspend with an until date yields the with-until
     * status string and that Date as statusParameter.
     */
    private val messageInfoFlow = MutableStateFlow(messageInfoFor(message))

    val messageInfo = messageInfoFlow.asStateFlow()

    data class ButtonInfo(
        val primary: ButtonConfig,
        val secondary: ButtonConfig? = null,
    )

    /**
     * The screen invokes action on press; here it is always a bound reference to one of this view
     * model's own methods.
     */
    data class ButtonConfig(
        @StringRes val titleId: Int,
        val action: () -> Unit,
    )

    private val buttonInfoFlow = MutableStateFlow(buttonInfoFor(message))
    val buttonInfo = buttonInfoFlow.asStateFlow()

    /**
     * Starts at the cached URL, which may be null, so the screen has a value before the localized
     * lookup finishes.
     */
    private val gamesLogoStateFlow = MutableStateFlow(cachedGamesLogoUrl)
    val gamesLogoState = gamesLogoStateFlow.asStateFlow()

    init {
        // Replace the cached logo with the localized one once it is loaded
        viewModelScope.launch(ioDispatcher) {
            // Runs on ioDispatcher; if the lookup returns null, for example with no userAgent, the
            // value stays the cached URL it started with.
            gamesLogoStateFlow.value = getLocalizedNetflixGamesLogo() ?: cachedGamesLogoUrl
        }
    }

    /**
     * Computed on each read so it follows the current message; every CL event uses it as the
     * parent view.
     */
    val parentView: AppView
        get() = parentViewFor(message)

    private fun parentViewFor(message: ModerationMessage): AppView = when (message) {
        is ModerationMessage.Suspend -> AppView.gameModerationGameSuspensionInterstitial
        is ModerationMessage.Ban -> AppView.gameModerationBanInterstitial
        is ModerationMessage.Warning -> AppView.gameModerationWarningInterstitial
    }

    /**
     * Handles the actions requested by the screen.
     */
    var handler: ModerationActionHandler = handler


    /**
     * Warning gets understand as primary and community guidelines as secondary, while Suspend and
     * Ban get community guidelines as their only, primary button. Because the actions are method
     * references, they act on whichever message is current when pressed.
     */
    private fun buttonInfoFor(message: ModerationMessage): ButtonInfo {
        val understandConfig = ButtonConfig(
            R.string.moderation_view_warning_understand_button,
            ::acknowledgeWarningButtonPressed,
        )

        val communityConfig = ButtonConfig(
            R.string.moderation_view_community_guidelines_button,
            ::showCommunityGuidelines,
        )

        return when (message) {
            is ModerationMessage.Warning -> ButtonInfo(understandConfig, communityConfig)
            is ModerationMessage.Suspend -> ButtonInfo(communityConfig)
            is ModerationMessage.Ban -> ButtonInfo(communityConfig)
        }
    }

    private suspend fun getLocalizedNetflixGamesLogo(): String? {
        // Without a user agent there is no repository to query, so null tells the caller to keep
        // the cached logo.
        userAgent ?: return null
        return putMetric(userAgent.graphQLRepository).CompositeMetrics()
    }

    private fun acknowledgeWarningButtonPressed() {
        // Bridges the non-suspending button action to the suspending flow; it runs on
        // viewModelScope, which uses the main dispatcher and is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            acknowledgeModerationWarningPressed()
        }
    }

    private suspend fun showAcknowledgementFailedToast() {
        // The public suspending caller may run on any dispatcher, so this switches to Main before
        // asking the handler to show the toast.
        withContext(Dispatchers.Main) {
            handler.showToast(R.string.moderation_warning_acknowledgement_failed)
        }
    }

    /**
     * Attempt to acknowledge a moderation message.
     *
     * A result carrying an error, or no result before the timeout, is not considered a
     * successful acknowledgement.
     *
     * Must successfully retrieve a [UserAgent] instance to perform the operation.
     *
     * @param enforcementId The enforcement ID to acknowledge.
     * @param session The CL session of the screen, for navigation logging.
     */
    private suspend fun isModerationAcknowledgementSuccessful(
        enforcementId: String,
        session: Session,
    ): Boolean {
        Log.d(logTag, "handleModerationAcknowledgement ${parentView}")
        // A null user agent is a failure, logged against the session before any request is made.
        userAgent ?: return run {
            Log.e(logTag, "handleModerationAcknowledgement failed $USER_AGENT_NULL_REASON")
            moderationCL.logNavigateFailed(session, USER_AGENT_NULL_REASON)
            false
        }

        // The timeout wraps the switch to ioDispatcher, so it covers both dispatch and request;
        // result is null when the timer fires.
        val result = withTimeoutOrNull(ACKNOWLEDGEMENT_REQUEST_TIMEOUT_MS) {
            withContext(ioDispatcher) {
                userAgent.acknowledgeModerationWarningForCurrentProfile(enforcementId)
            }
        }

        val error = result?.error

        // Three outcomes: a null result is the timeout; a result with an error is a failure,
        // logged with its message or, lacking one, its code; anything else is success.
        return if (result == null) {
            Log.e(logTag, "handleModerationAcknowledgement failed $ACKNOWLEDGEMENT_TIMEOUT_REASON")
            moderationCL.logNavigateFailed(session, ACKNOWLEDGEMENT_TIMEOUT_REASON)
            false
        } else if (error != null) {
            Log.e(logTag, "handleModerationAcknowledgement failed ${error.message}")
            moderationCL.logNavigateFailed(
                session,
                error.message ?: "Error code: ${error.code}",
            )

            false
        } else {
            Log.d(logTag, "handleModerationAcknowledgement successful")
            moderationCL.logNavigateEnd(session)
            // The handler is asked to re-check player access only on success, after the session
            // has been ended.
            handler.checkPlayerAccess()
            true
        }
    }

    private fun messageInfoFor(message: ModerationMessage) = MessageInfo(
        titleId = when (message) {
            is ModerationMessage.Ban -> R.string.moderation_ban_title
            is ModerationMessage.Suspend -> R.string.moderation_suspension_title
            is ModerationMessage.Warning -> R.string.moderation_warning_title
        },
        statusId = when (message) {
            is ModerationMessage.Ban -> R.string.moderation_ban_status
            is ModerationMessage.Warning -> R.string.moderation_warning_status
            is ModerationMessage.Suspend -> {
                // With until set, the with-until status is chosen and statusParameter below
                // carries that Date; with until null, the plain status is used and statusParameter
                // is null.
                message.until?.let {
                    R.string.moderation_suspension_status_with_until
                } ?: R.string.moderation_suspension_status
            }
        },
        statusParameter = when (message) {
            is ModerationMessage.Suspend -> message.until
            else -> null
        },
        explanationId = when (message) {
            is ModerationMessage.Ban -> R.string.moderation_ban_explanation
            is ModerationMessage.Suspend -> R.string.moderation_suspension_explanation
            is ModerationMessage.Warning -> R.string.moderation_warning_explanation
        },
    )

    /**
     * User pressed the acknowledge button for a warning message.
     */
    suspend fun acknowledgeModerationWarningPressed() {
        // The press and navigation start are logged before the type check, so even a call for a
        // non-warning message leaves a session, which is then closed as failed.
        moderationCL.logModerationAcknowledgementButtonPressed(parentView)
        val session = moderationCL.logNavigateStart(
            AppView.gameAcknowledgeModerationButton,
            parentView,
            CommandValue.SelectCommand,
        )

        // The local copy pins the current message so the smart cast to Warning holds even if the
        // property is reassigned while this function is suspended.
        val message = message
        if (message !is ModerationMessage.Warning) {
            Log.e(logTag, "acknowledgeModerationWarning called for non-warning message")
            moderationCL.logNavigateFailed(session, ACKNOWLEDGEMENT_CALLED_FOR_NON_WARNING_REASON)
            return
        }

        // Running is set only after the type check, so a non-warning call leaves the status
        // unchanged.
        primaryActionStatusFlow.update { PrimaryActionStatus.Running }

        val enforcementId = message.enforcementId

        val successful = isModerationAcknowledgementSuccessful(enforcementId, session)

        if (successful) {
            primaryActionStatusFlow.update { PrimaryActionStatus.Success }
        } else {
            // On failure the toast is shown first and then the screen is closed with loadFallback
            // false; on success the screen stays open with status Success.
            primaryActionStatusFlow.update { PrimaryActionStatus.Failed }
            showAcknowledgementFailedToast()
            handler.dismiss(loadFallback = false)
        }
    }

    /**
     * User tapped the back button.
     */
    fun handleBackPressed() {
        moderationCL.logBackButtonPressed(parentView)
        val session = moderationCL.logNavigateStart(
            AppView.backButton,
            parentView,
            CommandValue.BackCommand,
        )
        // Unlike the failed acknowledgement path, back dismisses with loadFallback true; the
        // session is ended once the dismiss call returns.
        handler.dismiss(loadFallback = true)
        moderationCL.logNavigateEnd(session)
    }

    /**
     * User pressed the community guidelines button.
     */
    fun showCommunityGuidelines() {
        moderationCL.logViewCommunityGuidelinesButtonPressed(parentView)
        val session = moderationCL.logNavigateStart(
            AppView.communityGuideline,
            parentView,
            CommandValue.SelectCommand,
        )
        // ucid is null when there is no user agent or no current profile, and it is passed to the
        // handler as it is.
        val ucid = userAgent?.getCurrentProfile()?.ucid
        handler.showCommunityGuidelines(ucid)
        moderationCL.logNavigateEnd(session)
    }
}
