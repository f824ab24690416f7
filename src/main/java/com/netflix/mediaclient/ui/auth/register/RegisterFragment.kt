/*
 * Shows a dialog where a user enters an email and password, ticks consent checkboxes and submits a
 * registration. The labels, helper texts, legal link and checkboxes come from a registration
 * configuration that the activity-scoped SdkAuthViewModel supplies. onCreateView inflates the
 * binding and starts collecting the view model's error events. onViewCreated observes the
 * configuration and hands it to setupViews, which caches the views into fields and wires their
 * listeners. Every text change and checkbox toggle ends in updateContinueState, which gates the
 * register button. submit validates locally, shows the loader and passes the inputs to the view
 * model, and server errors return as ShowError events that become inline messages.
 */
package com.netflix.mediaclient.ui.auth.register

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.apollographql.apollo.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.extensions.hideSoftInput
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.RecaptchaManager
import com.netflix.mediaclient.ui.auth.RegisterBackPressFlow
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.ViewUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.CheckboxItemBinding
import com.netflix.nfgsdk.databinding.RegisterLayoutBinding
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsentAcceptance
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlinx.coroutines.launch

/**
 * Create it through newInstance: onCreateView reads the arguments with a non-null assertion, so an
 * instance without arguments throws when its view is created.
 */
class RegisterFragment : NetflixDialogFragment() {
  /**
   * Email input container. It is selected while the email field has focus and gets the error
   * background from showEmailError. This field and the other view fields below are null until
   * setupViews assigns them.
   */
  private var formContainer: View? = null
  private var passwordToggleButton: NetflixTextButton? = null
  private var passwordInputContainer: View? = null
  private var emailInput: EditText? = null
  private var passwordInput: EditText? = null
  private var progressContainer: View? = null
  private var loadingView: ProgressBar? = null
  private var loadingText: TextView? = null
  private var emailErrorText: TextView? = null
  private var passwordErrorText: TextView? = null
  private var recaptchaManager: RecaptchaManager? = null
  /**
   * The form root, which setLoading hides while loading and shows again afterwards.
   */
  private var hideSwitchView: View? = null
  private var countryFlagPicker: CountryFlagPicker? = null
  /**
   * Set to true in onPause and back to false in onResume.
   */
  private var isShowingError: Boolean = false
  /**
   * Tracks whether the password shows as plain text; onPasswordToggle flips it together with the
   * transformation method and the toggle label.
   */
  private var passwordVisible = false
  /**
   * Mirrors the loading state written by setLoading. While it is true, the system back callback
   * neither reports the back nor dismisses the dialog, so back cannot close the form during a
   * registration request.
   */
  private var isSelectorVisible = false
  /**
   * Last configuration passed to setupViews. submit reads the signup flow id from it and calls
   * register only when that id is present.
   */
  private var registrationConfig: NgpRegistrationConfigurationMutation.Data? = null
  private lateinit var viewModel: SdkAuthViewModel
  private var binding: RegisterLayoutBinding? = null
  /**
   * Defaults to BACK_TO_LOGIN and is replaced from the arguments in onCreateView. It is handed to
   * handleRegisterBack on both the on-screen back button and system back.
   */
  private var backPressFlow: RegisterBackPressFlow =
    RegisterBackPressFlow.BACK_TO_LOGIN
  /**
   * Controls the email hint view's visibility; setupViews sets it before reading it.
   */
  private var hasField: Boolean = false

  private var hasValueField: Boolean = false

