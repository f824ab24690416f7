/*
 * Shows a login dialog that takes an email or phone number and a password, checks them locally and
 * asks the activity-wide SdkAuthViewModel to sign in. onCreateView reads the arguments written by
 * newInstance, gets the view model and starts collecting its events, so server errors come back
 * through setError. onViewCreated then binds the views and wires every listener. A submit runs
 * submitLogin, then PlayerGateDialog, then startSignIn, then RecaptchaManager, then
 * sdkAuthViewModel.login. Country state set by setCountry from the text watcher and the view
 * model's LiveData is sent along with the login params.
 */
package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputEditText
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.extensions.hideSoftInput
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.SquareImageSize as ImageSize
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.LoginBackPressFlow
import com.netflix.mediaclient.ui.auth.RecaptchaManager
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.ViewUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.LoginLayoutBinding
import com.netflix.mediaclient.ui.auth.register.endNavigateSession
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlinx.coroutines.launch

/**
 * Dialog fragment whose fields cache views from the binding, plus the country and prefill state
 * that the listeners read when a login is submitted.
 */
class LoginDialogFragment : NetflixDialogFragment() {
  private var paused: Boolean = false
  private var recaptchaManager: RecaptchaManager? = null
  private var emailInput: EditText? = null
  /**
   * The prefill values come from the arguments and are written into the inputs once, in
   * onViewCreated.
   */
  private var fillInEmail: String? = null
  private var fillInPassword: String? = null
  /**
   * Both country fields are written only by setCountry and are read when the recaptcha callback
   * builds the login params, so they hold whatever country was last set at that moment.
   */
  private var countryIso: String? = null
  private var formattedCountryCode: String? = null
  /**
   * Non-null from onCreateView until onDestroyView; every binding!! below depends on running
   * inside that window.
   */
  private var binding: LoginLayoutBinding? = null
  private var passwordInput: EditText? = null
  private var emailContainer: View? = null
  private var passwordContainer: View? = null
  private var placeholderView: View? = null
  private var loadingContainer: View? = null
  private var showHidePasswordButton: NetflixTextButton? = null
  private var phoneLoginButton: NetflixTextButton? = null
  private var signUpButton: NetflixTextButton? = null
  private var progressBar: ProgressBar? = null
  private var signingInText: TextView? = null
  private var passwordErrorText: TextView? = null
  private var emailErrorText: TextView? = null
  private var countryFlagPicker: CountryFlagPicker? = null
  private var recaptchaDisclaimer: RecaptchaDisclaimer? = null
  /**
   * Tracks the show/hide toggle; false means the password transformation is applied.
   */
  private var passwordVisible = false
  private var pendingEmail: String? = null
  /**
   * NONE hides the back button and lets a back press fall through to the dialog's default
   * handling; any other value routes back presses to handleBack.
   */
  private var backPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE

