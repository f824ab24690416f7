/*
 * Lets a player create or edit a public game handle. The fragment inflates its layout, takes an
 * activity-scoped view model and reacts to its LiveData for the profile, suggested handles, the
 * tooltip flag, the suggest-button state and request results. Each text edit goes through
 * manageUserInputText, which checks length and pattern locally and asks the view model for a
 * server availability check only when those pass and the text differs from the current handle.
 * Availability and save results come back as events that set the helper text, the input background
 * and whether save is enabled. A successful save finishes the activity with RESULT_OK.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.games.cl.ClLoggerImpl as GamesClLogger
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltip
import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.ui.widget.tooltip.showTooltip
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.ErrorMessages
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.IdentityFragmentBinding
import com.netflix.nfgsdk.internal.playeridentity.HandleResultStatus
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.endRenderSession
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Manages public handle for games. */
class IdentityFragment : NetflixFragment() {
    /**
     * Delay after which a started availability check is marked pending, so that onNetworkChange
     * can run it again.
     */
    private val durationTimeout = 1.toDuration(DurationUnit.SECONDS)
    /**
     * Set to true only by handleCheckJob once its delay runs out; every call to
     * manageUserInputText clears it at its end, and onNetworkChange reads it.
     */
    private var hasPendingCheck = false

    /**
     * Holds the delay job. It is cancelled when an availability result arrives and before each new
     * check launches a fresh one.
     */
    private var handleCheckJob: Job? = null
    /**
     * Latest profile from the view model, possibly null. It is compared with the typed text and
     * picks the description wording.
     */
    private var userProfile: UserProfile? = null

    private lateinit var binding: IdentityFragmentBinding
    /**
     * True when the profile had no handle on first load. It tells setHandle and suggestHandle
     * whether the handle is new, and picks the AppView that the learn-more event logs.
     */
    private var isNewHandle: Boolean = false
    private lateinit var overlayManager: ComposeViewOverlayManager
    private lateinit var viewModel: IdentityViewModel

    /**
     * False after recreation from saved state, so onProfileChanged then leaves the typed text
     * alone instead of writing the stored handle back into it.
     */
    private var isFirstLoad = true

    /**
     * Shared by ErrorReporter below, which logs tooltip and save failures through it.
     */
    private val metrics = GamesClLogger()
    private val logger = ErrorReporter(metrics)

