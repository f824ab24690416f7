/*
 * Shows a full-screen error for a Status carried in the fragment arguments. newInstance writes the
 * status into a Bundle, and onViewCreated reads it back together with the last error code value
 * from SdkErrorActivity. It then maps the status code to one of several fixed Props presets and
 * fills in the title, the message, the error code and one or two buttons. It logs an ErrorOccurred
 * event and ends the render session. Each button click runs a Props.Action lambda against the
 * Listener, which onAttach requires to be the host context.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.drm.DeviceAuthChecker
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.StatusBundles
import com.netflix.mediaclient.util.ErrorMessages
import com.netflix.mediaclient.util.BaseBounds
import com.netflix.mediaclient.util.applyWindowInsets
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.MessageActionsBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.endRenderSession

class SdkErrorFragment : Fragment() {
    /**
     * Callbacks the host must implement; every preset's buttons call exactly one of these, and
     * several pass a short reason string.
     */
    interface Listener {
        fun onKillApp(reason: String)
        fun onFinish()
        fun onRetry()
        fun onGoPlayStoreAndRetry()
        fun onFindMoreNetflixGames(reason: String)
        fun onLogout()
    }

    /**
     * Describes one error screen. When showStatusMessage is true, the status's own message
     * replaces the localized message text. A null secondaryAction hides the second button.
     */
    private data class Props(
        val titleResId: Int,
        val messageResId: Int,
        val primaryAction: Action,
        val secondaryAction: Action? = null,
        val showStatusMessage: Boolean = false,
        val errorType: ErrorType,
    ) {
        /**
         * Pairs a button label with the Listener callback that the click runs.
         */
        data class Action(
            val labelResId: Int,
            val action: (Listener) -> Unit,
        )
    }

    /**
     * Assigned in onAttach; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener
    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment lifecycle runs
     * afterwards.
     */
    private lateinit var collector: MessageActionsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener fails here at attach time, not later on the
        // first button click.
        listener = context as? Listener
            ?: throw IllegalStateException("$context must be an instance of Listener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        collector = MessageActionsBinding.bind(inflater.inflate(R.layout.sdk_error_fragment, container, false))
        val root = collector.root
        // The lambda reports the root's current padding and margins as a BaseBounds.
        root.applyWindowInsets(true, true, true, true, false, false, false) { root.paddingAndMargins() }

        return collector.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without the Bundle that newInstance
        // supplies.
        val lastKnownStatus = SdkErrorActivity.getLastErrorCodeValue(view.context)
        val status = StatusBundles.fromBundle(requireArguments(), lastKnownStatus)

        // Branch order decides the screen: the network checks come first, then DRM, then the
        // specific codes. A code that matches several predicates gets the first match, and any
        // unlisted code falls through to loginFailure.
        val props = when {
            // A non-fatal network error only calls onFinish, while a fatal one (noNetwork) kills
            // the app.
            status.getStatusCode().isNetworkError() -> noNetworkFinish
            status.getStatusCode().isFatalNetworkError() -> noNetwork
            status.getStatusCode().isDrmError() -> when {
                // A DRM error picks between the device-restart and game-restart texts; both
                // buttons kill the app with the same reason.
                DeviceAuthChecker.isDeviceRestartRecommended(context, status.getStatusCode()) -> drmRestart
                else -> gameRestart
            }

            else -> when (status.getStatusCode()) {
                StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED -> gameUpdate
                StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION -> sdkInitFailed
                StatusCode.NGP_LIMIT_TOKENS_EXCEEDED -> tokensExceeded
                // The token limit and the online-slot limit share one screen, with Retry and Log
                // out buttons.
                StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED -> tokensExceeded
                StatusCode.NGP_ACCESS_GAME_SUNSET -> gameSunset
                // An expired offline token shows the fatal no-network screen, so OK kills the app.
                StatusCode.NGP_OFFLINE_TOKEN_EXPIRED -> noNetwork
                else -> loginFailure.copy(showStatusMessage = status.shouldShowStatusMessage())
            }
        }

        collector.titleTextView.setText(props.titleResId)

        // The message is either the raw status text or the localized preset message, followed by a
        // line separator and the formatted error code line.
        collector.messageTextView.text =
            buildString {
                if (props.showStatusMessage) {
                    append(status.getMessage())
                } else {
                    append(getString(props.messageResId))
                }

                append(StringUtils.LINE_SEPARATOR)
                append(getString(R.string.error_code, ErrorMessages.statusText(status.getStatusCode())))
            }

        // Every preset has a primary action, so this button is always labelled and wired.
        collector.primaryActionButton.also {
            it.setText(props.primaryAction.labelResId)
            it.setOnClickListener(View.OnClickListener { view ->
                props.invokePrimary(
                    this,
                    view
                )
            })
        }

        // GONE rather than INVISIBLE, so the missing button takes no layout space; among the
        // presets, only tokensExceeded defines a second action.
        collector.secondaryActionButton.also {
            if (props.secondaryAction != null) {
                it.visibility = View.VISIBLE
                it.setText(props.secondaryAction.labelResId)
                it.setOnClickListener(View.OnClickListener { view ->
                    props.invokeSecondary(
                        this,
                        view
                    )
                })
            } else {
                it.visibility = View.GONE
            }
        }

        // Log the event along with error details.
        Logger.logEvent(
            ErrorOccurred(
                null,
                props.errorType,
                null,
                ErrorDetails(
                    status.getMessage(),
                    status.getStatusCode().getValue().toString(),
                    true,
                    null,
                    null,
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        )

        // If the fragment is no longer attached to an activity, no render session is ended.
        activity?.let { endRenderSession(it, RenderCompletionReason.Success) }
    }

    /**
     * Margins read as 0 when the layout params are not MarginLayoutParams, for example plain
     * ViewGroup.LayoutParams.
     */
    private fun View.paddingAndMargins(): BaseBounds =
        BaseBounds(
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            paddingLeft = paddingLeft,
            paddingRight = paddingRight,
            marginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            marginBottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
            marginLeft = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            marginRight = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        )

    companion object {
        // The view argument is unused; the lambda only needs the fragment's listener.
        @Suppress("UNUSED_PARAMETER")
        private fun Props.invokePrimary(
            sdkErrorFragment: SdkErrorFragment,
            view: View,
        ) {
            // Runs the preset's lambda against the fragment's listener, so each preset stays free
            // of any fragment reference.
            primaryAction.action(sdkErrorFragment.listener)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun Props.invokeSecondary(
            sdkErrorFragment: SdkErrorFragment,
            view: View,
        ) {
            // The non-null assertion holds because onViewCreated only sets this click listener
            // when secondaryAction is non-null.
            secondaryAction!!.action.invoke(sdkErrorFragment.listener)
        }

        // The presets are built on first use and then shared by every fragment instance in the
        // process, so their lambdas capture nothing but the listener argument.
        private val drmRestart by lazy {
            Props(
                titleResId = R.string.error_device_restart_recommended_title,
                messageResId = R.string.error_device_restart_recommended_message,
                primaryAction =
                Props.Action(
                    labelResId = R.string.label_ok,
                ) { listener -> listener.onKillApp("DRM error") },
                errorType = ErrorType.drm,
            )
        }
        // Shares its texts with noNetworkFinish but kills the app instead of calling onFinish.
        private val noNetwork by lazy {
            Props(
                titleResId = R.string.error_no_network_title,
                messageResId = R.string.error_no_network_message,
                primaryAction =
                Props.Action(
                    labelResId = R.string.label_ok,
                ) { listener -> listener.onKillApp("No network connectivity") },
                errorType = ErrorType.network,
            )
        }
        private val noNetworkFinish by lazy {
            Props(
                titleResId = R.string.error_no_network_title,
                messageResId = R.string.error_no_network_message,
                primaryAction =
                Props.Action(
                    labelResId = R.string.label_ok,
                ) { listener -> listener.onFinish() },
                errorType = ErrorType.network,
            )
        }
        // The update button sends the user to the Play Store and then retries, instead of killing
        // the app.
        private val gameUpdate by lazy {
            Props(
                titleResId = R.string.error_game_update_title,
                messageResId = R.string.error_game_update_message,
                primaryAction =
                Props.Action(
                    labelResId = R.string.error_game_update_cta,
                ) { listener -> listener.onGoPlayStoreAndRetry() },
                errorType = ErrorType.appStore,
            )
        }
        // Same kill action and reason string as drmRestart; only the title and message differ.
        private val gameRestart by lazy {
            Props(
                titleResId = R.string.error_game_restart_recommended_title,
                messageResId = R.string.error_game_restart_recommended_message,
                primaryAction =
                Props.Action(
                    labelResId = R.string.label_ok,
                ) { listener -> listener.onKillApp("DRM error") },
                errorType = ErrorType.drm,
            )
        }
        // Offers other Netflix games rather than a retry.
        private val gameSunset by lazy {
            Props(
                titleResId = R.string.error_game_no_longer_available,
                messageResId = R.string.error_game_no_longer_available_description,
                primaryAction =
                Props.Action(
                    labelResId = R.string.error_cta_find_more_games_on_netflix,
                ) { listener -> listener.onFindMoreNetflixGames("Game sunset") },
                errorType = ErrorType.config,
            )
        }

        // The fallback for any code not matched earlier; onViewCreated may copy it with
        // showStatusMessage enabled.
        private val loginFailure by lazy {
            Props(
                titleResId = R.string.error_login_failure_unknown_title,
                messageResId = R.string.error_login_failure_unknown_message,
                primaryAction =
                Props.Action(
                    labelResId = R.string.label_ok,
                ) { listener -> listener.onKillApp("Something went wrong") },
                errorType = ErrorType.config,
            )
        }

        // The only preset with a second button: Retry calls onRetry and Log out calls onLogout.
        private val tokensExceeded by lazy {
            Props(
                titleResId = R.string.error_tokens_exceeded_title,
                messageResId = R.string.error_tokens_exceeded_message,
                primaryAction =
                Props.Action(
                    labelResId = R.string.error_try_again,
                ) { listener -> listener.onRetry() },
                secondaryAction =
                Props.Action(
                    labelResId = R.string.error_log_out,
                ) { listener -> listener.onLogout() },
                errorType = ErrorType.identity,
            )
        }

        // Chosen only for NGP_ACCESS_DENIED_UNKNOWN_ACTION; the OK button kills the app with an
        // initialization reason.
        private val sdkInitFailed by lazy {
            Props(
                titleResId = R.string.sdk_init_failed_title,
                messageResId = R.string.sdk_init_failed_message,
                primaryAction =
                Props.Action(
                    labelResId = R.string.label_ok,
                ) { listener -> listener.onKillApp("Initialization error") },
                errorType = ErrorType.config,
            )
        }

        const val TAG = "SdkErrorFragment"

        // Use this instead of the constructor, because onViewCreated reads the status back from
        // these arguments and fails without them.
        fun newInstance(status: Status): SdkErrorFragment {
            return SdkErrorFragment().also { it.arguments = Bundle().also { b -> StatusBundles.fillBundle(status, b) } }
        }
    }
}