  /**
   * Assigned only when the fragment has an activity in onCreateView, and every listener that reads
   * it depends on that having happened.
   */
  private lateinit var sdkAuthViewModel: SdkAuthViewModel

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Starts render tracking for the login view; it is ended after the login request is sent or in
    // onDestroyView.
    QoeManager.get()?.navigationManager?.startRender(activity as NetflixActivity, AppView.login, null)
    endNavigateSession()
    // Inflated without attaching, because the dialog fragment attaches the returned root itself.
    binding = LoginLayoutBinding.bind(inflater.inflate(R.layout.login_layout, container, false))
    val args = requireArguments()
    fillInEmail = readFillInEmail(args)
    fillInPassword = readFillInPassword(args)
    // valueOf throws if the stored name matches no LoginBackPressFlow constant.
    backPressFlow = readBackPressFlow(args)
    // A transparent window background lets the layout's own background define how the dialog
    // looks.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Scoping the view model to the activity means this dialog shares one instance with the other
    // screens of that activity.
    getActivity()?.let { act ->
      sdkAuthViewModel =
          ViewModelProvider(act, SdkAuthViewModelFactory(act))[SdkAuthViewModel::class.java]

      // Collection runs only while the fragment is at least STARTED and is cancelled when it
      // stops, so setError touches views only while they are on screen.
      lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          // Only ShowError events are handled here; other event types are ignored by this
          // collector.
          sdkAuthViewModel.navigateTo.collect { event ->
            if (event is SdkAuthViewModel.Event.ShowError) {
              val status = event.status
              // Three server statuses map to inline field errors; any other status shows nothing
              // inline but is still logged below.
              when (status) {
                StatusConstants.ERROR_UNRECOGNIZED_EMAIL -> setError(StatusCode.ERROR_UNRECOGNIZED_EMAIL)

                StatusConstants.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD -> setError(StatusCode.ERROR_INCORRECT_PASSWORD)

                StatusConstants.NGP_LOGIN_INCORRECT_PHONE_NUMBER ->
                    setError(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER)
                else -> {}
              }
              // Every ShowError is logged as a password sign-in failure, whether or not it
              // produced an inline error.
              Logger.logEvent(
                  SignedInFailedWithErrors(
                      ErrorDetails(
                          status.statusCode.name,
                          status.statusCode.value.toString(),
                          true,
                          null,
                          null),
                      AuthType.password),
              )
            }
          }
        }
      }
      // A country picked elsewhere, such as in the country selector, arrives here and updates the
      // flag and the formatted code.
      sdkAuthViewModel.currentCountryCode.observe(this) { country ->
        country?.let { country -> setCountry(country.id) }
      }
    }
    return binding!!.root
  }

  /**
   * Clears the loading state set by startSignIn. Nothing in this class calls it, so the fragment
   * never turns loading off on its own.
   */
  fun reset() {
    setLoading(false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this point any binding!! access throws, so callbacks that touch the binding must not
    // run after the view is gone.
    binding = null
    QoeManager.get()?.navigationManager?.endRender(activity as NetflixActivity, AppView.login, null, false, RenderCompletionReason.Success, false)
  }

  override fun onPause() {
    super.onPause()
    paused = true
    Log.w(TAG, "Login is paused$paused")
  }

  override fun onResume() {
    super.onResume()
    paused = false
    // Puts focus back on the email field whenever the dialog returns to the foreground.
    emailInput?.requestFocus()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setWidthPercent(90, 740)
    val loginHeader = binding!!.loginContent
    val backButton = loginHeader.backButton
    // The back button is shown only when the arguments named a back-press flow.
    if (backPressFlow != LoginBackPressFlow.NONE) {
      backButton.visibility = View.VISIBLE
      backButton.setOnClickListener { handleBack() }
    } else {
      backButton.visibility = View.GONE
    }
    val loginContent = binding!!.loginContent

    emailInput = loginContent.emailInput
    passwordInput = loginContent.passwordInput
    // The text watchers are attached further down, so these setText calls do not run them; the
    // flag picker and the show/hide button keep their layout visibility for prefilled text.
    fillInEmail?.let { (emailInput as TextInputEditText).setText(it) }
    fillInPassword?.let { (passwordInput as TextInputEditText).setText(it) }
    emailContainer = loginContent.emailContainer
    passwordContainer = loginContent.passwordContainer
    // Each input's touch area is grown toward its wrapper using the accessibility minimum button
    // size.
    val accessibilityMaxSize = resources.getDimensionPixelSize(R.dimen.accessibility_button_min_size)
    ViewUtils.expandTouchArea(
        binding!!.loginContent.emailInputWrapper,
        binding!!.loginContent.emailInput,
        accessibilityMaxSize)
    ViewUtils.expandTouchArea(
        binding!!.loginContent.passwordInputWrapper,
        binding!!.loginContent.passwordInput,
        accessibilityMaxSize)
    // signUpButton holds the forgot-password button, so setLoading and showStartState enable,
    // disable and hide that button.
    signUpButton = loginContent.forgotPasswordButton
    loadingContainer = binding!!.loadingContainer
    // The progress bar is looked up by id on the root rather than through a binding property.
    progressBar = binding!!.root.findViewById(R.id.loading_view)
    signingInText = binding!!.loadingText
    showHidePasswordButton = loginContent.showHidePasswordButton
    passwordErrorText = loginContent.passwordErrorText
    emailErrorText = loginContent.emailErrorText
    recaptchaDisclaimer = loginContent.recaptchaDisclaimer
    phoneLoginButton = loginContent.phoneLoginButton

    countryFlagPicker = binding!!.loginContent.countryFlagPicker
    // Tapping the flag opens the country selector through pickCountry.
    countryFlagPicker?.setOnClickListener { pickCountry() }

    // Focus is requested before hasFocus is read, so the email container starts selected and the
    // password container starts unselected.
    emailInput?.requestFocus()
    emailContainer?.setSelected(emailInput?.hasFocus() ?: false)
    emailInput?.setOnFocusChangeListener { _, hasFocus ->
      emailContainer?.setSelected(hasFocus)
    }
    passwordContainer?.setSelected(passwordInput?.hasFocus() ?: false)
    passwordInput?.setOnFocusChangeListener { _, _ ->
      passwordContainer?.setSelected(passwordInput?.hasFocus() ?: false)
    }
    emailInput?.addTextChangedListener(
        object : TextWatcher {
          override fun afterTextChanged(s: Editable) {}

          override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // reset errors
            emailErrorText?.visibility = View.GONE
            emailContainer?.setBackgroundResource(R.drawable.login_input_background)
            var input = s.toString()
            // The input counts as a phone number only if it has at least two characters and every
            // one is a digit, plus, parenthesis, dot, hyphen or space. "+1" shows the flag picker,
            // "5" is too short and hides it, and "a1" hides it.
            if (input.matches("^[\\d+().\\- ]+$".toRegex()) && input.length > 1) {
              context?.let {
                // This runs on every keystroke while the text looks like a phone number. The
                // country already chosen in the view model takes precedence over the app locale.
                val currentCountryCode = sdkAuthViewModel.currentCountryCode.value?.id
                  ?: sdkAuthViewModel.getCurrentAppLocale(it).country
                currentCountryCode?.let { setCountry(it) }
              }
              countryFlagPicker?.visibility = View.VISIBLE
            } else {
              countryFlagPicker?.visibility = View.GONE
            }
          }
        })
    // Submits the form from the keyboard's action key on the password field.
    passwordInput?.setOnEditorActionListener(
        object : TextView.OnEditorActionListener {
          override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            Log.d(TAG, "Editor action: $actionId, keyEvent: $event")
            if (event != null && event.action == KeyEvent.ACTION_UP) {
              Log.d(TAG, "ACTION_UP detected")
              // Only a key-down or null event with one of the listed action ids submits, so one
              // key press submits once.
              return false // Do not consume key-up events
            }
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
              when (actionId) {
                // The layout's custom login action, IME_NULL (sent for a hardware Enter) and DONE
                // all submit; returning true consumes the event so nothing else handles that
                // press.
                resources.getInteger(R.integer.ime_action_login),
                EditorInfo.IME_NULL,
                EditorInfo.IME_ACTION_DONE -> {
                  Log.d(TAG, "Logging in")
                  submitLogin()
                  return true
                }
                else -> Unit
              }
            }
            Log.d(TAG, "Doing nothing")
            return false
          }
        })
    passwordInput?.addTextChangedListener(
        object : TextWatcher {
          override fun afterTextChanged(s: Editable) {}

          override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

          // Clears the error as typing goes on: with MIN_PASSWORD_CHARS at 4, deleting down to ""
          // or typing "abcd" clears it, while "abc" keeps it.
          override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // reset errors once the field is empty or long enough
            if (passwordInput?.length() == 0 ||
                (passwordInput?.text?.length ?: 0) >= MIN_PASSWORD_CHARS) {
              passwordErrorText?.visibility = View.GONE
              passwordContainer?.setBackgroundResource(R.drawable.login_input_background)
            }

            val input = passwordInput?.text.toString()
            // The show/hide toggle appears only while the field has text.
            if (input.isNotEmpty()) {
              showHidePasswordButton?.visibility = View.VISIBLE
            } else {
              showHidePasswordButton?.visibility = View.GONE
            }
          }
        })
    showHidePasswordButton?.setOnClickListener {
      if (!passwordVisible) {
        // A null transformation shows the password as plain text. setSelection moves the cursor
        // back to the end after the transformation changes.
        passwordInput?.transformationMethod = null
        passwordInput?.text?.let { passwordInput?.setSelection(it.length) }
        showHidePasswordButton?.text = getString(R.string.login_password_hide_label)
        passwordVisible = true
      } else {
        passwordInput?.transformationMethod = PasswordTransformationMethod()
        passwordInput?.text?.let { passwordInput?.setSelection(it.length) }
        showHidePasswordButton?.text = getString(R.string.login_password_show_label)
        passwordVisible = false
      }
    }
    // The Navigate session is started and ended at once, which logs the tap as a single navigation
    // event.
    loginContent.signInButton.setOnClickListener {
      Logger.endSession(
          Logger.startSession(Navigate(AppView.signInButton, AppView.login, null, null)))
      // For a password shorter than four characters, this shows the inline error and a
      // screen-reader hint, then still calls submitLogin, which runs the same check and stops
      // before sign-in.
      if (passwordInput?.text.toString().length < MIN_PASSWORD_CHARS) {
        passwordErrorText?.visibility = View.VISIBLE
        passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
        passwordContainer?.requestFocus()
        // The hint on the accessibility node lets a screen reader announce the password error when
        // it reads the field.
        passwordInput?.setAccessibilityDelegate(
            object : View.AccessibilityDelegate() {
              override fun onInitializeAccessibilityNodeInfo(
                  host: View,
                  info: AccessibilityNodeInfo
              ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.hintText = resources.getString(R.string.label_password_inline_error)
              }
            })
      }

      submitLogin()
    }
    // Opening the login help page is passed as onSuccess, so it happens only when the player gate
    // reports success.
    loginContent.forgotPasswordButton.setOnClickListener {
      PlayerGateDialog.showIfConfigured(
          parentFragmentManager,
          PlayerGateLocation.RESET_PASSWORD,
          onSuccess = {
            ExternalLinkActivity.startActivity(
                requireActivity(),
                LOGIN_HELP_URL,
                null,
                AppView.help,
                NetflixActivitySessionKeyGenerator.generate("openLoginHelp"))
          })
    }
    // Same gating as the forgot-password button, but for the general help page.
    loginContent.helpButton.setOnClickListener {
      PlayerGateDialog.showIfConfigured(
          parentFragmentManager,
          PlayerGateLocation.SDK_HELP_PAGE,
          onSuccess = {
            ExternalLinkActivity.startActivity(
                requireActivity(),
                "https://www.streaming.example/help?source=android",
                null,
                AppView.help,
                NetflixActivitySessionKeyGenerator.generate("openHelp"))
          })
    }
    // If the fragment has no activity the manager stays null, and startSignIn then issues no login
    // request.
    recaptchaManager = activity?.let { RecaptchaManager(it as ComponentActivity) }
    // The recaptcha disclaimer is shown only when recaptcha is available; its listener returns the
    // dialog to the start state.
    recaptchaDisclaimer?.let { disclaimer ->
      disclaimer.visibility =
          if (recaptchaManager?.canDoRecaptcha() == true) {
            View.VISIBLE
          } else {
            View.GONE
          }
      disclaimer.setupRecaptchaListener(parentFragmentManager) { showStartState() }
    }

    // Undoes showStartState: the form comes back, and the registration views and guideline follow
    // enableRegistrationInLoginFlow the same way the initial setup below does.
    phoneLoginButton?.setOnClickListener {
      emailContainer?.visibility = View.VISIBLE
      passwordContainer?.visibility = View.VISIBLE
      loginContent.signInButton.visibility = View.VISIBLE
      loginContent.registrationDivider.visibility =
          if (sdkAuthViewModel.enableRegistrationInLoginFlow) {
            View.VISIBLE
          } else {
            View.GONE
          }
      loginContent.registrationText.visibility =
          if (sdkAuthViewModel.enableRegistrationInLoginFlow) {
            View.VISIBLE
          } else {
            View.GONE
          }
      loginContent.getStartedButton.visibility =
          if (sdkAuthViewModel.enableRegistrationInLoginFlow) {
            View.VISIBLE
          } else {
            View.GONE
          }
      signUpButton?.visibility = View.VISIBLE
      binding!!.loginContent.registrationGroup?.visibility = View.VISIBLE
      if (sdkAuthViewModel.enableRegistrationInLoginFlow) {
        binding!!.loginContent.contentGuideline?.setGuidelinePercent(0.54f)
      }
      phoneLoginButton?.visibility = View.GONE
      recaptchaDisclaimer?.setupLearnMore(parentFragmentManager) { showStartState() }
    }

    // The dialog is dismissed first, then whatever is in the email field (possibly null) is passed
    // to handleTrial.
    loginContent.getStartedButton.setOnClickListener {
      Logger.endSession(
          Logger.startSession(Navigate(AppView.getStartedButton, AppView.login, null, null)))
      dismiss()
      sdkAuthViewModel.handleTrial(loginContent.emailInput.text?.toString())
    }
    // Sets the initial registration layout; with registration off, a guideline percent of 1.0
    // places the guideline at the parent's far edge.
    if (sdkAuthViewModel.enableRegistrationInLoginFlow) {
      loginContent.registrationDivider.visibility = View.VISIBLE
      loginContent.registrationText.visibility = View.VISIBLE
      loginContent.getStartedButton.visibility = View.VISIBLE
      binding!!.loginContent.registrationGroup?.visibility = View.VISIBLE
      loginContent.registrationDivider.visibility = View.VISIBLE
      binding!!.loginContent.contentGuideline?.setGuidelinePercent(0.54f)
    } else {
      loginContent.registrationDivider.visibility = View.GONE
      loginContent.registrationText.visibility = View.GONE
      loginContent.getStartedButton.visibility = View.GONE
      binding!!.loginContent.registrationGroup?.visibility = View.GONE
      binding!!.loginContent.contentGuideline?.setGuidelinePercent(1.0f)
    }
    // Registered with this fragment as its lifecycle owner, so the dispatcher drops the callback
    // when the fragment is destroyed.
    val backCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            if (backPressFlow != LoginBackPressFlow.NONE) {
              handleBack()
            } else {
              // The callback disables itself before re-dispatching; otherwise the dispatcher would
              // call it again, and the dialog's default back handling would never run.
              isEnabled = false
              (requireDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
            }
          }
        }
    (requireDialog() as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(this, backCallback)
  }

  /**
   * Logs the back tap, tells the view model which flow to go back to, and closes the dialog.
   */
  private fun handleBack() {
    Logger.endSession(Logger.startSession(Navigate(AppView.backButton, AppView.login, null, null)))
    sdkAuthViewModel.handleLoginBack(backPressFlow)
    dismiss()
  }

  /**
   * Collapses the dialog to only the phone-login button: it hides both inputs, their errors, the
   * sign-in and registration views, and the keyboard.
   */
  private fun showStartState() {
    emailContainer?.visibility = View.GONE
    passwordContainer?.visibility = View.GONE
    binding!!.loginContent.signInButton.visibility = View.GONE
    binding!!.loginContent.registrationDivider.visibility = View.GONE
    binding!!.loginContent.registrationText.visibility = View.GONE
    binding!!.loginContent.getStartedButton.visibility = View.GONE
    signUpButton?.visibility = View.GONE
    emailErrorText?.visibility = View.GONE
    passwordErrorText?.visibility = View.GONE
    phoneLoginButton?.visibility = View.VISIBLE
    binding!!.loginContent.registrationGroup?.visibility = View.GONE
    binding!!.loginContent.contentGuideline?.setGuidelinePercent(1.0f)

    val manager =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, the token comes from a new unattached View.
    val view = activity?.currentFocus ?: View(context)
    manager.hideSoftInputFromWindow(view.windowToken, 0)
  }

  /**
   * Password is checked before email, so when both fail the focus goes to the email field. For
   * example, an empty email with the password "ab" sets both messages and focuses the email input.
   */
  private fun submitLogin() {
    emailInput?.error = null
    passwordInput?.error = null
    var invalidInput = false
    var refocusInputField: View? = null
    val email = emailInput?.text.toString()
    val password = passwordInput?.text.toString()
    // An invalid password also opens a service-agent dialog whose main action leads to the login
    // help page.
    if (isInvalidPassword(password)) {
      invalidInput = true
      passwordErrorText?.text = getString(R.string.label_password_inline_error)
      refocusInputField = passwordInput
      passwordInput?.hideSoftInput()
      (requireActivity() as SdkBaseActivity).displayServiceAgentDialog(
          getString(R.string.label_password_required),
          getString(R.string.description_password_required_to_play),
          getString(R.string.error_cta_create_password),
          Runnable {
            ExternalLinkActivity.startActivity(
                requireActivity(),
                LOGIN_HELP_URL,
                null,
                AppView.help,
                NetflixActivitySessionKeyGenerator.generate("openLoginHelp"))
          },
          getString(R.string.error_cta_try_again),
          null,
          false)
    }
    if (isInvalidEmail(email)) {
      invalidInput = true
      // Only the message text is set here; the error's visibility is left unchanged.
      emailErrorText?.text = getString(R.string.invalid_email)
      refocusInputField = emailInput
    }
    if (invalidInput) {
      Log.i(TAG, "There was an error - skipping login and showing error msg")
      refocusInputField?.requestFocus()
      return
    }
    // Stored before the gate so that the email that was submitted stays on record even if the gate
    // never reports success.
    pendingEmail = email
    // Sign-in starts only from the gate's onSuccess callback.
    PlayerGateDialog.showIfConfigured(
        parentFragmentManager,
        PlayerGateLocation.SIGN_IN,
        onSuccess = { startSignIn(email, password) })
  }

  /**
   * Shows the signing-in state and hides the keyboard. The login call waits for the recaptcha
   * response, and the token, error and response time are all passed to the view model.
   */
  private fun startSignIn(email: String, password: String) {
    signingInText?.text = getString(R.string.login_progress_signing_in)
    passwordInput?.hideSoftInput()
    setLoading(true)
    Log.i(TAG, "can we do recaptcha:" + recaptchaManager?.canDoRecaptcha().toString())

    recaptchaManager?.getRecaptcha(
        object : RecaptchaManager.RecaptchaResponseCallback {
          override fun onRecaptchaResponse(response: RecaptchaManager.RecaptchaResponse) {
            sdkAuthViewModel.login(
                LoginParams.NativeLoginParams(
                    email,
                    password,
                    formattedCountryCode,
                    countryIso,
                    false,
                    response.responseTime,
                    response.token,
                    response.error,
                    ImageSize.SIZE_320))
            // Render tracking ends once the request is handed to the view model, before any result
            // arrives.
            QoeManager.get()?.navigationManager?.endRender(
                activity as NetflixActivity, AppView.login, null, false, RenderCompletionReason.Success, false)
          }
        })
  }

  /**
   * While loading, the sign-in, get-started and forgot-password buttons are disabled and the
   * loading overlay with its progress bar is shown.
   */
  private fun setLoading(loading: Boolean) {
    binding!!.loginContent.signInButton.isEnabled = !loading
    binding!!.loginContent.getStartedButton.isEnabled = !loading
    signUpButton?.isEnabled = !loading
    loadingContainer?.visibility = if (loading) View.VISIBLE else View.GONE
    progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
  }

  /**
   * Each handled status marks one field: error text, error background, an accessibility delegate
   * carrying the message, and focus on that field. Any other status is only logged.
   */
  private fun setError(status: StatusCode) {
    when (status) {
      StatusCode.ERROR_UNRECOGNIZED_EMAIL,
      StatusCode.ERROR_UNRECOGNIZED_CONSUMPTION,
      StatusCode.ERROR_UNRECOGNIZED_REDIRECT -> {
        emailErrorText?.visibility = View.VISIBLE
        emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
        emailErrorText?.setText(R.string.error_account_not_found_email_inline)
        // The delegate replaces the node's text and hint, so a screen reader announces the error
        // and the field label instead of the typed text.
        emailInput?.setAccessibilityDelegate(
            LoginErrorAccessibilityDelegate(
                resources.getString(R.string.error_account_not_found_email_inline),
                resources.getString(R.string.login_email_or_phone_label)))
        emailInput?.requestFocus()
      }
      StatusCode.ERROR_UNRECOGNIZED_PHONE -> {
        emailErrorText?.visibility = View.VISIBLE
        emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
        emailErrorText?.setText(R.string.error_account_not_found_phone_inline)
        emailInput?.setAccessibilityDelegate(
            LoginErrorAccessibilityDelegate(
                resources.getString(R.string.error_account_not_found_phone_inline),
                resources.getString(R.string.login_email_or_phone_label)))

        emailInput?.requestFocus()
      }
      StatusCode.ERROR_INCORRECT_PASSWORD -> {
        passwordErrorText?.visibility = View.VISIBLE
        passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
        passwordErrorText?.setText(R.string.error_incorrect_password_inline)
        passwordInput?.setAccessibilityDelegate(
            LoginErrorAccessibilityDelegate(
                resources.getString(R.string.error_incorrect_password_inline),
                resources.getString(R.string.login_password_label)))
        passwordInput?.requestFocus()
      }
      StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET -> {
        passwordErrorText?.visibility = View.VISIBLE
        passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
        passwordErrorText?.setText(R.string.error_incorrect_password_inline)
        passwordInput?.setAccessibilityDelegate(
            LoginErrorAccessibilityDelegate(
                resources.getString(R.string.label_no_password_inline_error),
                resources.getString(R.string.login_password_label)))

        passwordInput?.requestFocus()
      }
      StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER -> {
        emailErrorText?.visibility = View.VISIBLE
        emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
        emailErrorText?.setText(R.string.error_account_not_found_phone_inline)
        emailInput?.setAccessibilityDelegate(
            LoginErrorAccessibilityDelegate(
                resources.getString(R.string.error_account_not_found_phone_inline),
                resources.getString(R.string.login_email_or_phone_label)))

        emailInput?.requestFocus()
      }
      else -> {
        Log.w(TAG, "Unhandled Status code: ${status.name}")
      }
    }
  }

  /**
   * A selector already present under the tag is left alone, so repeated taps cannot stack two
   * selector dialogs.
   */
  private fun pickCountry() {
    activity?.let { activity ->
      if (activity.supportFragmentManager.findFragmentByTag(
          TAG_COUNTRY_SELECTOR_TAKEOVER
      ) != null) {
          // Do nothing - fragment already exists
      } else {
          // Starts the selector on the country chosen in the view model, or else on the app
          // locale's country.
          val countryIso = sdkAuthViewModel.currentCountryCode.value?.id
            ?: sdkAuthViewModel.getCurrentAppLocale(activity).country
          val countryChooserFragment =
              CountrySelectorTakeoverDialogFragment.Companion.newInstance(countryIso)
          countryChooserFragment.show(
              activity.supportFragmentManager, TAG_COUNTRY_SELECTOR_TAKEOVER)
      }
    }
  }

  /**
   * Called from the phone-number watcher, the country LiveData observer and nothing else. It
   * updates both country fields and the flag together.
   */
  private fun setCountry(countryIso: String) {
    this.countryIso = countryIso
    // Once the country list has loaded, the ISO code is matched against its entries, ignoring case.
    // When nothing matches, or while the list is still null, the formatted code stays null.
    this.formattedCountryCode =
        sdkAuthViewModel.countries.value
            ?.firstOrNull { countryIso.equals(it.code, true) }
            ?.let {
                // A missing name or phone prefix becomes an empty string before PhoneCode formats
                // the code.
                PhoneCode(
                    id = it.code,
                    name = it.name?.value.orEmpty(),
                    code = it.phoneCodePrefix.orEmpty(),
                  )
                  .getFormattedCountryCode()
              }
    // The flag is updated with the raw ISO code even when no country entry matched.
    countryFlagPicker?.updateFlag(countryIso)
  }

  companion object {
    const val LOGIN_HELP_URL = "https://www.streaming.example/loginhelp?source=android"
    const val TAG = "LoginFragment_TAG"
    /**
     * The keys are prefixed with the log tag so they stay distinct within the arguments bundle.
     */
    private const val ARG_KEY_FILL_IN_EMAIL = "LoginFragment_TAG" + "ARG_KEY_FILL_IN_EMAIL"
    private const val ARG_KEY_FILL_IN_PWD = "LoginFragment_TAG" + "ARG_KEY_FILL_IN_PWD"
    private const val ARG_KEY_BACK_PRESS_FLOW = "LoginFragment_TAG" + "ARG_KEY_BACK_PRESS_FLOW"
    private const val TAG_COUNTRY_SELECTOR_TAKEOVER = "CountrySelectorTakeoverDialogFragment"
    /**
     * One limit shared by the password watcher, the sign-in button check and isInvalidPassword.
     */
    const val MIN_PASSWORD_CHARS = 4

    /**
     * Builds the dialog with its arguments. Absent prefill values are stored as null, and the flow
     * is stored by enum name for readBackPressFlow to parse.
     */
    fun newInstance(
        fillInEmail: String? = null,
        fillInPwd: String? = null,
        backPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE,
    ): LoginDialogFragment {
      val instance = LoginDialogFragment()
      val args = Bundle()
      args.putString(ARG_KEY_FILL_IN_EMAIL, fillInEmail)
      args.putString(ARG_KEY_FILL_IN_PWD, fillInPwd)
      args.putString(ARG_KEY_BACK_PRESS_FLOW, backPressFlow.name)
      instance.arguments = args

      return instance
    }

    private fun readFillInEmail(args: Bundle): String? {
      return args.getString(ARG_KEY_FILL_IN_EMAIL)
    }

    private fun readFillInPassword(args: Bundle): String? {
      return args.getString(ARG_KEY_FILL_IN_PWD)
    }

    /**
     * A missing key falls back to NONE's name, so arguments without this key give the default
     * flow.
     */
    private fun readBackPressFlow(args: Bundle): LoginBackPressFlow {
      return LoginBackPressFlow.valueOf(
          args.getString(ARG_KEY_BACK_PRESS_FLOW, LoginBackPressFlow.NONE.name))
    }

    /**
     * Only emptiness is checked, so any non-empty text passes, phone numbers included.
     */
    private fun isInvalidEmail(email: String): Boolean {
      return StringUtils.isEmpty(email)
    }

    /**
     * With a minimum of 4, "" and "abc" are invalid, and "abcd" is valid.
     */
    private fun isInvalidPassword(password: String): Boolean {
      return StringUtils.isEmpty(password) || password.length < MIN_PASSWORD_CHARS
    }
  }

  /**
   * Screen-reader delegate that reports a fixed error as the node text and a field label as the
   * hint.
   */
  class LoginErrorAccessibilityDelegate(
      private val errorText: String,
      private val hintText: String
  ) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
      super.onInitializeAccessibilityNodeInfo(v, info)
      info.text = errorText
      info.hintText = hintText
    }
  }
}