  // Checkboxes that must be ticked before registering is enabled.
  private var requiredCheckboxes: List<ModeFields.Consent> = emptyList()
  /**
   * Maps each configured checkbox id to its current checked state. setupViews seeds it with the
   * defaults and onCheckChanged updates it. submit sends every entry, required or not, as a
   * consent acceptance.
   */
  private val checkboxStates: MutableMap<String, Boolean> = mutableMapOf()
  /**
   * Holds the email text from the latest submit attempt, written before validation runs.
   */
  private var lastSignupInput: String? = null
  /**
   * This and formattedCountryCode are refreshed by setSelectedCountry whenever the view model's
   * current country changes.
   */
  private var selectedCountryId: String? = null
  private var formattedCountryCode: String? = null



  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    state: Bundle?
  ): View {
    // A non-blank email passed here is filled into the email field, and focus moves to the
    // password field.
    val prepopulateEmail = arguments?.getString(ARG_PREPOPULATE_EMAIL)
    // Missing arguments make this non-null assertion throw. An unknown flow name makes
    // parseBackPressFlow throw.
    backPressFlow = parseBackPressFlow(arguments!!)
    QoeManager.get()?.navigationManager?.startRender(
      activity as NetflixActivity,
      AppView.registration, null
    )
    endNavigateSession()
    binding = RegisterLayoutBinding.bind(inflater.inflate(R.layout.register_layout, container, false))
    if (!prepopulateEmail.isNullOrBlank()) {
      binding?.registerForm?.emailEditText?.setTextKeepState(prepopulateEmail)
      binding?.registerForm?.passwordEditText?.requestFocus()
    }
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    val activity = requireActivity()
    // The provider is keyed on the activity, so fragments of the same activity using this provider
    // share one SdkAuthViewModel instance.
    viewModel = ViewModelProvider(
      activity, SdkAuthViewModelFactory(activity)
    ).get(SdkAuthViewModel::class.java)
    // repeatOnLifecycle collects only while the fragment is at least STARTED, cancels on stop and
    // restarts on the next start. Only ShowError events are acted on here; every other event is
    // ignored.
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.navigateTo.collect { navigateTo ->
          when (navigateTo) {
            is SdkAuthViewModel.Event.ShowError -> handleInlineErrors(
              navigateTo
            )

            else -> {}
          }
        }
      }
    }
    // Observed with the fragment itself as owner. Each emitted country updates the cached id, the
    // formatted code and the flag.
    viewModel.getCurrentCountryCode()
      .observe(this, { selectedCountry ->
        setSelectedCountry(selectedCountry)
      })
    return binding!!.root
  }

  /**
   * A null phone code changes nothing. Otherwise the id is matched case-insensitively against the
   * loaded countries. first throws when the list is present but holds no match, so the id must be
   * one of those countries.
   */
  private fun setSelectedCountry(phoneCode: PhoneCode?) {
    if (phoneCode != null) {
      val id = phoneCode.id
      selectedCountryId = id
      val country =
        viewModel.getCountries()?.value?.first { id.equals(it.code, true) }
      // Null when no country list is loaded or the matched country has no code. A missing name or
      // prefix is passed as an empty string.
      formattedCountryCode = country?.code?.let { code ->
        PhoneCode(
          code,
          country.name?.value ?: "",
          country.phoneCodePrefix ?: ""
        ).getFormattedCountryCode()
      }
      // Before setupViews has assigned the picker, this call is skipped and the flag is not
      // updated.
      countryFlagPicker?.updateFlag(id)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding makes requireBinding throw from here on, so nothing may call
    // updateContinueState after the view is gone.
    binding = null

    QoeManager.get()?.navigationManager?.endRender(
      activity as NetflixActivity,
      AppView.registration, null, false, RenderCompletionReason.Success, false
    )
  }

  override fun onPause() {
    super.onPause()
    isShowingError = true
    Log.i(TAG, "Login is paused${true}")
  }

  override fun onResume() {
    // On every resume the email field takes focus, the window gets a transparent background again
    // and the register button state is recomputed.
    super.onResume()
    isShowingError = false
    emailInput?.requestFocus()
    dialog?.window?.setBackgroundDrawable(
      ColorDrawable(
        Color.TRANSPARENT
      )
    )
    updateContinueState()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Observed with the view's lifecycle, so each emission of the configuration runs setupViews
    // again.
    viewModel.getRegistrationConfig()
      .observe(viewLifecycleOwner, { setupViews(it) })

    (requireDialog() as ComponentDialog).onBackPressedDispatcher.addCallback(
      this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          Log.i(
            DiscoveryClImpl.logTag,
            " BackPressedCallback "
          )
          if (!isSelectorVisible) {
            viewModel.handleRegisterBack(backPressFlow)
            dismiss()
          }
        }
      })
    // The same sizing that setLoading restores when loading ends.
    setWidthPercent(90, 740)
  }

  /**
   * Hides the loading message and leaves the loading state, which brings the form back and
   * restores the dialog width.
   */
  fun reset() {
    loadingText?.visibility = View.GONE
    setLoading(false)
  }

  /**
   * Reads the hint from the email input layout, which setupViews may have replaced with the
   * configured label. The delegate makes screen readers announce the error as the field's text and
   * that hint as its hint. The text watcher clears the visible error only once the email becomes
   * valid.
   */
  private fun showEmailError(error: String) {
    val hint = requireBinding().registerForm.emailInputLayout.hint?.toString() ?: ""
    emailErrorText?.text = error
    emailErrorText?.visibility = VISIBLE
    formContainer?.setBackgroundResource(R.drawable.login_input_error_background)
    emailInput?.setAccessibilityDelegate(
      LoginErrorAccessibilityDelegate(
        error,
        hint
      )
    )
  }

  /**
   * Unlike the email case, the accessibility hint is a fixed string resource rather than the
   * configured label.
   */
  private fun showPasswordError(error: String) {
    val label = getString(R.string.login_password_label)
    passwordErrorText?.text = error
    passwordErrorText?.visibility = VISIBLE
    passwordInputContainer?.setBackgroundResource(R.drawable.login_input_error_background)
    passwordInput?.setAccessibilityDelegate(
      LoginErrorAccessibilityDelegate(
        error,
        label
      )
    )
  }

  /**
   * A null status is treated as UNKNOWN. Only three statuses map to inline messages; for example,
   * an incorrect-password status becomes ERROR_INCORRECT_PASSWORD, which puts the message under
   * the password field and focuses it. Every event, mapped or not, is logged as an identity
   * ErrorOccurred with the status code's name and numeric value.
   */
  private fun handleInlineErrors(event: SdkAuthViewModel.Event.ShowError) {
    val status: Status = event.status ?: StatusConstants.UNKNOWN
    if (StatusConstants.ERROR_UNRECOGNIZED_EMAIL == status) {
      setError(StatusCode.ERROR_UNRECOGNIZED_EMAIL)
    } else if (StatusConstants.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD == status) {
      setError(StatusCode.ERROR_INCORRECT_PASSWORD)
    } else if (StatusConstants.NGP_LOGIN_INCORRECT_PHONE_NUMBER == status) {
      setError(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER)
    }
    Logger.logEvent(
      ErrorOccurred(
        null,
        ErrorType.identity,
        null,
        ErrorDetails(
          status.statusCode.name,
          status.statusCode.value.toString(),
          null,
          null,
          null
        ),
        NetflixPlatformProvider.getGamePlaySessionId(),
        NetflixPlatformProvider.getGameSdkType(),
        null
      )
    )
  }

  private fun setupViews(data: NgpRegistrationConfigurationMutation.Data?) {
    this.registrationConfig = data
    // The non-null assertion throws if the observed configuration is null. Any missing level in
    // the chain leaves config null, and the layout defaults stay in place.
    val config =
      data!!.ngpRegistrationConfiguration?.signupFlowState?.mode?.modeFields?.form

    with(requireBinding()) {
      emailInput = registerForm.emailEditText
      passwordInput = registerForm.passwordEditText
      formContainer = registerForm.emailInputContainer
      passwordInputContainer = registerForm.passwordContainer
      val size =
        resources.getDimensionPixelSize(R.dimen.accessibility_button_min_size)
      ViewUtils.expandTouchArea(registerForm.emailInputLayout, registerForm.emailEditText, size)
      ViewUtils.expandTouchArea(registerForm.passwordInputLayout, registerForm.passwordEditText, size)
      registerForm.root.minWidth =
        registerForm.root.resources.getDimensionPixelOffset(R.dimen.welcome_login_dialog_width)
      hideSwitchView = registerForm.root

      progressContainer = loadingContainer
      // The spinner is looked up by id on the root rather than taken from the binding.
      loadingView = root.findViewById(R.id.loading_view)
      loadingText = loadingMessage
      passwordToggleButton = registerForm.passwordToggle
      passwordErrorText = registerForm.passwordError
      emailErrorText = registerForm.emailError

      countryFlagPicker = registerForm.countryFlagPickerLayout

      countryFlagPicker?.setOnClickListener {
        onCountryClicked(it)
      }
      // Focus is requested before the focus listener is attached, so the listener does not see
      // this change; the next line sets the selected state by reading hasFocus directly.
      emailInput?.requestFocus()
      formContainer?.isSelected = emailInput?.hasFocus() ?: false
      emailInput?.setOnFocusChangeListener { v, hasFocus ->
        onEmailFocusChanged(v, hasFocus)
      }
      // Configured hint labels replace the layout's default hints only when present.
      config?.emailField?.inputField?.hint?.label?.let {
        registerForm.emailInputLayout.hint = it
      }
      config?.passwordField?.inputField?.hint?.label
        ?.let {
          registerForm.passwordInputLayout.hint = it
        }
      passwordInputContainer?.isSelected = passwordInput?.hasFocus() ?: false
      passwordInput?.setOnFocusChangeListener { v, hasFocus ->
        onPasswordFocusChanged(v, hasFocus)
      }
      emailInput?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
          ) {
          }

          override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
          ) {
            // An edit that makes the email valid clears its error. An invalid edit leaves any
            // shown error as it is and never raises a new one; only submit raises errors.
            if (isValidEmail(emailInput?.getText().toString())) {
              emailErrorText?.visibility = GONE
              formContainer?.setBackgroundResource(
                R.drawable.login_input_background
              )
            }

            updateContinueState()
          }

          override fun afterTextChanged(s: Editable) {}
        }
        )

        passwordInput?.setOnEditorActionListener { v, actionId, event ->
          Log.d(
          TAG,
          "Editor action: $actionId, keyEvent: $event"
        )
          // Besides the login action, the "unspecified" and "done" IME actions submit, so the
          // keyboard's enter or done key submits.
          if (actionId == resources.getInteger(R.integer.ime_action_login) ||
            actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
            submit()
            // Returning true marks the action as handled, so the IME's default handling for that
            // action does not run.
            true
          } else {
            false
          }
        }

        passwordInput?.addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
          ) {
          }

          override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
          ) {
            // Same clearing rule as the email watcher, using the length check in isValidPassword.
            if (isValidPassword(passwordInput?.getText()?.toString())) {
              passwordErrorText?.visibility = GONE
              passwordInputContainer?.setBackgroundResource(
                R.drawable.login_input_background
              )
            }

            // The show/hide toggle appears only for non-blank text; a password of only spaces
            // hides it.
            if (passwordInput?.getText()?.toString()?.isNotBlank() == true) {
              passwordToggleButton?.visibility = VISIBLE
            } else {
              passwordToggleButton?.visibility = GONE
            }
            updateContinueState()
          }

          override fun afterTextChanged(s: Editable) {}
        }
        )

        passwordToggleButton?.setOnClickListener {
          onPasswordToggle(it)
        }
        registerForm.registerB.setOnClickListener {
          submit()
        }
        registerForm.backButton.setOnClickListener { onBackClicked(it) }
        registerForm.helpLink.setOnClickListener { onHelpClicked(it) }

        recaptchaManager = activity?.let {
          RecaptchaManager(it)
        }
        // The registration mode has no per-field hint messages, so both hint views stay hidden.
        hasField = false
        hasValueField = false
        registerForm.emailHint.visibility =
          if (hasField) VISIBLE else GONE
        registerForm.passwordHint.visibility =
          if (hasValueField) VISIBLE else GONE
        // The configured submit title replaces the button's layout text only when present.
        config?.submitButton?.title?.message?.text?.let {
          registerForm.registerB.text = it
        }

        val textElements = config?.helperTexts
        // A null or empty list hides the helper view and leaves its text unchanged.
        registerForm.helperText.visibility = if (!textElements.isNullOrEmpty()) VISIBLE else View.GONE
        textElements?.let {
          // Messages are joined with the line separator; for example, two texts "A" and "B" become
          // "A", a line break, then "B".
          val html = textElements.map {
            it.message.text
          }.joinToString(StringUtils.LINE_SEPARATOR)
          registerForm.helperText.text = html
        }

        // The legal link is shown only when the configuration has a URL, and tapping it opens that
        // URL through openUrl.
        val linkUrl = config?.linkUrl
        if (linkUrl != null) {
          registerForm.legalLink.visibility = View.VISIBLE
          registerForm.legalLink.setOnClickListener {
            openUrl(linkUrl, it)
          }
        } else {
          registerForm.legalLink.visibility =
            View.GONE
        }

        val checkBoxes = config?.checkboxes
        if (checkBoxes != null && checkBoxes.isNotEmpty()) {
          registerForm.checkboxContainer.visibility = View.VISIBLE
          // Only the required subset gates the button, but every checkbox's state is submitted.
          requiredCheckboxes = checkBoxes.filter { it.checkbox.required }
          for (item in checkBoxes) {
            val child = CheckboxItemBinding.inflate(layoutInflater)
            val childRoot = child.root
            // The default is applied before the listener is attached, so it does not trigger
            // onCheckChanged. For that reason the map is seeded explicitly a few lines below.
            child.checkbox.isChecked = item.checkbox.defaultChecked
            // The tag carries the checkbox id that onCheckChanged reads back as a String.
            child.checkbox.tag = item.checkbox.id
            child.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
              onCheckChanged(
                buttonView,
                isChecked
              )
            }
            checkboxStates.put(
              item.checkbox.id,
              item.checkbox.defaultChecked
            )
            child.label.text = item.checkbox.label?.message?.text
            registerForm.checkboxContainer.addView(childRoot)
          }
          // Run after seeding so that required boxes checked by default already count. A required
          // box unchecked by default keeps the button disabled until the user ticks it.
          updateContinueState()
        } else {
          // With no checkboxes configured, requiredCheckboxes keeps its previous value, which is
          // empty unless an earlier configuration set it.
          registerForm.checkboxContainer.visibility = View.GONE
        }
      }
    }


  /**
   * Checks only that the fields are non-blank; format and length are checked later in submit.
   * all() on an empty list is true. For example, email "a", password "x" and no required boxes
   * enable the button, and submit then shows both errors.
   */
  private fun updateContinueState() {
    val emailFilled = !emailInput?.text.isNullOrBlank()
    val passwordFilled = !passwordInput?.text.isNullOrBlank()
    val checkboxesValid =
      requiredCheckboxes.all { checkboxStates[it.checkbox.id] == true }

    requireBinding().registerForm.registerB.isEnabled = emailFilled && passwordFilled && checkboxesValid
  }

  /**
   * Throws outside the span between onCreateView and onDestroyView.
   */
  private fun requireBinding(): RegisterLayoutBinding {
    return this.binding!!
  }

  private fun submit() {
    // This clears the EditText's built-in error only; the custom error views keep their state.
    emailInput?.error = null
    passwordInput?.error = null
    var focus: View? = null
    var cancel = false
    val email = emailInput?.text.toString()
    lastSignupInput = email
    val password = passwordInput?.text.toString()
    // Password is checked before email, so when both are invalid, focus ends on the email field
    // because it is assigned last.
    if (!isValidPassword(password)) {
      showPasswordError(getString(R.string.label_password_inline_error_2))
      focus = passwordInput
      cancel = true
    }
    if (!isValidEmail(email)) {
      showEmailError(getString(R.string.invalid_email_2))
      focus = emailInput
      cancel = true
    }
    if (cancel) {
      Log.w(
      TAG,
      "There was an error - skipping registration and showing error msg"
      )
      focus?.requestFocus()
      return
    }
    loadingText?.setText(R.string.login_progress_signing_in)
    loadingText?.visibility = VISIBLE
    passwordInput?.hideSoftInput()
    // The loader appears before the flow id check below. Without a flow id, no request is made.
    setLoading(true)
    registrationConfig?.ngpRegistrationConfiguration?.signupFlowState?.flowId
      ?.let { flowId ->
        val sessionId = Logger.startSession(
          Navigate(
            AppView.nextButton,
            AppView.registration,
            null,
            null
          )
        )
        // The Navigate session started for the next button is stored in NextButtonSessionIdHolder
        // rather than ended here.
        NextButtonSessionIdHolder.sessionId = sessionId
        viewModel.register(
          flowId, NGPSignupRegistrationInputFields(
            Optional.Companion.presentIfNotNull(email),
            Optional.Companion.presentIfNotNull(password),
            Optional.Companion.presentIfNotNull(checkboxStates.entries.map {
              AcquisitionConsentAcceptance(
                it.key,
                it.value
              )
            })
          )
        )
        // The registration render ends as soon as the request is handed to the view model, without
        // waiting for its result.
        QoeManager.get()?.navigationManager?.endRender(
          activity as NetflixActivity,
          AppView.registration, null, false, RenderCompletionReason.Success, false
        )
      }
  }

  private fun onBackClicked(view: View) {
    // A Navigate session is started and ended at once to log the back tap. Unlike system back,
    // this path does not check the loading flag.
    Logger.endSession(Logger.startSession(
      Navigate(
        AppView.backButton,
        AppView.registration,
        null,
        null
      )
    ))
    viewModel.handleRegisterBack(backPressFlow)
    dismiss()
  }

  private fun onHelpClicked(view: View) {
    // The lambda is handed to PlayerGateDialog.showIfConfigured with the help-page location. It
    // starts the help intent only when some activity resolves it, so a device with no handler does
    // nothing rather than throwing.
    PlayerGateDialog.Companion.showIfConfigured(
      activity?.supportFragmentManager,
      PlayerGateLocation.SDK_HELP_PAGE
    ) {
      val intent = Intent(Intent.ACTION_VIEW, helpUri)
      val packageManager = activity?.packageManager
      if (packageManager != null && intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
      }
    }
  }

  private fun onCheckChanged(
    buttonView: CompoundButton,
    isChecked: Boolean
  ) {
    // The cast relies on setupViews having tagged every checkbox with its string id; a checkbox
    // without a String tag would throw here.
    checkboxStates[buttonView.getTag() as String] =
      isChecked
    updateContinueState()
  }

  private fun onCountryClicked(view: View) {
    val activity = activity ?: return
    val targetTag = "CountrySelectorTakeoverDialogFragment"
    // The tag lookup stops repeated taps from stacking a second country selector.
    if (activity.supportFragmentManager.findFragmentByTag(targetTag) == null) {
      // Prefers the view model's current country id, then the country of the app locale; the value
      // may be null if neither exists.
      val currentCountryCode =
        viewModel.getCurrentCountryCode()?.value?.id
          ?: (viewModel.getCurrentAppLocale(
            activity
          ))?.country
      CountrySelectorTakeoverDialogFragment.Companion.newInstance(
        currentCountryCode
      )
        .show(
          activity.supportFragmentManager,
          targetTag
        )
    }
  }

  private fun onEmailFocusChanged(
    view: View?,
    hasFocus: Boolean
  ) {
    formContainer?.isSelected = hasFocus
  }

  private fun onPasswordFocusChanged(
    view: View?,
    hasFocus: Boolean
  ) {
    // Reads the field's focus directly instead of the hasFocus argument.
    passwordInputContainer?.isSelected = passwordInput?.hasFocus() == true
  }

  private fun onPasswordToggle(view: View) {
    if (!passwordVisible) {
      // Removing the transformation method shows the plain text. In both branches the cursor is
      // then moved to the end of the text.
      passwordInput?.transformationMethod = null
      passwordInput?.text?.let { text ->
        passwordInput?.setSelection(text.length)
      }
      passwordToggleButton?.text = getString(R.string.login_password_hide_label)
      passwordVisible = true
    } else {
      passwordInput?.transformationMethod = PasswordTransformationMethod()
      passwordInput?.text?.let { text -> passwordInput?.setSelection(text.length) }
      passwordToggleButton?.text = getString(R.string.login_password_show_label)
      passwordVisible = false
    }
  }

  /**
   * handleInlineErrors passes only three of these codes. The phone-related codes also show their
   * message under the email field, and unlisted codes are only logged.
   */
  private fun setError(status: StatusCode) {
    when (status) {
      StatusCode.ERROR_UNRECOGNIZED_EMAIL, StatusCode.ERROR_UNRECOGNIZED_CONSUMPTION, StatusCode.ERROR_UNRECOGNIZED_REDIRECT -> {
        showEmailError(
          getString(
            R.string.error_account_not_found_email_inline
          )
        )
        emailInput?.requestFocus()
      }

      StatusCode.ERROR_UNRECOGNIZED_PHONE -> {
        showEmailError(
          getString(
            R.string.error_account_not_found_phone_inline
          )
        )
        emailInput?.requestFocus()
      }

      StatusCode.ERROR_INCORRECT_PASSWORD, StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET -> {
        showPasswordError(
          getString(R.string.error_incorrect_password_inline)
        )
        passwordInput?.requestFocus()
      }

      StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER -> {
        showEmailError(
          getString(
            R.string.error_account_not_found_phone_inline
          )
        )
        emailInput?.requestFocus()
      }

      else -> Log.i(
        TAG,
        "Unhanlded Status code: ${status.name}"
      )
    }
  }

  private fun openUrl(url: String, view: View) {
    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
    val packageManager = activity?.packageManager
    // The intent starts only if some activity resolves it, so a missing handler does not throw.
    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
      startActivity(intent)
    }
  }

  private fun setLoading(loading: Boolean) {
    // Drives the back-press guard in handleOnBackPressed.
    isSelectorVisible = loading
    if (loading) {
      // While loading, the window wraps its content around the spinner. Leaving the loading state
      // restores the 90/740 sizing used in onViewCreated.
      dialog?.window?.setLayout(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    } else {
      setWidthPercent(90, 740)
    }

    progressContainer?.visibility = if (loading) VISIBLE else GONE
    loadingView?.visibility = if (loading) VISIBLE else GONE
    hideSwitchView?.visibility = if (loading) GONE else VISIBLE
  }

  /**
   * Replaces the node's text with the error message and sets the field label as its hint, so
   * screen readers announce the error instead of the typed text.
   */
  class LoginErrorAccessibilityDelegate constructor(
    private val errorText: String,
    private val hintText: String
  ) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
      host: View,
      node: AccessibilityNodeInfo
    ) {
      super.onInitializeAccessibilityNodeInfo(host, node)
      node.text = errorText
      node.hintText = hintText
    }
  }

  companion object {
    const val TAG = "RegisterFragment_TAG"
    /**
     * Opened by onHelpClicked.
     */
    private val helpUri: Uri =
      "http://help.example/help?source=android".toUri()
    /**
     * Argument keys are prefixed with TAG so they are unlikely to collide with other entries in
     * the bundle.
     */
    private const val ARG_BACK_PRESS_FLOW = TAG + "ARG_KEY_BACK_PRESS_FLOW"
    private const val ARG_PREPOPULATE_EMAIL = TAG + "ARG_KEY_PREPOPULATE_EMAIL"

    /**
     * Inclusive range: 6 and 60 characters pass, while 5 and 61 fail.
     */
    private val validPasswordLengthRange = 6..60

    fun getValidPasswordLengthRange(): IntRange {
      return validPasswordLengthRange
    }

    /**
     * Stores the flow as its enum name, which parseBackPressFlow turns back with valueOf. A null
     * email leaves nothing to pre-fill.
     */
    fun newInstance(
      backPressFlow: RegisterBackPressFlow,
      prepopulateEmail: String?
    ): RegisterFragment {
      val fragment = RegisterFragment()
      val args = Bundle().apply {
        putString(
          ARG_BACK_PRESS_FLOW,
          backPressFlow.name
        )
        putString(
          ARG_PREPOPULATE_EMAIL,
          prepopulateEmail
        )
      }
      fragment.arguments = args
      return fragment
    }

    private fun parseBackPressFlow(args: Bundle): RegisterBackPressFlow {
      // A missing key falls back to BACK_TO_LOGIN. A stored name that matches no constant makes
      // valueOf throw IllegalArgumentException.
      val name = args.getString(
        ARG_BACK_PRESS_FLOW,
        RegisterBackPressFlow.BACK_TO_LOGIN.name
      )
      return RegisterBackPressFlow.valueOf(name)
    }


    /**
     * Null or blank input is rejected first. Otherwise the whole string must match Android's
     * EMAIL_ADDRESS pattern, because matches() anchors at both ends.
     */
    fun isValidEmail(email: String?): Boolean {
      return if (email.isNullOrBlank()) {
        false
      } else {
        Patterns.EMAIL_ADDRESS.matcher(email)
          .matches()
      }
    }
    /**
     * Blank input is rejected before the length check, so six spaces fail even though their length
     * is in range.
     */
    fun isValidPassword(password: String?): Boolean {
      return if (password.isNullOrBlank()) {
        false
      } else {
        getValidPasswordLengthRange().contains(password.length)
      }
    }
  }
}
