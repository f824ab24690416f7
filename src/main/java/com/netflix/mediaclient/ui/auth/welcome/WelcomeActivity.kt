/*
 * Shows a Compose welcome screen driven by WelcomeViewModel and turns that model's navigation
 * events and player-access events into either finishing with a result intent or opening an in-app
 * link screen. onCreate registers this activity for access events, swallows back presses, creates
 * the view model, starts the asset fetch, observes navigateTo and then sets the content; onDestroy
 * unregisters the handler. Callers build the launch intent with startActivityIntent and read the
 * outcome with getResultFromIntent, which decodes the Result value that the three result-intent
 * builders store under one private extra key.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.design.theme.AppTheme
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.games.NetflixGames
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessEventType
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.auth.welcome.WelcomeViewModel.Event
import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoDialogFragment
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.nfgsdk.R

/**
 * As an EventHandler this activity gets player access callbacks only between the registration in
 * onCreate and the unregistration in onDestroy.
 */
class WelcomeActivity : NetflixActivity(), EventHandler {
    /**
     * Assigned in onCreate before the observer and setContent that read it; any earlier access
     * throws.
     */
    private lateinit var viewModel: WelcomeViewModel

    /**
     * Lazy, so ActivityEnvironment.from runs on first use inside setContent, after the activity
     * exists.
     */
    private val metricSet by lazy {
        ActivityEnvironment.from(this)
    }

    @Composable
    private fun WelcomeContent() {
        // The window size class is read during composition, so the layout recomposes when the
        // window size changes, for example on rotation.
        WelcomeScreen(
            model = viewModel,
            currentWindowAdaptiveInfo().windowSizeClass,
            Modifier.fillMaxSize()
        )
    }