    /**
     * Builds the view and registers every LiveData observer against viewLifecycleOwner, so the
     * callbacks stop when the view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IdentityFragmentBinding.inflate(inflater, container)

        val activity = requireActivity()
        // Scoped to the activity rather than the fragment, so the same view model instance and its
        // LiveData outlive a recreation of this fragment.
        viewModel = ViewModelProvider(activity, IdentityViewModelFactory())[IdentityViewModel::class.java]
        overlayManager = ComposeViewOverlayManager(activity as ComponentActivity)

        isFirstLoad = savedInstanceState == null

        viewModel.uiEvents.observe(viewLifecycleOwner) {
            handleViewModelEvent(it)
        }
        viewModel.profile.observe(viewLifecycleOwner) {
            onProfileChanged(it)
        }
        // The profile observer is already registered, so the fetched list arrives through
        // onProfileChanged.
        viewModel.fetchProfilesList()
        viewModel.suggestedHandle.observe(viewLifecycleOwner) {
            onSuggestedHandle(it)
        }
        viewModel.showSuggestHandleTooltip.observe(viewLifecycleOwner) {
           maybeShowSuggestTooltip(it)
        }
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.saveButton.setOnClickListener { onSubmitClicked() }
        // The counter uses the same maxLength that manageUserInputText checks against.
        binding.handleInputLayout.setCounterMaxLength(viewModel.maxLength)
        val suggestButton = binding.suggestButton
        viewModel.suggestHandleState.observe(viewLifecycleOwner) { state ->
           updateSuggestButton(suggestButton, state)
        }
        // A manual tap passes true as the first argument, while the automatic suggestion in
        // onProfileChanged passes false.
        suggestButton.setOnClickListener { viewModel.suggestHandle(true, isNewHandle) }
        val layout = binding.root
        val scroll = binding.scrollView
        // Recomputes padding and the scroll margin each time the system bars or the keyboard
        // change.
        ViewCompat.setOnApplyWindowInsetsListener(layout) { v, windowInsets ->
            applyInsets(layout, scroll, v, windowInsets)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Hands the current text to the view model before the state is saved; the restored
        // fragment has isFirstLoad false and does not overwrite the field.
        viewModel.updateEditTextFieldForStateRestore(binding.handleInput.text.toString())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes the render session as a success once the view exists.
        context?.let { endRenderSession(it, RenderCompletionReason.Success) }
    }


    /**
     * Turns view model events into screen state; only availability and save results are handled.
     */
    private fun handleViewModelEvent(event: IdentityViewModel.Event) {
        when (event) {
            is IdentityViewModel.Event.HandleAvailabilityResult -> {
                // An answer has arrived, so the delay job is stopped and hasPendingCheck is not
                // raised for this check.
                handleCheckJob?.cancel()
                // A result with a null status changes nothing.
                event.status?.let { checkResult ->
                    when (checkResult.availabilityStatus()) {
                        HandleResultStatus.Ok -> {
                            showHandleAvailable()
                        }
                        HandleResultStatus.ValidationError -> {
                            // Server-side rule failures show the invalid-character message unless
                            // the server sent its own body text.
                            showCheckError(checkResult, IdentityViewModel.HandleCheckError.INVALID_CHAR)
                        }
                        HandleResultStatus.ServerInternalError,
                        HandleResultStatus.ServerUnavailableError,
                        HandleResultStatus.NetworkError -> {
                            // Server and network failures use HIDE_ERROR: the message falls back
                            // to empty, no error styling is applied and save stays enabled, so the
                            // user can still try to submit.
                            showCheckError(checkResult, IdentityViewModel.HandleCheckError.HIDE_ERROR)
                        }
                        HandleResultStatus.UnavailableError,
                        HandleResultStatus.ModerationError,
                        HandleResultStatus.Unknown -> {
                            // Taken, moderated and unknown statuses all show the not-available
                            // message and disable save.
                            showCheckError(checkResult, IdentityViewModel.HandleCheckError.NOT_AVAILABLE)
                        }
                    }
                }
            }
            is IdentityViewModel.Event.SetHandleResult -> {
                handleSetHandleResult(event.status)
            }
            // Loading, Error and Finish change nothing on this screen.
            else -> Unit
        }
    }

