/*
 * Runs the SDK's sign-in, sign-up, trial and profile-selection screens inside one activity. The
 * companion start functions put at most one flow extra on an intent. onCreate and onNewIntent read
 * those extras back and pass them to SdkAuthViewModel.populateAuthFlowStatus. The view model
 * answers with events, which are collected while the activity is started. navigate runs an SSO
 * configuration check, and handleAuthFlow then shows a tagged dialog fragment or starts a child
 * activity through a result launcher. The result callbacks either call back into the view model or
 * finish the activity. profileGateShowing is shared state that is kept across recreation, so the
 * profile gate is never started twice.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferActivity
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.auth.register.AccountFoundDialogFragment
import com.netflix.mediaclient.ui.auth.register.ConfirmTrialDialogFragment
import com.netflix.mediaclient.ui.auth.register.RegisterFragment
import com.netflix.mediaclient.ui.auth.register.TrialOverDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.KidsWelcomeDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.WelcomeActivity
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.sign_up.SignUpCopyUrlActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.DebugConfig
import com.netflix.mediaclient.util.ErrorMessages
import com.netflix.mediaclient.util.SsoConfigurationChecker
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker
import kotlinx.coroutines.launch

/**
 * Its screens are dialog fragments found by fixed tags and child activities started for results;
 * the activity finishes once a result or a view model event ends the flow.
 */
class SdkAuthActivity : SdkBaseActivity() {