    /**
     * ShowSignIn and FinishWithSuccessAsGuest end the activity with RESULT_OK and a Result extra;
     * every other event opens a dialog or link screen and leaves this screen open.
     */
    private fun handleEvent(event: WelcomeViewModel.Event) {
        Log.d(TAG, "VM navigate event $event")
        when (event) {
            Event.ShowSignIn -> {
                Log.d(TAG, "showSignIn")
                // The session is started and ended at once, so the navigation from the landing
                // view to sign-in is logged as a single point.
                val logSession = Logger.startSession(Navigate(AppView.signInButton, AppView.nmLanding, null, null))
                Logger.endSession(logSession)
                setResult(Activity.RESULT_OK, getResultIntentForSignIn())
                finish()
                // Called after finish so the fade animations replace the default exit transition.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            Event.FinishWithSuccessAsGuest -> {
                Log.d(TAG, "FinishWithSuccessAsGuest")
                setResult(Activity.RESULT_OK, getResultIntentForSuccessAsGuest())
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            Event.ShowPrivacy -> {
                Log.d(TAG, "showPrivacy")
                Logger.logEvent(Selected(AppView.privacyPolicy, AppView.nmLanding, CommandValue.SelectCommand, null))
                // openPrivacyPolicy is passed as a callback rather than called here, so whether
                // and when it runs is left to PlayerGateDialog.showIfConfigured.
                PlayerGateDialog.showIfConfigured(supportFragmentManager, PlayerGateLocation.PRIVACY_POLICY) { openPrivacyPolicy() }
            }
            is Event.ShowCorpInfo -> {
                // The lookup uses the same tag as show, so a repeated ShowCorpInfo event does not
                // stack a second dialog over one already added.
                if (supportFragmentManager.findFragmentByTag("CorpInfoDialogFragment") == null) {
                    CorpInfoDialogFragment().show(supportFragmentManager, "CorpInfoDialogFragment")
                }
            }
            Event.ShowHelp -> {
                Log.d(TAG, "showHelp")
                val helpLink = "https://help.streaming.example/help?"
                ExternalLinkActivity.startActivity(
                    this,
                    helpLink,
                    null,
                    AppView.help,
                    NetflixActivitySessionKeyGenerator.generate("privacyPolicy")
                )
            }
            is Event.ShowUrl -> showUrl(event.url)
        }
    }

    private fun openPrivacyPolicy() {
        val link = "https://help.streaming.example/legal/privacy?headless=true&appsource=android"
        ExternalLinkActivity.startActivity(
            this,
            link,
            null,
            AppView.privacyPolicy,
            NetflixActivitySessionKeyGenerator.generate("privacyPolicy")
        )
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName get() {
        return NetflixActivityStateManager.NetflixActivityName.WelcomeGuestActivity
    }

    /**
     * EndUiFlow is reported as this activity's result type whatever way it finishes.
     */
    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    override fun getUiScreen(): AppView {
        return AppView.nmLanding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so edge-to-edge is set up before the window content is
        // attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        NetflixGames.getInstance().getAccessApi().registerEventHandler(this)
        // The callback is enabled and bound to this lifecycle, so Back does nothing while the
        // screen is active; the only ways out are the paths that call finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed on this screen.
            }
        })
        viewModel = ViewModelProvider(
            this, WelcomeViewModelFactory()
        )[WelcomeViewModel::class.java]
        // Runs on every onCreate; ViewModelProvider hands a recreated activity the retained model,
        // which is asked to fetch again.
        viewModel.fetchWelcomeGuestAssets(this)
        // Observing with the activity as owner delivers events only while it is at least started
        // and drops the observer on destroy.
        viewModel.navigateTo.observe(this) { event -> handleEvent(event) }
        setContent {
            ProvideActivityEnvironment(metricSet) {
                AppTheme {
                    Surface {
                        WelcomeContent()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no access event reaches an activity being torn
        // down.
        NetflixGames.getInstance().getAccessApi().unregisterEventHandler(this)
        super.onDestroy()
    }

    override fun onNetflixUiHidden() {}

    override fun onNetflixUiShown() {}

    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        // Only ACCESS_GAINED finishes the screen; every other access event type is ignored.
        if (playerAccessEvent.eventType() == PlayerAccessEventType.ACCESS_GAINED) {
            Log.d(TAG, "finishWithSuccessAsAccessGained")
            setResult(Activity.RESULT_OK, getResultIntentForAccessGained())
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo?) {
        super.onPlayerTransfer(playerTransferInfo)
    }

    /**
     * Show integrated webview.
     */
    fun showUrl(url: String) {
        Log.d(TAG, "showUrl: $url")
        ExternalLinkActivity.startActivity(
            this,
            url,
            null,
            AppView.webLink,
            NetflixActivitySessionKeyGenerator.generate("privacyPolicy")
        )
    }

    companion object {
        const val TAG = "WelcomeGuestActivity"

        enum class Result {
            // finished as a guest
            SUCCESS_CREATING_GUEST,

            // to sign in
            SIGN_IN,

            // access gained
            ACCESS_GAINED
        }

        /**
         * Single key shared by the three result builders and getResultFromIntent; the enum is
         * stored as a Serializable.
         */
        private const val EXTRA_RESULT = "WelcomeGuestActivity.EXTRA_RESULT"

        fun startActivityIntent(activity: Activity, netflixActivityId: String): Intent {
            val intent = Intent(activity, WelcomeActivity::class.java)
            // Attaches the caller's session id to the intent so the started activity can be tied
            // to it.
            addNetflixActivitySessionKey(intent, netflixActivityId)
            return intent
        }

        fun getResultIntentForSignIn(): Intent {
            val resultIntent = Intent()
            resultIntent.putExtra(EXTRA_RESULT, Result.SIGN_IN)
            return resultIntent
        }

        fun getResultIntentForSuccessAsGuest(): Intent {
            val resultIntent = Intent()
            resultIntent.putExtra(EXTRA_RESULT, Result.SUCCESS_CREATING_GUEST)
            return resultIntent
        }

        fun getResultIntentForAccessGained(): Intent {
            val resultIntent = Intent()
            resultIntent.putExtra(EXTRA_RESULT, Result.ACCESS_GAINED)
            return resultIntent
        }

        fun getResultFromIntent(intent: Intent): Result? {
            // On API 33 and above the typed lookup is used; below it the safe cast yields null
            // when the extra is missing or not a Result, so both branches return null for a result
            // intent without this key.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_RESULT, Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_RESULT) as? Result
            }
        }
    }
}