    /**
     * Runs on every profile emission, including null. The title, button and description follow
     * whether the profile already has a handle.
     */
    private fun onProfileChanged(profile: UserProfile?) {
        userProfile = profile
        if (profile != null) {
            // Only a fresh start copies the stored handle into the field; setText fires the
            // TextWatcher, so validation runs on it as well.
            if (isFirstLoad) {
                binding.handleInput.setText(profile.fullHandle)
                updateInputPadding(profile.fullHandle.isNullOrEmpty(), false)
                if (!profile.fullHandle.isNullOrEmpty()) {
                    isNewHandle = false
                    // With an existing handle, suggestions are only enabled. With none, one is
                    // requested at once and the flow is treated as creation.
                    viewModel.enableSuggestHandle()
                } else {
                    isNewHandle = true
                    viewModel.suggestHandle(false, true)
                }
            }
            // The button says save when a handle exists and create otherwise.
            binding.saveButton.text = if (!profile.fullHandle.isNullOrEmpty()) {
                getText(R.string.manage_handle_save_button)
            } else {
                getText(R.string.handle_creation_button_text)
            }
            val title = if (!profile.fullHandle.isNullOrEmpty()) {
                getText(R.string.manage_game_handle_title)
            } else {
                getText(R.string.create_game_handle_title)
            }
            // The same text goes to contentDescription so accessibility services read the title.
            binding.titleText.contentDescription = title
            binding.titleText.text = title
        }
        // Reads the field rather than the parameter; a null profile picks the creation text with
        // an empty display name.
        val descriptionRes = if (!userProfile?.fullHandle.isNullOrEmpty()) {
            R.string.handle_management_description_text
        } else {
            R.string.handle_creation_description_text
        }
        val displayName = userProfile?.profileName ?: ""
        // The string resource takes the profile name as an argument and may carry HTML markup,
        // which is rendered in legacy mode.
        binding.descriptionText.text =
            Html.fromHtml(getString(descriptionRes, displayName), Html.FROM_HTML_MODE_LEGACY)
        // Every edit, typed or set by code, goes through manageUserInputText.
        binding.handleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                manageUserInputText(s.toString())
            }
        })
        // Padding depends on both emptiness and focus, so it is recomputed whenever focus changes.
        binding.handleInput.setOnFocusChangeListener { _, hasFocus ->
            updateInputPadding(binding.handleInput.text?.isEmpty() == true, hasFocus)
        }
        // Captured now so the dialog shows the profile that was current when the listener was set
        val avatarUrl = userProfile?.avatarUrl
        val profileName = userProfile?.profileName
        binding.learnMoreButton.setOnClickListener { onLearnMoreClicked(avatarUrl, profileName) }
    }

    /**
     * Empty suggestions are ignored. A non-empty one replaces the text and, through the
     * TextWatcher, starts its own availability check.
     */
    private fun onSuggestedHandle(handle: String?) {
        if (handle!!.isNotEmpty()) {
            binding.handleInput.setText(handle)
            // The handle is non-empty here, so only focus decides between the two padding sets.
            updateInputPadding(handle.isEmpty(), binding.handleInput.hasFocus())
        }
    }

    /**
     * The tooltip is posted for after the suggest button's next layout, so it can anchor to its
     * measured position. Exceptions from scheduling are logged to the identity error type and not
     * rethrown.
     */
    private fun maybeShowSuggestTooltip(show: Boolean?) {
        if (show == true) {
            try {
                binding.suggestButton.doOnLayout { showTooltip(it) }
            } catch (e: Exception) {
                logger.logError(
                    ErrorType.identity,
                    "error_show_suggest_handle_tooltip " + e.message,
                    StatusConstants.INTERNAL_ERROR,
                    false
                )
            }
        }
    }

    /**
     * Light, top-positioned tooltip with no inner padding and a non-focusable popup, so the input
     * keeps the keyboard. Dismissing it tells the view model it was shown.
     */
    private fun showTooltip(view: View) {
        overlayManager.showTooltip(
            view,
            style = HawkinsTooltip.Style(
                ColorScheme.Light,
                4.dp,
                contentHorizontalPadding = 0.dp,
                contentVerticalPadding = 0.dp,
                position = HawkinsTooltip.Position.Top,
            ),
            popupProperties = PopupProperties(focusable = false),
            onDismiss = { viewModel.suggestHandleTooltipShown() }
        ) {
            Text(text = stringResource(R.string.suggest_handle_tooltip))
        }
    }

    /**
     * Offline taps skip the request and feed a synthetic NetworkError result into
     * handleSetHandleResult, which shows the same no-network dialog as a failed request.
     */
    private fun onSubmitClicked() {
        if (ConnectivityUtils.isNetworkAvailable(requireActivity())) {
            viewModel.setHandle(binding.handleInput.text.toString(), isNewHandle)
            // A text scale of 0 hides the button label while the progress view shows;
            // handleSetHandleResult restores scale 1.
            binding.saveButton.isEnabled = false
            binding.progressView.visibility = View.VISIBLE
            binding.saveButton.setTextScaleX(0F)
        } else {
            handleSetHandleResult(SetHandleRequest.Result(HandleResultStatus.NetworkError, null, null))
        }
    }

    /**
     * Logs a Selected event whose view is create or edit depending on isNewHandle, then opens the
     * interstitial dialog with the profile's avatar and name.
     */
    private fun onLearnMoreClicked(avatarUrl: String?, profileName: String?) {
        val event: DiscreteEvent = Selected(
            AppView.learnMoreButton,
            if (isNewHandle) AppView.createPublicHandle else AppView.editPublicHandle,
            CommandValue.LearnMoreCommand,
            null
        )
        Logger.logEvent(event)
        activity?.let {
            InterstitialDialogFragment.newInstance(avatarUrl, profileName)
                .show(it.supportFragmentManager, "nf_InterstitialDialogFragment_TAG")
        }
    }

    /**
     * statusText always gets the message, while the input layout shows it as either helper text or
     * error, never both at once.
     */
    private fun setHelperText(message: String, isError: Boolean) {
        binding.statusText.text = message

        if (isError) {
            binding.handleInputLayout.helperText = null
            binding.handleInputLayout.error = message
        } else {
            binding.handleInputLayout.helperText = message
            binding.handleInputLayout.error = null
        }
    }

    /**
     * Marks the text as usable: available styling, overlay hidden, save enabled.
     */
    private fun showHandleAvailable() {
        setHelperText(getString(R.string.handle_available_text), isError = false)
        binding.handleInputContainer.setBackgroundResource(R.drawable.handle_input_available_background)
        binding.statusText.setTextColor(
            this.resources.getColor(R.color.handle_input_text_border_available, null)
        )
        binding.overlayView?.visibility = View.GONE
        binding.saveButton.isEnabled = true
    }

    /**
     * The message comes from the server alert body if present. Otherwise it depends on the error:
     * for example TOO_SHORT_COUNT with a minLength of 3 formats the short-handle string with 3,
     * and HIDE_ERROR gives an empty string.
     */
    private fun showCheckError(result: CheckHandleAvailabilityRequest.Result?, error: IdentityViewModel.HandleCheckError) {
        val errorMessage =
            result?.availabilityAlert()?.body()?.bodyText()?.value() ?: when (error) {
                IdentityViewModel.HandleCheckError.TOO_SHORT_COUNT -> getString(R.string.handle_error_dialog_message_short, viewModel.minLength)
                IdentityViewModel.HandleCheckError.INVALID_CHAR -> getString(R.string.handle_error_invalid_character)
                IdentityViewModel.HandleCheckError.MAX_COUNT_EXCEEDED -> getString(R.string.handle_error_dialog_message_long, viewModel.maxLength)
                IdentityViewModel.HandleCheckError.HIDE_ERROR -> ""
                else -> getString(R.string.handle_error_not_available)
            }
        setHelperText(errorMessage, true)
        // HIDE_ERROR keeps the normal styling and leaves save usable; every other error styles the
        // field red and blocks save.
        if (error != IdentityViewModel.HandleCheckError.HIDE_ERROR) {
            binding.handleInputContainer.setBackgroundResource(R.drawable.handle_input_error_background)
            binding.statusText.setTextColor(
                this.resources.getColor(R.color.handle_input_text_border_error, null)
            )
            binding.saveButton.isEnabled = false
        } else {
            binding.saveButton.isEnabled = true
        }
        binding.overlayView?.visibility = View.GONE
    }

    /**
     * The button and progress view are restored first, for any result including null, so the
     * screen never stays in the loading state.
     */
    private fun handleSetHandleResult(result: SetHandleRequest.Result?) {
        binding.saveButton.isEnabled = true
        binding.progressView.visibility = View.GONE
        binding.saveButton.setTextScaleX(1F)
        result?.let { setHandle ->
            when (setHandle.handleUpdateStatus()) {
                // Success returns RESULT_OK with an empty intent and closes the activity.
                HandleResultStatus.Ok -> {
                    val resultIntent = Intent()
                    activity?.setResult(Activity.RESULT_OK, resultIntent)
                    activity?.finish()
                }
                // Shows the no-network dialog and logs a network error. The true flag is passed
                // the same way for server errors below.
                HandleResultStatus.NetworkError -> {
                    val title = getString(R.string.error_no_network_title)
                    val message = getString(R.string.error_no_network_message)
                    showServiceErrorDialog(title, message)
                    logger.logError(
                        ErrorType.network,
                        "error_set_handle_no_network",
                        StatusConstants.NETWORK_ERROR,
                        true
                    )
                }
                // Both server failure kinds share the generic failure dialog and one log key.
                HandleResultStatus.ServerInternalError,
                HandleResultStatus.ServerUnavailableError -> {
                    val title = getString(R.string.error_login_failure_unknown_title)
                    val message = getString(R.string.error_login_failure_unknown_message)
                    showServiceErrorDialog(title, message)
                    logger.logError(
                        ErrorType.network,
                        "error_set_handle_server_unavailable",
                        StatusConstants.SERVER_ERROR,
                        true
                    )
                }
                else -> {
                    // All other statuses use the server's alert, with local strings as fallbacks
                    // for the title, message and button label.
                    val alertFields = setHandle.handleUpdateAlert()
                    (activity as? NetflixActivity)?.let { activity ->
                        val title = alertFields?.title()?.titleText()?.value()
                            ?: getString(R.string.handle_error_dialog_title)
                        var message = alertFields?.body()?.bodyText()?.value()
                            ?: getString(R.string.handle_error_dialog_message_generic)

                        // The code string is parsed to an int and matched against three known
                        // handle codes. For example, a moderation code appends a line separator
                        // and the formatted status text to the message; any other code adds
                        // nothing.
                        val errorCode = alertFields?.errorCode()?.toInt()
                        val statusCode =
                            when (errorCode) {
                                StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.code() -> {
                                    StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR
                                }
                                StatusCode.PUBLIC_HANDLE_MODERATION_ERROR.code() -> {
                                    StatusCode.PUBLIC_HANDLE_MODERATION_ERROR
                                }
                                StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR.code() -> {
                                    StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR
                                }
                                else -> null
                            }
                        statusCode?.let {
                            message += StringUtils.LINE_SEPARATOR + getString(R.string.error_code, ErrorMessages.statusText(it))
                        }
                        val buttonText = alertFields?.actions()?.primaryButton()?.labelText()?.value() ?: getString(R.string.label_ok)
                        // The dialog appears only when the host is a NetflixActivity, but the
                        // error is logged either way.
                        activity.displayServiceAgentDialog(title, message, buttonText, {}, true)
                    }

                    // Logs the server's raw code string, or the UNKNOWN code when there is none.
                    logger.logErrorCode(
                        ErrorType.network,
                        "error_set_handle_server_other",
                        alertFields?.errorCode() ?: StatusCode.UNKNOWN.code().toString()
                    )
                }
            }
        }
    }

    /**
     * Validates the current text and ends in one of these states: cleared, a local error, already
     * the user's handle, or a server check in flight. The branches are tried in order, so a short
     * text is never checked against the regex.
     */
    private fun manageUserInputText(text: String) {
        // The counter shows the raw length, even above maxLength.
        binding.counterText.text = getString(R.string.handle_character_counter, text.length.toString())
        // Any pending suggestion or availability request is dropped, so a stale answer cannot
        // overwrite state for the new text.
        viewModel.cancelSuggestHandleJob()
        viewModel.cancelHandleAvailabilityCheck()

        when {
            text.isEmpty() -> {
                viewModel.cancelHandleAvailabilityCheck()
                resetInputState()
            }
            // With a minLength of 3, "ab" lands here; a validation-error result is built locally
            // and logged through the view model's validation session without a network call.
            text.isNotEmpty() && text.length < viewModel.minLength -> {
                viewModel.startValidateInputCLSession()
                val result = CheckHandleAvailabilityRequest.Result(
                    HandleResultStatus.ValidationError,
                    viewModel.createAlertFieldsWithErrorCodeForCL(
                        StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.code().toString()
                    )
                )
                showCheckError(result, IdentityViewModel.HandleCheckError.TOO_SHORT_COUNT)
                viewModel.endValidateInputCLSession(result)
            }
            // Same as length > maxLength; this is checked before the regex, so an overlong text
            // reports length, not characters.
            text.length >= (viewModel.maxLength + 1) -> {
                val result = CheckHandleAvailabilityRequest.Result(
                    HandleResultStatus.ValidationError,
                    viewModel.createAlertFieldsWithErrorCodeForCL(
                        StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.code().toString()
                    )
                )
                viewModel.startValidateInputCLSession()
                showCheckError(result, IdentityViewModel.HandleCheckError.MAX_COUNT_EXCEEDED)
                viewModel.endValidateInputCLSession(result)

            }
            // Text of valid length that fails the view model's pattern gets the invalid-character
            // error.
            !text.matches(viewModel.regex) -> {
                val result = CheckHandleAvailabilityRequest.Result(
                    HandleResultStatus.ValidationError,
                    viewModel.createAlertFieldsWithErrorCodeForCL(
                        StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.code().toString()
                    )
                )
                viewModel.startValidateInputCLSession()
                showCheckError(result, IdentityViewModel.HandleCheckError.INVALID_CHAR)
                viewModel.endValidateInputCLSession(result)
            }
            // Matching the current handle, case-insensitively, counts as available with no
            // request; a null handle never matches.
            text.equals(userProfile?.fullHandle, ignoreCase = true) -> {
                showHandleAvailable()
            }
            else -> {
                // Save stays disabled until the server answers; the delay job marks the check as
                // pending if no answer arrives within durationTimeout.
                handleCheckJob?.cancel()
                resetInputState()
                handleCheckJob = lifecycleScope.launch {
                    delay(durationTimeout)
                    hasPendingCheck = true
                }
                viewModel.checkHandleAvailability(text)
            }
        }
        // Clears the flag on every pass; only the delay job launched above can set it again later.
        hasPendingCheck = false
    }

    /**
     * Casts the host to NetflixActivity; a null title falls back to the generic handle error
     * title.
     */
    private fun showServiceErrorDialog(title: String?, message: String) {
        (activity as NetflixActivity).displayServiceAgentDialog(title ?: getString(R.string.handle_error_dialog_title), message, {}, true)
    }

    /**
     * An empty, unfocused field gets 2dp top and 8dp bottom padding; otherwise the two are
     * swapped. Both keep 16dp at the sides. The dp values are converted with the system display
     * metrics, e.g. 8dp at density 2.0 gives 16px.
     */
    private fun updateInputPadding(textIsEmpty: Boolean, hasFocus: Boolean) {
        if (textIsEmpty && !hasFocus) {
            binding.handleInputLayout.setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt(),
            )
        } else {
            binding.handleInputLayout.setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
            )
        }
    }

    /**
     * Neutral state used for empty text and while a check is pending: no message, default colours,
     * save disabled.
     */
    private fun resetInputState() {
        setHelperText("", isError = false)
        binding.statusText.setTextColor(
            this.resources.getColor(R.color.primary_text_color, null)
        )
        binding.handleInputContainer.setBackgroundResource(R.drawable.handle_input_text_background)
        binding.overlayView?.visibility = View.GONE
        binding.saveButton.isEnabled = false
    }

    /**
     * Re-runs validation on the current text only when a check has gone a full second without an
     * answer.
     */
    fun onNetworkChange() {
        if (hasPendingCheck) {
            manageUserInputText(binding.handleInput.text.toString())
        }
    }

    companion object {
        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun newInstance(): IdentityFragment {
            return IdentityFragment()
        }

        /**
         * Tag string exposed on the companion for callers.
         */
        const val TAG = "nf_IdentityFragment"

        /**
         * The container takes the top, left and right system-bar insets, and the bottom is handled
         * by the scroll view's margin instead. For example, an 800px keyboard over a 48px
         * navigation bar gives a margin of 800, and with the keyboard hidden it gives 48. The
         * insets are returned unconsumed.
         */
        private fun applyInsets(
            container: ConstraintLayout,
            scrollView: ScrollView,
            view: View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val system = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboard = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            container.updatePadding(
                top = system.top,
                right = system.right,
                left = system.left,
                bottom = 0
            )
            scrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = max(keyboard, system.bottom)
            }
            return windowInsets
        }

        /**
         * ENABLED shows a usable button, DISABLED shows it greyed, and NOT_AVAILABLE, null or any
         * other state hides and disables it.
         */
        private fun updateSuggestButton(button: AppCompatImageButton, suggestState: IdentityViewModel.SuggestHandleState?) {
            when (suggestState) {
                IdentityViewModel.SuggestHandleState.ENABLED -> {
                    button.isEnabled = true
                    button.visibility = View.VISIBLE
                }
                IdentityViewModel.SuggestHandleState.DISABLED -> {
                    button.isEnabled = false
                    button.visibility = View.VISIBLE
                }
                IdentityViewModel.SuggestHandleState.NOT_AVAILABLE -> {
                    button.isEnabled = false
                    button.visibility = View.GONE
                }
                else -> {
                    button.isEnabled = false
                    button.visibility = View.GONE
                }
            }
        }
    }
}