    companion object {
        /**
         * Bundle key for profileGateShowing; onSaveInstanceState writes it and onCreate reads it
         * back.
         */
        const val SAVED_STATE_PROFILE_GATE_SHOWING = "SAVED_STATE_PROFILE_GATE_SHOWING"
        /**
         * Travels through intents as its constant name and is read back with valueOf, so the start
         * functions and readers must agree on these names.
         */
        enum class UpsellSourceType {
            IN_GAME,
            MENU
        }

        private const val TAG = "nf_SdkAuthActivity"
        /**
         * Each start function below sets at most one of these extras. The private readers further
         * down turn them back into populateAuthFlowStatus arguments.
         */
        private const val EXTRA_CONFIRM_TRIAL = "$TAG EXTRA_CONFIRM_TRIAL"
        private const val EXTRA_UPSELL_SIGN_IN = "$TAG EXTRA_UPSELL_SIGN_IN"
        private const val EXTRA_UPSELL_SIGN_UP = "$TAG EXTRA_UPSELL_SIGN_UP"
        private const val EXTRA_UPSELL_REGISTER = "$TAG EXTRA_UPSELL_REGISTER"

        /**
         * NEW_TASK lets a non-activity context start the activity. Because of CLEAR_TOP, a running
         * instance may get the intent through onNewIntent rather than onCreate, depending on
         * launch mode, so both paths parse the extras.
         */
        fun startSdkAuthActivity(context: Context, netflixActivitySessionKey: String) {
            val intent = Intent(context, SdkAuthActivity::class.java)
            // This plain start carries no flow extra, so populateAuthFlowStatus receives false,
            // null, null, false, false.
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            context.startActivity(
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        fun startSdkAuthActivityForConfirmTrial(context: Context, netflixActivitySessionKey: String) {
            val intent = Intent(context, SdkAuthActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            // This is the only difference from the plain start; hasConfirmTrialExtra reads it back
            // with a default of false.
            intent.putExtra(EXTRA_CONFIRM_TRIAL, true)
            context.startActivity(intent)
        }

        fun startSdkAuthActivityForProfileGate(context: Context, reason: ProfileGateReason, netflixActivitySessionKey: String) {
            val intent = Intent(context, SdkAuthActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            // Stored under the literal key "reason" as the enum name; profileGateReasonFrom reads
            // the same key.
            intent.putExtra("reason", reason.name)
            context.startActivity(intent)
        }

        fun startSdkAuthActivityForUpsellSignIn(context: Context, netflixActivitySessionKey: String, upsellSourceType: UpsellSourceType) {
            val intent = Intent(context, SdkAuthActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            // Stored as the enum name and parsed back by upsellSignInSourceFrom.
            intent.putExtra(EXTRA_UPSELL_SIGN_IN, upsellSourceType.name)
            context.startActivity(intent)
        }

        fun startSdkAuthActivityForUpsellSignUp(context: Context, netflixActivitySessionKey: String, upsellSourceType: UpsellSourceType) {
            val intent = Intent(context, SdkAuthActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            // Stored as the enum name and parsed back by upsellSignUpSourceFrom.
            intent.putExtra(EXTRA_UPSELL_SIGN_UP, upsellSourceType.name)
            context.startActivity(intent)
        }

        fun startSdkAuthActivityForUpsellRegister(context: Context, netflixActivitySessionKey: String) {
            val intent = Intent(context, SdkAuthActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            // Boolean flag read back by hasUpsellRegisterExtra with a default of false.
            intent.putExtra(EXTRA_UPSELL_REGISTER, true)
            context.startActivity(intent)
        }

        private inline fun logDebug(message: String) {
            Log.v(TAG, message)
        }

        /**
         * Returns null when the extra is absent. A present string that names no UpsellSourceType
         * makes valueOf throw IllegalArgumentException, and nothing catches it here.
         */
        private fun upsellSignInSourceFrom(intent: Intent): UpsellSourceType? {
            return intent.getStringExtra(EXTRA_UPSELL_SIGN_IN)?.let { UpsellSourceType.valueOf(it) }
        }

        private fun upsellSignUpSourceFrom(intent: Intent): UpsellSourceType? {
            return intent.getStringExtra(EXTRA_UPSELL_SIGN_UP)?.let { UpsellSourceType.valueOf(it) }
        }

        private fun hasUpsellRegisterExtra(intent: Intent): Boolean {
            return intent.getBooleanExtra(EXTRA_UPSELL_REGISTER, false)
        }

        private fun hasConfirmTrialExtra(intent: Intent): Boolean {
            return intent.getBooleanExtra(EXTRA_CONFIRM_TRIAL, false)
        }

        /**
         * Example: the extra "checkAccessProfileReselectionRequired" yields that constant. A
         * missing extra, or a name no constant has, yields null, and callers treat null as "no
         * profile gate requested".
         */
        private fun profileGateReasonFrom(intent: Intent): ProfileGateReason? {
            val intentExtra = intent.getStringExtra("reason")
            return if (intentExtra != null) {
                try {
                    ProfileGateReason.valueOf(intentExtra)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * These overrides return constants: the activity names itself SdkAuthActivity, reports
     * EndUiFlow as its result and nonMemberHome as its screen.
     */
    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = AppView.nonMemberHome

    /**
     * The launchers are created as property initializers, so they are registered before the
     * activity reaches STARTED. registerForActivityResult requires this and throws if it is called
     * later.
     */
    private val welcomeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onWelcomeResult
    )

    private val accountTransferLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onAccountTransferResult
    )

    @Suppress("unused")
    private val finishLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::finishOnResult
    )

    /**
     * Both SIGN_UP and COPY_URL flows open SignUpCopyUrlActivity through this launcher.
     */
    private val copyUrlLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onCopyUrlResult
    )

    /**
     * Set true in showProfileGate and cleared when onActivityResult sees request code 9091. It is
     * saved in the instance state, so a recreated activity still waiting on the gate does not
     * start a second one.
     */
    private var profileGateShowing: Boolean = false
    /**
     * Assigned in onCreate before the collector starts; the result callbacks and openCopyUrl all
     * rely on it being set.
     */
    private lateinit var viewModel: SdkAuthViewModel
    /**
     * Read from the intent in onCreate and onNewIntent, then used once by the PROFILES_GATE
     * branch, which resets it to null.
     */
    private var profileGateReason: ProfileGateReason? = null
    private var activityResult: NetflixActivityResult? = null

    /**
     * handleAuthFlow runs only inside the callback passed to checkConfiguration, so a flow appears
     * only if and when that checker invokes it.
     */
    private fun navigate(flow: SdkAuthViewModel.AuthFlow) {
        logDebug("navigate $flow")
        SsoConfigurationChecker.getInstance(this).checkConfiguration(this) {
            handleAuthFlow(flow)
        }
    }

    /**
     * Maps each AuthFlow to a screen. Each dialog is looked up by its tag and created only when
     * absent, so repeated events do not stack duplicates. All dialogs are non-cancelable, so back
     * presses and outside touches don't close them.
     */
    private fun handleAuthFlow(flow: SdkAuthViewModel.AuthFlow) {
        when (flow) {
            is SdkAuthViewModel.AuthFlow.WELCOME -> {
                // Outside kids mode the welcome screen is a separate activity whose result goes to
                // onWelcomeResult; in kids mode it is a dialog inside this activity.
                if (!KidsConfigImpl(this).isKidsModeEnabled()) {
                    Log.v(TAG, "launching welcome activity")
                    welcomeLauncher.launch(
                        WelcomeActivity.startActivityIntent(this, NetflixActivitySessionKeyGenerator.generate("showWelcome"))
                    )
                    // Swaps the default transition for a fade; it has to follow the launch call to
                    // apply to it.
                    @Suppress("DEPRECATION")
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    val dialog = supportFragmentManager.findFragmentByTag("WelcomeDialogFragment_TAG")
                    if (dialog == null) {
                        KidsWelcomeDialogFragment().apply {
                            isCancelable = false
                        }.show(supportFragmentManager, "WelcomeDialogFragment_TAG")
                    }
                }
            }
            is SdkAuthViewModel.AuthFlow.LOGIN -> {
                // The kids welcome dialog, if present, is dismissed before the login dialog is
                // shown or reset.
                val loginBackPressFlow = flow.loginBackPressFlow
                val upsellFlow = flow.upsellSourceType
                dismissWelcomeDialog()
                launchLoginScreen(
                    upsellSourceType = upsellFlow, loginBackPressFlow = loginBackPressFlow
                )
            }
            is SdkAuthViewModel.AuthFlow.PROFILES_GATE -> {
                // Example: an intent whose reason is guestCreationFailedToSelectProfile makes this
                // branch use that value once. The next PROFILES_GATE event without a new intent
                // falls back to checkAccessProfileReselectionRequired.
                val reason = profileGateReason ?: ProfileGateReason.checkAccessProfileReselectionRequired
                profileGateReason = null
                showProfileGate(reason)
            }
            is SdkAuthViewModel.AuthFlow.WEB_BROWSER -> {
                val url = flow.url
                logDebug("showPrivacy")
                // The page opens only from the PlayerGateDialog callback. openPrivacyPolicy
                // ignores the result code it is given and replaces a null flow URL with a fixed
                // default.
                PlayerGateDialog.showIfConfigured(
                    supportFragmentManager, PlayerGateLocation.PRIVACY_POLICY
                ) { result ->
                    openPrivacyPolicy(url, result)
                }
            }
            is SdkAuthViewModel.AuthFlow.REGISTER -> {
                showRegisterDialog(
                    flow.registerBackPressFlow, flow.prepopulateEmail
                )
            }
            is SdkAuthViewModel.AuthFlow.SIGN_UP -> {
                // SIGN_UP and COPY_URL share openCopyUrl, and both results come back through
                // onCopyUrlResult.
                openCopyUrl()
            }
            is SdkAuthViewModel.AuthFlow.CONFIRM_TRIAL -> {
                Log.d(TAG, "navigate CONFIRM_TRIAL start")
                // Login and register dialogs are closed first, so the confirm-trial dialog is the
                // one left showing.
                dismissLoginDialog()
                Log.d(TAG, "navigate CONFIRM_TRIAL 1")
                dismissRegisterDialog()
                Log.d(TAG, "navigate CONFIRM_TRIAL 2")
                val dialog = supportFragmentManager.findFragmentByTag(ConfirmTrialDialogFragment.TAG)
                if (dialog == null) {
                    ConfirmTrialDialogFragment().apply {
                        isCancelable = false
                    }.show(supportFragmentManager, ConfirmTrialDialogFragment.TAG)
                }
                Log.d(TAG, "navigate CONFIRM_TRIAL end")
            }
            // Matched by equality rather than is, so ACCOUNT_FOUND is a single object. The dialog
            // here is built with no server-error event.
            SdkAuthViewModel.AuthFlow.ACCOUNT_FOUND -> {
                dismissLoginDialog()
                dismissRegisterDialog()
                showAccountFoundDialog(null)
            }
            is SdkAuthViewModel.AuthFlow.END_TRIAL -> {
                val dialog = supportFragmentManager.findFragmentByTag(TrialOverDialogFragment.TAG)
                if (dialog == null) {
                    TrialOverDialogFragment().apply {
                        isCancelable = false
                    }.show(supportFragmentManager, TrialOverDialogFragment.TAG)
                }
            }
            is SdkAuthViewModel.AuthFlow.COPY_URL -> {
                openCopyUrl()
            }
            else -> {
                // Any flow without a branch, such as NONE, is only logged.
                Log.v(TAG, "Flow ${flow.javaClass.name} is not handled yet.")
            }
        }
    }

    /**
     * The destination decides which screen sits under the error dialog. Any destination other than
     * LOGIN, REGISTER or ACCOUNT_FOUND finishes the activity without showing the error.
     */
    private fun showErrorDialog(e: SdkAuthViewModel.Event.ShowError) {
        val destination = e.destination
        val status = e.status
        logDebug("showErrorDialog and launch flow: $destination error: $status")
        when (destination) {
            is SdkAuthViewModel.AuthFlow.LOGIN -> {
                when {
                    // Compared by identity (===), so only this exact StatusConstants instance
                    // starts the update flow; an equal but distinct Status goes to the login error
                    // dialog instead.
                    status === StatusConstants.NGP_ACCESS_APP_UPDATE_REQUIRED -> {
                        Log.v(TAG, "Starting onAppUpdateRequired workflow")
                        lifecycleScope.launch {
                            // Runs in lifecycleScope while waiting for the UserAgent; if any link
                            // in the chain is null, the call is skipped silently.
                            NetflixPlatformProvider.waitForAgent(UserAgent::class.java)?.clientContext?.getSdkUi()?.completeOnAppUpdateRequiredFlow()
                        }
                    }
                    else -> {
                        showLoginErrorDialog(status, destination.loginBackPressFlow)
                    }
                }
            }
            is SdkAuthViewModel.AuthFlow.REGISTER -> {
                // Shows or resets the register dialog first. showLoginErrorDialog then also shows
                // or resets the login dialog with BACK_TO_DISMISS, and puts the error on top.
                showRegisterDialog(
                    destination.registerBackPressFlow,
                    destination.prepopulateEmail
                )
                showLoginErrorDialog(status, LoginBackPressFlow.BACK_TO_DISMISS)
            }
            SdkAuthViewModel.AuthFlow.ACCOUNT_FOUND -> {
                dismissLoginDialog()
                // showLoginErrorDialog calls launchLoginScreen again, so login handling runs again
                // right after the dismissal above.
                showAccountFoundDialog(null)
                showLoginErrorDialog(status, LoginBackPressFlow.BACK_TO_DISMISS)
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * The title, message and code come from the server event. Unlike ShowError, NONE is handled
     * here and shows only the error; any other unhandled destination finishes the activity.
     */
    private fun showErrorDialog(e: SdkAuthViewModel.Event.ShowServerError) {
        val destination = e.destination
        val errorCode = e.errorCode
        logDebug("showErrorDialog and launch flow: $destination error: $errorCode")
        when (destination) {
            is SdkAuthViewModel.AuthFlow.LOGIN -> {
                // Server errors for the login destination show the login screen with the error on top
                dismissWelcomeDialog()
                launchLoginScreen(loginBackPressFlow = destination.loginBackPressFlow)
                showServerErrorDialog(e.title, e.message, e.errorCode)
            }
            is SdkAuthViewModel.AuthFlow.REGISTER -> {
                showRegisterDialog(
                    destination.registerBackPressFlow,
                    destination.prepopulateEmail
                )
                showServerErrorDialog(e.title, e.message, e.errorCode)
            }
            SdkAuthViewModel.AuthFlow.ACCOUNT_FOUND -> {
                showAccountFoundDialog(null)
                showServerErrorDialog(e.title, e.message, e.errorCode)
            }
            SdkAuthViewModel.AuthFlow.NONE -> {
                showServerErrorDialog(e.title, e.message, e.errorCode)
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Only REGISTER is handled: the register dialog stays underneath and the account-found dialog
     * gets the event to offer its choice. Any other destination finishes.
     */
    private fun showServerErrorDialogWithChoice(event: SdkAuthViewModel.Event.ShowServerErrorWithChoice) {
        val destination = event.destination
        val errorCode = event.errorCode
        logDebug("showServerErrorDialogWithChoice and launch flow: $destination error: $errorCode")
        when (destination) {
            is SdkAuthViewModel.AuthFlow.REGISTER -> {
                showRegisterDialog(
                    destination.registerBackPressFlow,
                    destination.prepopulateEmail
                )
                showAccountFoundDialog(event)
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Deduplicated by tag. When the dialog already exists, the event passed here is not delivered
     * to it.
     */
    private fun showAccountFoundDialog(event: SdkAuthViewModel.Event.ShowServerErrorWithChoice?) {
            val dialog = supportFragmentManager.findFragmentByTag("AccountFoundDialogFragment_TAG")
            if (dialog == null) {
                AccountFoundDialogFragment.newInstance(event).apply {
                    isCancelable = false
                }.show(supportFragmentManager, "AccountFoundDialogFragment_TAG")
            }
    }

    private fun showProfileGate(reason: ProfileGateReason) {
        // While a gate is pending, a second call is dropped rather than queued, even if it carries
        // a different reason.
        if (profileGateShowing) {
            logDebug("showProfilesGateDialog already showing")
            return
        }
        logDebug("showProfilesGate and wait for result")
        // The flag stays true until onActivityResult handles request code 9091, which is also what
        // the saved state preserves.
        profileGateShowing = true
        ProfilesGateActivity.startProfilesGatesActivityForResult(
            this, reason, NetflixActivitySessionKeyGenerator.generate("showProfileGate")
        )
    }

    /**
     * The cast skips any fragment under this tag that is not a KidsWelcomeDialogFragment, and a
     * missing fragment is a no-op; the two dismiss helpers below follow the same rule.
     */
    private fun dismissWelcomeDialog() {
        logDebug("dismissWelcomeDialog")
        (supportFragmentManager.findFragmentByTag("WelcomeDialogFragment_TAG") as? KidsWelcomeDialogFragment)
            ?.dismiss()
    }

    private fun dismissLoginDialog() {
        (supportFragmentManager.findFragmentByTag("LoginFragment_TAG") as? LoginDialogFragment)?.dismiss()
    }

    private fun dismissRegisterDialog() {
        (supportFragmentManager.findFragmentByTag("RegisterFragment_TAG") as? RegisterFragment)?.dismiss()
    }

    /**
     * Creates the register dialog only when none is tagged. An existing one is reset instead, and
     * then the new back-press flow and email are not applied to it.
     */
    private fun showRegisterDialog(
        registerBackPressFlow: RegisterBackPressFlow,
        prepopulateEmail: String?
    ) {
            dismissWelcomeDialog()
            val registerFragment =
                supportFragmentManager.findFragmentByTag("RegisterFragment_TAG")
            if (registerFragment == null) {
                RegisterFragment.newInstance(registerBackPressFlow, prepopulateEmail).apply {
                    isCancelable = false
                }.show(supportFragmentManager, "RegisterFragment_TAG")
            } else {
                (registerFragment as? RegisterFragment)?.reset()
            }
    }

    /**
     * Callback for viewModel.isProfileReadyToUse: a ready profile ends the flow, otherwise the
     * profile gate opens with guestCreationFailedToSelectProfile.
     */
    private fun onProfileReadyToUse(isProfileReadyToUse: Boolean) {
        if (!isProfileReadyToUse) {
            showProfileGate(ProfileGateReason.guestCreationFailedToSelectProfile)
        } else {
            finish()
        }
    }

    // WelcomeActivity result
    private fun onWelcomeResult(result: ActivityResult) {

        // Only RESULT_OK with data is acted on; a cancel or missing data leaves the activity as it
        // is.
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                when (WelcomeActivity.getResultFromIntent(intent)) {
                    WelcomeActivity.Companion.Result.SUCCESS_CREATING_GUEST -> {
                        viewModel.isProfileReadyToUse(::onProfileReadyToUse)
                    }
                    WelcomeActivity.Companion.Result.SIGN_IN -> {
                        // Which view model handler runs depends on isGuestModeEnabled at the
                        // moment the result arrives.
                        if (viewModel.isGuestModeEnabled) {
                            viewModel.handleLoginFromWelcomeGuest()
                        } else {
                            viewModel.handleLogin()
                        }
                    }
                    WelcomeActivity.Companion.Result.ACCESS_GAINED -> {
                        // We have gained access, so exit out
                        finish()
                    }
                    null -> {
                        // No action
                    }
                }
            }
        }
    }

    // AccountTransferActivity result
    private fun onAccountTransferResult(result: ActivityResult) {
        // Same RESULT_OK-with-data gate as the welcome result. profileGateShowing was already
        // cleared when the gate returned, so a cancelled transfer can reopen the gate.
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                when (AccountTransferActivity.getResultFromIntent(intent)) {
                    AccountTransferActivity.Companion.Result.TRANSFER_CANCEL -> {
                        showProfileGate(ProfileGateReason.checkAccessProfileReselectionRequired)
                    }
                    AccountTransferActivity.Companion.Result.TRANSFER_COMPLETE -> {
                        finish()
                    }
                    null -> {
                        // No action
                    }
                }
            }
        }
    }

    private fun finishOnResult(@Suppress("unused") result: ActivityResult) {
        finish()
    }

    private fun onCopyUrlResult(result: ActivityResult) {
        // RESULT_OK finishes unless handleCopyUrlDismiss returns true, in which case the activity
        // stays open. Code 10 asks the view model to sign out. Code 11 calls finishAffinity, which
        // also finishes activities below this one in the task. Any other code throws
        // IllegalStateException through error() in debug builds and is ignored in release builds.
        when (result.resultCode) {
            RESULT_OK -> {
                if (!viewModel.handleCopyUrlDismiss()) {
                    finish()
                }
            }
            RESULT_CANCELED -> {
                // Do nothing.
            }
            10 -> {
                viewModel.handleSignOut()
            }
            11 -> {
                finishAffinity()
            }
            else -> {
                if (DebugConfig.isDebugBuild()) {
                    error("Unsupported result code: ${result.resultCode}")
                }
            }
        }
    }

    @Deprecated("TODO: Replace with registerForActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the profile gate
            9091 -> {
                profileGateShowing = false
                when (resultCode) {
                    RESULT_OK -> {
                        if (viewModel.shouldShowAccountTransfer()) {
                            // Once the user has selected the profile, check status in case
                            // there is account transfer is needed.
                            accountTransferLauncher.launch(
                                AccountTransferActivity.startActivityIntent(this, NetflixActivitySessionKeyGenerator.generate("showAccountTransfer"))
                            )
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag is restored and the view model created before the collector is launched, and the
     * collector is launched before populateAuthFlowStatus is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false)

        // A fresh start has no saved state, so the flag begins as false.
        profileGateShowing = savedInstanceState?.getBoolean(SAVED_STATE_PROFILE_GATE_SHOWING) ?: false

        window.navigationBarColor = android.graphics.Color.TRANSPARENT

        // Scoped to this activity through ViewModelProvider, so after a configuration change the
        // same instance, with its flow state, is returned.
        viewModel = ViewModelProvider(
            this, SdkAuthViewModelFactory(this)
        )[SdkAuthViewModel::class.java]

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarts on each start, so no dialog or launch happens while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateTo.collect { event ->
                    logDebug("VM navigate event $event")
                    when (event) {
                        is SdkAuthViewModel.Event.NavigateTo -> {
                            navigate(event.destination)
                        }
                        is SdkAuthViewModel.Event.ShowError -> {
                            showErrorDialog(event)
                        }
                        is SdkAuthViewModel.Event.ShowServerError -> {
                            showErrorDialog(event)
                        }
                        is SdkAuthViewModel.Event.ShowServerErrorWithChoice -> {
                            showServerErrorDialogWithChoice(event)
                        }
                        // Matched by equality, so FinishWithSuccess is an object; event types
                        // without a branch are ignored.
                        SdkAuthViewModel.Event.FinishWithSuccess -> {
                            logDebug("VM navigate close event")
                            activityResult = NetflixActivityResult.EndUiFlow
                            finish()
                        }
                        else -> {
                            //  Ignore
                        }
                    }
                }
            }
        }

        intent.let {
            // Parsed on every creation, including recreation, so a reason already used before
            // recreation is set again from the same intent.
            profileGateReason = profileGateReasonFrom(it)
            // The flow is populated only on a fresh start; after recreation the view model and the
            // restored flag carry the state.
            if (savedInstanceState == null) {
                viewModel.populateAuthFlowStatus(
                    applicationContext,
                    profileGateReason != null,
                    upsellSignInSourceFrom(it),
                    upsellSignUpSourceFrom(it),
                    hasUpsellRegisterExtra(it),
                    hasConfirmTrialExtra(it)
                )
            }
        }
    }

    override fun onDestroy() {
        logDebug("onDestroy() activity")
        super.onDestroy()
    }

    /**
     * A running instance receives new flow requests here. setIntent is not called, so getIntent
     * still returns the intent that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        logDebug("onNewIntent")
        super.onNewIntent(intent)
        profileGateReason = profileGateReasonFrom(intent)
        val signInSource = upsellSignInSourceFrom(intent)
        val signUpSource = upsellSignUpSourceFrom(intent)
        val hasUpsellRegister = hasUpsellRegisterExtra(intent)
        val hasConfirmTrialExtra = hasConfirmTrialExtra(intent)
        // Repopulation happens only when the intent carries a gate reason, an upsell sign-in or
        // sign-up source, or the upsell-register flag. The confirm-trial flag is forwarded along
        // with them but does not trigger repopulation by itself.
        if (profileGateReason != null || signInSource != null || signUpSource != null || hasUpsellRegister) {
            viewModel.populateAuthFlowStatus(
                applicationContext,
                profileGateReason != null,
                signInSource,
                signUpSource,
                hasUpsellRegister,
                hasConfirmTrialExtra,
            )
        }
    }

    override fun onPause() {
        logDebug("onPause()")
        super.onPause()
    }

    override fun onResume() {
        logDebug("onResume()")
        super.onResume()
    }

    override fun finish() {
        logDebug("finishing activity...")
        super.finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate restore whether the profile gate result is still pending.
        outState.putBoolean(SAVED_STATE_PROFILE_GATE_SHOWING, profileGateShowing)
    }

    private fun showLoginErrorDialog(
        status: Status,
        backPressFlow: LoginBackPressFlow
    ) {
            // The login dialog is shown or reset before the status is examined, so SILENT_FAILURE
            // and SILENT_CANCEL, which return without a dialog, still leave the login screen up.
            dismissWelcomeDialog()
            launchLoginScreen(loginBackPressFlow = backPressFlow)

            var positiveButtonText = getString(R.string.label_ok)
            // Text form of the status code, inserted into each formatted message below.
            val errorCode = ErrorMessages.statusText(status.getStatusCode())
            val newline: String = StringUtils.LINE_SEPARATOR

            val title: String
            val message: String
            var positiveAction: Runnable? = null
            var negativeButtonText: String? = null
            when (status) {
                // These two statuses show no error dialog at all.
                StatusConstants.SILENT_FAILURE, StatusConstants.SILENT_CANCEL -> {
                    return
                }
                StatusConstants.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD -> {
                    title = getString(R.string.error_incorrect_password_title)
                    message = ErrorMessages.formatMessageRes(
                        applicationContext,
                        R.string.error_incorrect_password_message,
                        errorCode
                    )
                    positiveButtonText = getString(R.string.error_cta_reset_password)
                    // The reset-password button opens login help, and retry is offered as the
                    // negative button.
                    positiveAction = Runnable {
                        openLoginHelp()
                    }
                    negativeButtonText = getString(R.string.error_cta_retry)
                }
                StatusConstants.USER_SIGNIN_THROTTLED -> {
                    title = getString(R.string.error_login_throttling_title)
                    message = ErrorMessages.formatMessageRes(
                        applicationContext,
                        R.string.error_login_throttling_message,
                        errorCode
                    )
                }

                StatusConstants.USER_SIGNIN_FAILURE_INELIGIBLE -> {
                    title = getString(R.string.error_not_eligible_games_title)
                    message = ErrorMessages.formatMessageRes(applicationContext, R.string.error_not_eligible_games_message, errorCode)
                }

                StatusConstants.NGP_ACCESS_APP_UPDATE_REQUIRED -> {
                    title = getString(R.string.error_game_update_title)
                    message = ErrorMessages.formatMessageRes(applicationContext, R.string.error_game_update_message, errorCode)
                    positiveButtonText = getString(R.string.error_game_update_cta)
                    positiveAction = Runnable {
                        openPlayStoreUpdate()
                    }
                }

                StatusConstants.ERROR_ACCOUNT_PASSWORD_NOT_SET -> {
                    title = getString(R.string.label_password_required)
                    message = ErrorMessages.formatMessageRes(applicationContext, R.string.description_password_required, errorCode)
                    positiveButtonText = getString(R.string.error_cta_create_password)
                    positiveAction = Runnable {
                        openLoginHelp()
                    }
                    negativeButtonText = getString(R.string.error_cta_try_again)
                }
                else -> {
                    // See if it is problem with network, otherwise show Unknown error
                    if (status.getStatusCode().isNetworkError()) {
                        title = getString(R.string.error_no_network_title)
                        message = ErrorMessages.formatMessageRes(applicationContext, R.string.error_no_network_message, errorCode)
                    } else {
                        title = getString(R.string.error_login_failure_unknown_title)
                        message = ErrorMessages.formatMessageRes(applicationContext, R.string.error_login_failure_unknown_message, errorCode)
                    }
                }
            }
            // A non-blank display message from the status replaces the local message. Example:
            // display message "X" with code text C gives "X", a line separator, then the
            // error_code string filled with C.
            val customError = if (status.hasDisplayMessage()) status.getDisplayMessage() else null
            val errorMessage =
                if (customError.isNullOrBlank()) message else customError + newline + getString(R.string.error_code, errorCode)
            displayServiceAgentDialog(
                title,
                errorMessage,
                positiveButtonText,
                positiveAction,
                negativeButtonText,
                null,
                false
            )
    }

    /**
     * Server errors always show a single OK button and no actions. ErrorMessages.formatMessage
     * combines the message and code, and nulls are passed through as given.
     */
    private fun showServerErrorDialog(
        title: String?,
        message: String?,
        errorCode: String?,
    ) {
        var positiveButtonText = getString(R.string.label_ok)

        val error = ErrorMessages.formatMessage(
            applicationContext,
            message,
            errorCode,
        )
        displayServiceAgentDialog(
            title,
            error,
            positiveButtonText,
            null,
            null,
            null,
            false
        )
    }

    /**
     * Shared by the reset-password and create-password buttons in showLoginErrorDialog.
     */
    private fun openLoginHelp() {
        ExternalLinkActivity.startActivity(
            this,
            "https://www.streaming.example/loginhelp?source=android",
            null,
            AppView.help,
            NetflixActivitySessionKeyGenerator.generate("openLoginHelp")
        )
    }

    private fun openPrivacyPolicy(url: String?, @Suppress("UNUSED_PARAMETER") result: Int) {
        // A null url from the WEB_BROWSER flow falls back to this fixed privacy page.
        val urlStr = url ?: "https://help.streaming.example/legal/privacy?headless=true&source=android"
        ExternalLinkActivity.startActivity(
            this,
            urlStr,
            null,
            AppView.privacyPolicy,
            NetflixActivitySessionKeyGenerator.generate("privacyPolicy")
        )
    }

    private fun openPlayStoreUpdate() {
        // Points the store at this app's own package name.
        goPlayStore(packageName, "Update")
    }

    private fun openCopyUrl() {
        // A launch request that arrives after finish() has been called is dropped.
        if (!isFinishing) {
            copyUrlLauncher.launch(
                SignUpCopyUrlActivity.startActivityIntent(this, false, NetflixActivitySessionKeyGenerator.generate("showCopyUrl"), viewModel.getCopyLinkData())
            )
        }
    }

    /**
     * Only an IN_GAME source starts a navigation render for inGameUi, and only when QoeManager and
     * its navigationManager are present; MENU and null add nothing. An existing login dialog is
     * reset instead of recreated, so email, pwd and loginBackPressFlow take effect only when a new
     * one is made.
     */
    internal fun launchLoginScreen(email: String? = null,  pwd: String? = null,
                          upsellSourceType: UpsellSourceType? = null,
                          loginBackPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE) {
        if (upsellSourceType != null) {
            when (upsellSourceType) {
                UpsellSourceType.IN_GAME -> {
                    QoeManager.get()?.navigationManager
                        ?.let {
                            NavigationTracker.startRenderWithDefaults(it, this, AppView.inGameUi)
                        }
                }
                UpsellSourceType.MENU -> {}
            }
        }

        val loginFragment = supportFragmentManager.findFragmentByTag("LoginFragment_TAG")
        if (loginFragment == null) {
            LoginDialogFragment.newInstance(email, pwd, loginBackPressFlow).apply {
                isCancelable = false
            }.show(supportFragmentManager, "LoginFragment_TAG")
        } else {
            (loginFragment as? LoginDialogFragment)?.reset()
        }
    }
}
