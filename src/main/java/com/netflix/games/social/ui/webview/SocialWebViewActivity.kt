/*
 * Hosts one shared social web view inside this activity and drives its loading indicator, dialogs
 * and exit from events emitted by SocialWebViewModel. The companion's open functions build intents
 * whose extras pick the page, optional player ID and enter transition. onCreate then binds the
 * shared view to this activity through its MutableContextWrapper, moves it into the container and
 * starts collecting view-model events. Only after that does handleIntent ask the view model to
 * load the page. A tracker session is started in onCreate and is either ended by finish or
 * discarded on error 8001. onDestroy hands the view back to the application context and cancels
 * the coroutine scope.
 */
package com.netflix.games.social.ui.webview

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.util.TypedValueCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.session.SessionTracker
import com.netflix.games.social.session.SessionTrackerImpl
import com.netflix.games.social.ui.viewmodel.ErrorType
import com.netflix.games.social.ui.viewmodel.SocialWebViewModel
import com.netflix.games.social.ui.viewmodel.SocialWebViewModelFactory
import com.netflix.games.social.ui.viewmodel.ViewEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.setSDKBackground
import com.netflix.mediaclient.ui.web_view.SocialWebChromeClient
import com.netflix.mediaclient.util.ProcFileReader
import com.netflix.mediaclient.util.text.TemplateFormatter
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SocialWebViewActivity : SdkBaseActivity() {

    private val activityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.SocialWebViewActivity

    private lateinit var contentView: ViewGroup
    private lateinit var webviewContainer: FrameLayout
    private lateinit var loadingView: ProgressBar
    private lateinit var viewModel: SocialWebViewModel
    /**
     * Read from the intent in onCreate, then reused by finish so the exit animation matches the
     * entry one: fade when true, no animation when false.
     */
    private var displayBackground = false

    /**
     * Assigned in onCreate and cast to SocialWebView throughout, so the object from getInstance
     * must implement both types.
     */
    private lateinit var webView: WebViewHost

    /**
     * Main-thread scope for event collection and alert actions; onDestroy cancels it, which stops
     * both.
     */
    private val scope = MainScope()

    private val sessionTracker: SessionTracker = SessionTrackerImpl()

    /**
     * Registered enabled; while the bridge is READY it turns back presses into web history
     * navigation instead of closing the activity.
     */
    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Log.i(logTag, "handleOnBackPressed")

            // Bridge is not ready, disable this callback and let the dispatcher handle the back press
            if (webView.bridgeState().value != BridgeStatus.READY) {
                // Disabling before re-dispatching keeps onBackPressed from reaching this callback
                // again, which would otherwise recurse. The shown code never re-enables it, so
                // later back presses skip the web view.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            } else {
                webView.goBack()
            }
        }
    }

    /**
     * Displays a dialog
     *
     * @param title title of the dialog
     * @param message message of the dialog
     * @param okText okText placed on the dialog
     * @param okAction action to be performed when ok button is pressed
     * @param cancelText cancelText placed on the dialog
     * @param cancelAction action to be performed when cancel button is pressed
     *
     */
    private fun showDialog(
        title: String,
        message: String,
        okText: String,
        okAction: () -> Unit,
        cancelText: String? = null,
        cancelAction: (() -> Unit)? = null
    ) {
        // Passes null rather than an empty lambda when no cancel action is given, and always
        // passes false as the last argument.
        displayServiceAgentDialog(
            title,
            message,
            okText,
            { okAction.invoke() },
            cancelText,
            if (cancelAction != null) { { cancelAction.invoke() } } else null,
            false
        )
    }

    /**
     * Resets the webview and optionally finishes the activity.
     *
     * @param finishActivity finish current activity
     */
    private fun resetWebView(
        clearCache: Boolean = true,
        finishActivity: Boolean = true,
        errorCode: Int? = null,
        retain: Boolean = false,
        reason: SessionTrackerImpl.ResetReason
    ) {
        // The reset runs before finish, so the view is cleared while it is still attached to this
        // activity's container.
        webView.reset(clearCache, reason, retain, errorCode)
        if (finishActivity) {
            finish()
            // This runs after the overridden finish() has already chosen a transition, so it
            // replaces that choice with a fade regardless of displayBackground.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * @param message string resource of the error message to display
     * @param code error code to display
     *
     * @return error message to be displayed with provided error
     */
    private fun errorMessage(message: Int, code: Int): String {
        // For example, code 8001 becomes "NGP-2-8001", is substituted for the errorCode
        // placeholder of the error-code label, and is appended on a new line after the message
        // text.
        return getString(message) + "\n" + TemplateFormatter.from(getString(R.string.label_error_code)).
        put("errorCode", "NGP-2-$code").format()
    }

    /**
     * Whether the initial render is still pending and its render session has not been ended yet.
     */
    private var renderPending = true

    /**
     * [Session] started in onCreate that is still pending
     */
    private var pendingSession: Session? = null

    /**
     * Discard the pending session, if any
     */
    private fun releasePendingSession() {
        // No-op when nothing is pending. Clearing the field means a later finish() will not also
        // end this discarded session.
        pendingSession?.let {
            sessionTracker.discardSession(it)
            pendingSession = null
        }
    }

    private fun handleIntent(intent: Intent) {
        // A missing extra, or one of another type, is silently ignored, so no page loads and the
        // loading view stays as the layout left it.
        intent.getSerializableExtra("extra_social_view")?.let {
            if (it as? SocialViewType != null) {
                loadView(it as SocialViewType, intent.getStringExtra("extra_player_id"))
            }
        }
    }

    /**
     * Called again from onNewIntent, so the chrome client and touch listener are replaced on each
     * load of the shared view.
     */
    private fun loadView(viewType: SocialViewType, playerId: String?) {
        Log.i(logTag, "loadView $viewType with playerID $playerId")
        (webView as SocialWebView).webChromeClient = SocialWebChromeClient()
        (webView as SocialWebView).setOnTouchListener { view, flag ->
            when (flag.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_DOWN -> {
                    // Gives the web view focus on touch down or up if it lacks it. The listener
                    // returns false, so the web view still handles the touch itself.
                    if (!view.hasFocus()) {
                        view.requestFocus()
                    }
                }
            }
            return@setOnTouchListener false
        }
        // The visible result arrives later as Loading/Loaded/Rendered events handled by
        // EventCollector.
        viewModel.loadView(viewType, playerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback())

        ProcFileReader.enableWebDebugging(this)

        setContentView(R.layout.social_webview_container_activity)
        contentView = findViewById(android.R.id.content)
        webviewContainer = findViewById(R.id.webview_container)
        loadingView = findViewById(R.id.loading_view)

        // Absent extra means false: no SDK background and no enter animation.
        displayBackground = intent.getBooleanExtra("extra_display_background", false)
        if (displayBackground) {
            setSDKBackground()
            overridePendingTransition(R.anim.fade_in, 0)
        } else {
            overridePendingTransition(0, 0)
        }

        // Must happen before any event can arrive, since an 8001 error discards this session and
        // finish() ends it.
        pendingSession = sessionTracker.startSession()
        val webViewInstance = SocialWebView.getInstance(this)
        // The singleton webview wraps its context so it can be bound to the current activity
        (webViewInstance.context as MutableContextWrapper).baseContext = this
        webView = webViewInstance as WebViewHost
        // The factory receives the shared web view, so the view model drives the same instance
        // this activity displays.
        viewModel = ViewModelProvider(this, SocialWebViewModelFactory(webView))[SocialWebViewModel::class.java]

        val wv = webView as SocialWebView
        // remove the webview from the previous parent(Activity) if it has parent
        wv.parent?.run {
            (this as? ViewGroup)?.run {
                // A view can have only one parent; addView below would throw if a previous
                // activity still held it.
                this.removeView(wv)
                Log.i(logTag, "Removed singleton webview from previous parent before adding it")
            }
        }

        wv.id = R.id.social_webview
        // Kept invisible until a Loaded or Rendered event makes it visible, while the loading view
        // shows in its place.
        wv.visibility = View.INVISIBLE
        webviewContainer.addView(wv)

        wv.setBackgroundColor(Color.TRANSPARENT)
        ProcFileReader.configure(wv.settings)

        // Proper window insets so that webview can avoid system bars, cutouts, and IME.
        ViewCompat.setOnApplyWindowInsetsListener(webView as SocialWebView) { view, insets ->
            val windowInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.ime()
            )
            // Insets are converted from pixels to dp for CSS. For example, a 96 px top inset at
            // density 3.0 sets the top variable to 32.0px.
            val displayMetrics = (webView as SocialWebView).context.resources.displayMetrics
            val viewportJs = """
            document.documentElement.style.setProperty('--android-safe-area-inset-top', '${TypedValueCompat.pxToDp(windowInsets.top.toFloat(), displayMetrics)}px');
            document.documentElement.style.setProperty('--android-safe-area-inset-right', '${TypedValueCompat.pxToDp(windowInsets.right.toFloat(), displayMetrics)}px');
            document.documentElement.style.setProperty('--android-safe-area-inset-bottom', '${TypedValueCompat.pxToDp(windowInsets.bottom.toFloat(), displayMetrics)}px');
            document.documentElement.style.setProperty('--android-safe-area-inset-left', '${TypedValueCompat.pxToDp(windowInsets.left.toFloat(), displayMetrics)}px');
            """
            (webView as SocialWebView).evaluateJavascript(viewportJs, null)
            // Returned unchanged, so the insets are not consumed and other listeners still see
            // them.
            insets
        }

        // Listening here opposed to in onStart since activity should set/remove listeners
        scope.launch {
            // Collects until scope is cancelled in onDestroy. It starts before handleIntent so no
            // event from loadView is missed.
            viewModel.events().collect(EventCollector())
        }

        if (intent == null) {
            Log.e("SdkBaseActivity", "Started with no intent! It should no happen!")
            // Also ends the session started above, through the overridden finish().
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            return
        }
        handleIntent(intent)
    }

    /**
     * Only restores the application context if this activity is still the bound one. A newer
     * instance may already have rebound the shared view in its onCreate, and resetting then would
     * detach it from that activity.
     */
    override fun onDestroy() {
        // Remove webView from the container and reset context for webView
        (webView as SocialWebView).apply {
            if ((context as MutableContextWrapper).baseContext === this@SocialWebViewActivity) {
                (context as MutableContextWrapper).baseContext = applicationContext
            }
            webviewContainer.removeView(this)
        }
        // Cancels event collection and any pending alert-action coroutines before the base class
        // tears down.
        scope.cancel()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i("SdkBaseActivity", "Received new intent when UI is visible")
        // Reloads the requested page into the same shared web view without recreating the
        // activity.
        handleIntent(intent)
    }

    /**
     * May run more than once, for example after ViewEvent.Finish or resetWebView. Because
     * pendingSession is nulled, the session is ended only once, and removing an already-removed
     * view does nothing.
     */
    override fun finish() {
        super.finish()
        // End the session if it is still pending
        pendingSession?.let {
            sessionTracker.endSession(it).also { pendingSession = null }
        }
        // Detaching here frees the shared view so the next activity can attach it without waiting
        // for onDestroy.
        webviewContainer.removeView(webView as SocialWebView)
        if (displayBackground) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Recovers from a bridge error on every start: resets with retain set and keeps the
        // activity open rather than finishing it.
        if (webView.bridgeState().value == BridgeStatus.ERROR) {
            Log.w(logTag, "Bridge is in error state, calling resetWebView")
            resetWebView(finishActivity = false, retain = true, reason = SessionTrackerImpl.ResetReason.ON_START_BRIDGE_IN_ERROR_STATE)
        }
        // Pass the current game play session id to the webview
        webView.setGamePlaySessionId(NetflixPlatformProvider.getGamePlaySessionId())
    }

    /**
     * Maps each view-model event to UI work on the main scope.
     */
    private inner class EventCollector : FlowCollector<ViewEvent> {
        override suspend fun emit(viewEvent: ViewEvent) {
            Log.i(SocialWebViewActivity.logTag, "webViewEvents: $viewEvent")
            when(viewEvent) {
                ViewEvent.Loading -> {
                    loadingView.visibility = View.VISIBLE
                    (webView as SocialWebView).visibility = View.INVISIBLE
                }
                ViewEvent.Loaded -> {
                    loadingView.visibility = View.GONE
                    (webView as SocialWebView).visibility = View.VISIBLE
                }
                ViewEvent.Rendered -> {
                    loadingView.visibility = View.GONE
                    (webView as SocialWebView).visibility = View.VISIBLE

                    // Rendered may arrive more than once; only the first, if it comes before any
                    // RenderFailed, ends the render session as a success.
                    if (renderPending) {
                        renderPending = false
                        endRenderNavigationLevelSession(RenderCompletionReason.Success)
                    }
                }
                ViewEvent.Finish -> {
                    finish()
                    // This fade replaces the transition finish() itself selected.
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
                // Leaves the loading and web views as they are; only the render session is closed.
                ViewEvent.RenderFailed -> {
                    if (renderPending) {
                        renderPending = false
                        endRenderNavigationLevelSession(RenderCompletionReason.Failed)
                    }
                }
                ViewEvent.SendBroadcast -> {
                    sendFinishNetflixActivitiesBroadcast()
                }
                is ViewEvent.AlertEvent -> {
                    loadingView.visibility = View.GONE
                    val dialogEvent = viewEvent.alert
                    // The secondary lambda is always non-null, so a cancel action is always
                    // passed. It does nothing when secondaryButtonType is null.
                    showDialog(dialogEvent.contentTitle,
                               dialogEvent.contentDescription,
                               dialogEvent.primaryButtonText,
                               {scope.launch { webView.onAlertAction(dialogEvent,
                                                                     dialogEvent.primaryButtonType) }},
                               dialogEvent.secondaryButtonText,
                               {dialogEvent.secondaryButtonType?.let { buttonType ->
                                   scope.launch { webView.onAlertAction(dialogEvent,
                                                                        buttonType) }
                               }}
                    )
                    // Reported after the dialog is requested, whichever button is later pressed.
                    sessionTracker.onAlertShown(dialogEvent)
                }
                ViewEvent.ResetWebView -> {
                    // Guards against resetting the shared view while this activity is already
                    // going away.
                    if (isFinishing || isDestroyed) {
                        // Activity is already finishing or destroyed, nothing to reset
                        Log.i(SocialWebViewActivity.logTag, "webViewEvents: ResetWebView - state valid, do nothing")
                    } else {
                        Log.i(SocialWebViewActivity.logTag, "webViewEvents: ResetWebView - navigated home, resetting webview")
                        // clearCache is false here, and the default finishActivity closes the
                        // activity after the reset.
                        resetWebView(false, reason = SessionTrackerImpl.ResetReason.NAVIGATED_HOME)
                    }
                }
                is ViewEvent.ErrorEvent -> {
                    // Each branch shows a single-button dialog. BRIDGE resets with the error code
                    // and clears the cache, INIT resets without a code, and NETWORK only finishes
                    // without resetting.
                    loadingView.visibility = View.GONE
                    viewEvent.run {
                        when (errorType) {
                            ErrorType.BRIDGE -> {
                                showDialog(getString(R.string.error_login_failure_unknown_title),
                                    errorMessage(R.string.error_try_again_later, code),
                                    getString(R.string.label_ok),
                                    { resetWebView(errorCode = code, reason = SessionTrackerImpl.ResetReason.DIALOG_ERROR_BRIDGE) }
                                )
                            }

                            ErrorType.INIT -> {
                                showDialog(getString(R.string.error_login_failure_unknown_title),
                                    errorMessage(R.string.error_login_failure_unknown_message, code),
                                    getString(R.string.label_ok),
                                    { resetWebView(reason = SessionTrackerImpl.ResetReason.DIALOG_ERROR_INIT) }
                                )
                            }

                            ErrorType.NETWORK -> {
                                showDialog(getString(R.string.error_no_network_title),
                                    errorMessage(R.string.error_no_network_message, code),
                                    getString(R.string.label_ok),
                                    {
                                        finish()
                                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                    }
                                )
                            }
                        }
                        // Discard the pending session on error 8001
                        if (code == 8001) {
                            // The session started in onCreate is discarded instead of ended. The
                            // nulled field keeps finish() from ending it afterwards.
                            releasePendingSession()
                        }
                        // Reported for every error type, after the dialog is requested and before
                        // the user responds.
                        sessionTracker.onError(code)
                    }
                }
            }
        }
    }

    companion object : LogTag("nf_SocialWebviewActivity") {

        /**
         * Throws IllegalArgumentException only when playerIdRequired is true and playerId is null.
         * A playerId given without the flag is still added as an extra.
         */
        private fun buildIntent(context: Context, viewType: SocialViewType, playerId: String? = null, playerIdRequired: Boolean = false, enterTransition: Boolean = false): Intent {
            if (playerIdRequired && playerId == null) {
                throw IllegalArgumentException("Player ID is missing!")
            }
            return Intent(context, SocialWebViewActivity::class.java).apply {
                putExtra("extra_display_background", enterTransition)
                putExtra("extra_social_view", viewType)
                playerId?.let {
                    putExtra("extra_player_id", it)
                }
                // A fresh session key is generated and attached to each intent built here.
                NetflixActivitySessionKeyGenerator.generate("friendsActivity").also {
                    addNetflixActivitySessionKey(it)
                }
            }
        }

        /**
         * Load the player action page with the specified player ID
         */

        fun openPlayerActions(context: Context, playerId: String) {
            val intent = buildIntent(context, SocialViewType.PLAYER_ACTION, playerId, playerIdRequired = true)
            // A context that is not an activity cannot start an activity without
            // FLAG_ACTIVITY_NEW_TASK. These player-ID pages set it and use no enter transition,
            // while the others do neither.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Opens the blocked players page
         */
        fun openBlockedPlayers(context: Context) {
            // enterTransition sets extra_display_background, which makes onCreate apply the SDK
            // background and a fade-in.
            context.startActivity(buildIntent(context, SocialViewType.BLOCKED_PLAYERS, enterTransition = true))
        }

        /**
         * Opens the report player page
         */
        fun openReportPlayer(context: Context, playerId: String) {
            val intent = buildIntent(context, SocialViewType.REPORT_PLAYER, playerId, playerIdRequired = true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Opens the privacy settings page
         */
        fun openPrivacySettings(context: Context) {
            context.startActivity(buildIntent(context, SocialViewType.PRIVACY_SETTINGS, enterTransition = true))
        }

        /**
         * Opens the friend list page
         */
        fun openFriendsList(context: Context) {
            context.startActivity(buildIntent(context, SocialViewType.FRIENDS_LIST, enterTransition = true))
        }

        /**
         * Opens the block player page
         */
        fun openBlockPlayer(context: Context, playerId: String) {
            val intent = buildIntent(context, SocialViewType.BLOCK_PLAYER, playerId, playerIdRequired = true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName get() = activityName

    /**
     * Reports this screen as the end of a UI flow.
     */
    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = AppView.webView
}
