/*
 * Shows a welcome dialog whose look depends on two flags: a kids-mode setting read once from
 * KidsConfigImpl, and a registration flag copied from the activity-scoped SdkAuthViewModel in
 * onCreateView. In kids mode, onCreate and onCreateDialog make the window full-screen and
 * edge-to-edge; otherwise onViewCreated sets a percentage width. onCreateView gets the view
 * models, logs the screen and hosts a Compose tree. In that tree, LoginScreen picks the
 * registration screen first, then the kids screen fed by KidsWelcomeViewModel image data, then the
 * plain welcome screen. Button handlers log an analytics event and forward the action to
 * SdkAuthViewModel; the login and trial handlers also dismiss the dialog.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.environment.ActivityEnvironment
import com.netflix.compose.ActivityHelper
import com.netflix.compose.ComposeHost
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeLogger
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeLoggerImpl
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeUi
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModel
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.kids.KidsConfig
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker

public class KidsWelcomeDialogFragment : NetflixDialogFragment() {
    /**
     * Built on first access, which needs an attached context; kidsModeEnabled first reads it in
     * onCreate.
     */
    private val kidsConfig: KidsConfig by lazy {
        KidsConfigImpl(requireContext())
    }
    /**
     * Cached for the fragment's lifetime, so every lifecycle method and composable branches on the
     * same value even if the config changes later.
     */
    private val kidsModeEnabled by lazy {
        kidsConfig.isKidsModeEnabled()
    }
    private val activityEnvironment by lazy {
        ActivityEnvironment.from(requireActivity())
    }
    private val logger: KidsWelcomeLogger by lazy {
        KidsWelcomeLoggerImpl(Logger)
    }
    /**
     * Both lateinit fields are set in onCreateView. kidsWelcomeViewModel is set only when
     * kidsModeEnabled, and LoginScreen reads it only on that branch.
     */
    private lateinit var authViewModel: SdkAuthViewModel
    private lateinit var kidsWelcomeViewModel: KidsWelcomeViewModel
    /**
     * Copied from authViewModel in onCreateView so onViewCreated and LoginScreen can branch on it
     * directly.
     */
    private var enableRegistration = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, so it is applied here rather than in
        // onCreateDialog.
        if (kidsModeEnabled) {
            setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves all visible drawing to the composed content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        if (kidsModeEnabled) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Turning off system-window fitting lets the full-screen kids content extend under the
            // system bars.
            dialog.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the dialog shares the hosting activity's SdkAuthViewModel
        // instance, and the handle* calls below act on it.
        authViewModel =
            ViewModelProvider(
                requireActivity(),
                SdkAuthViewModelFactory(requireActivity())
            ).get(SdkAuthViewModel::class.java)
        enableRegistration = authViewModel.enableRegistration

        if (kidsModeEnabled) {
            kidsWelcomeViewModel =
                ViewModelProvider(
                    owner = requireActivity(),
                    factory = KidsWelcomeViewModelFactory(
                        requireActivity(),
                    ),
                ).get(KidsWelcomeViewModel::class.java)
        }

        // Kids mode logs through KidsWelcomeLogger. Otherwise the landing view is reported to the
        // navigation tracker, which is skipped when QoeManager.get() or its navigationManager is
        // null.
        if (kidsModeEnabled) {
            logger.onDialogShown(activity = activity as NetflixActivity)
        } else {
            QoeManager.get()
                ?.navigationManager
                ?.let { tracker ->
                    trackScreen(
                        tracker,
                        activity as NetflixActivity,
                        AppView.nmLanding
                    )
                }
        }

        // Handlers are wrapped here and passed down through DialogContent, WelcomeContent and
        // LoginScreen, which only route them to the chosen screen.
        val onGetStartedClick: () -> Unit = { handleGetStartedClick() }
        val onSignInClick: () -> Unit = { handleSignInClick() }
        val onPrivacyPolicyClick: () -> Unit = { handlePrivacyPolicyClick() }

        return ComposeView(requireContext()).apply {
            setContent {
                DialogContent(
                    onGetStarted = onGetStartedClick,
                    onSignIn = onSignInClick,
                    onPrivacyPolicy = onPrivacyPolicyClick
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initial size
        if (enableRegistration) {
            // Registration gets the wider call (95, 840) and the plain welcome screen the narrower
            // one (95, 360). Kids mode without registration makes no call, so the full-screen
            // layout from onCreateDialog stays.
            setWidthPercent(95, 840)
        } else if (!kidsModeEnabled) {
            setWidthPercent(95, 360)
        }
    }

    @Composable
    private fun DialogContent(
        onGetStarted: () -> Unit,
        onSignIn: () -> Unit,
        onPrivacyPolicy: () -> Unit
    ) {
        // remember keeps one ActivityHelper across recompositions instead of creating a new one on
        // each pass.
        remember { ActivityHelper.createHelper(activityEnvironment.activity) }.ComposeHost {
            WelcomeContent(
                onGetStarted = onGetStarted,
                onSignIn = onSignIn,
                onPrivacyPolicy = onPrivacyPolicy,
            )
        }
    }

    @Composable
    private fun WelcomeContent(
        onGetStarted: () -> Unit,
        onSignIn: () -> Unit,
        onPrivacyPolicy: () -> Unit,
    ) {
            LoginScreen(
                onGetStarted = onGetStarted,
                onSignIn = onSignIn,
                onPrivacyPolicy = onPrivacyPolicy,
            )
    }

    @Composable
    private fun LoginScreen(
        onGetStarted: () -> Unit,
        onSignIn: () -> Unit,
        onPrivacyPolicy: () -> Unit,
    ) {
        // Registration takes priority over kids mode: with both flags true,
        // KrakenWelcomeLoginScreen is shown and kidsWelcomeViewModel is not read.
        if (enableRegistration) {
            KrakenWelcomeLoginScreen(
                onGetStarted = onGetStarted,
                onSignIn = onSignIn,
                onPrivacyPolicy = onPrivacyPolicy,
            )
        } else if (kidsModeEnabled) {
            // collectAsState recomposes this branch each time kidsImageData emits a new state.
            val imageData = kidsWelcomeViewModel.kidsImageData.collectAsState().value
            // Only Async.Success yields data; Fail, Loading and Uninitialized all give null. So
            // imageUrl stays null while loading or after a failure, and only fallbackUrl carries a
            // value then.
            val imageUrlData =
                when (imageData) {
                    is Async.Fail,
                    is Async.Loading,
                    Async.Uninitialized, -> null
                    is Async.Success -> imageData()
                }
            val imageUrl = imageUrlData?.imageUrl
            val fallbackBillboardUrl = kidsWelcomeViewModel.getDefaultBillboardUrl()
            // The load callback captures imageUrlData from this composition, so the logged
            // trackingInfo belongs to the same data the imageUrl came from.
            KidsWelcomeUi(
                onNextClick = ::handleNextClick,
                onPrivacyClick = ::handlePrivacyClick,
                imageUrl = imageUrl,
                fallbackUrl = fallbackBillboardUrl,
                onServerImageLoad = { isLoaded ->
                    handleServerImageLoaded(
                        imageUrlData = imageUrlData,
                        isLoaded = isLoaded
                    )
                }
            )
        } else {
            // On the plain welcome screen, the next button is wired to sign-in.
            WelcomeUi(
                onNextClick = onSignIn,
                onPrivacyClick = onPrivacyPolicy
            )
        }
    }

    private fun handleGetStartedClick() {
        // The Navigate session is started and ended at once, recording a single navigation from
        // the landing view via the get-started button before the trial flow starts.
        val session = Logger.startSession(
            Navigate(AppView.getStartedButton, AppView.nmLanding, null, null)
        )
        Logger.endSession(session)
        authViewModel.handleTrial()
        dismiss()
    }

    private fun handleNextClick() {
        // The kids next button leads to login, logged through KidsWelcomeLogger instead of a
        // Navigate session.
        logger.onNextButtonClick(activity = activity as NetflixActivity)
        authViewModel.handleLogin()
        dismiss()
    }

    private fun handleSignInClick() {
        val session = Logger.startSession(
            Navigate(AppView.signInButton, AppView.nmLanding, null, null)
        )
        Logger.endSession(session)
        authViewModel.handleLogin()
        dismiss()
    }

    private fun handlePrivacyClick() {
        logger.onPrivacyClick()
        // The privacy handlers do not call dismiss, so the dialog stays open after a privacy
        // action, unlike after login or trial.
        authViewModel.handlePrivacy(null)
    }

    private fun handlePrivacyPolicyClick() {
        // A Selected event is logged rather than a session, since this action does not leave the
        // landing view.
        Logger.logEvent(
            Selected(AppView.privacyPolicy, AppView.nmLanding, CommandValue.SelectCommand, null)
        )
        authViewModel.handlePrivacy(null)
    }

    private fun handleServerImageLoaded(imageUrlData: KidsImageUrlData?, isLoaded: Boolean) {
        // trackingInfo is null when the image state was not Success at the time of the composition
        // that built this callback.
        logger.onServerImageLoad(
            loadedCorrectly = isLoaded,
            trackingInfo = imageUrlData?.trackingInfo
        )
    }

    companion object {
        const val TAG = "WelcomeDialogFragment_TAG"
    }
}
