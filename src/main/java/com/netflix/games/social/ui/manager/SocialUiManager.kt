package com.netflix.games.social.ui.manager

import android.content.Context
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.friends.FriendsRepository
import com.netflix.games.social.ui.ScreenType
import com.netflix.games.social.ui.b.ExceptionLogger
import com.netflix.games.social.ui.b.ProfileCache
import com.netflix.games.social.ui.b.ProfileChangeListener
import com.netflix.games.social.ui.b.SocialSubscriptionHandler
import com.netflix.games.social.ui.b.SocialSubscriptionHandlerImpl
import com.netflix.games.social.ui.b.StatusCollector
import com.netflix.games.social.ui.b.collectMetrics
import com.netflix.games.social.ui.b.collectSystemMetrics
import com.netflix.games.social.ui.b.createWebClient
import com.netflix.games.social.ui.b.setUpWebClient
import com.netflix.games.social.ui.b.setUpWebViewSession
import com.netflix.games.social.ui.nrts.SocialNrtsEventHandlerImpl
import com.netflix.games.social.ui.players.collectActiveStates
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.games.social.ui.webview.WebClient
import com.netflix.games.social.ui.webview.WebViewHost
import com.netflix.games.social.ui.webview.WebViewSession
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.cloudsave.util.CorrelationId
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.UiExperience
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.games.social.ui.provider.SocialUiProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The social UI's state for the running game, kept by the game features agent: whether the social
 * feature is on, how its UI is shown (native screens or the web view), its feature flags and the
 * web view timeouts. The agent configures it once the user and SDK config agents are up, again
 * when the config turns valid with the feature on, and passes on every later change of the UI
 * experience or the flags. The social screens and panels read it as a [SocialUiProvider].
 */
class SocialUiManager(
    val context: Context,
    override val logger: Logger,
) : Loggable, SocialUiProvider, CoroutineScope {

    override val tag: String = "nf_socialUiManager"

    // Written from the agent's init coroutine and its config collectors, read from the UI thread.
    @Volatile
    private var enabled = false

    @Volatile
    private var uiMode = UiExperience.NONE

    @Volatile
    private var featureFlags = SocialFeatureFlags()

    /** The web view's setup and open timeouts, from the SDK config. */
    @Volatile
    var webClientConfig = WebViewConfig()
        private set

    /** The SDK config agent given at [configure]; null before. */
    @Volatile
    var sdkConfigAgent: SdkConfigAgent? = null
        private set

    /**
     * Applies the state the game features agent resolved from the SDK config and its local
     * overrides. [reason] only goes to the log ("init", or the deferred call once the config
     * turned valid with the feature on). [userAgent] is kept for the agent's work, which starts
     * the first time the feature is on.
     */
    fun configure(
        reason: String,
        userAgent: UserAgent,
        enabled: Boolean,
        uiMode: UiExperience,
        sdkConfigAgent: SdkConfigAgent,
        featureFlags: SocialFeatureFlags,
        uiConfig: WebViewConfig,
    ) {
        log("configure ($reason): enabled=$enabled, uiMode=$uiMode, flags=$featureFlags, uiConfig=$uiConfig")
        this.userAgent = userAgent
        this.sdkConfigAgent = sdkConfigAgent
        this.featureFlags = featureFlags
        this.webClientConfig = uiConfig
        this.uiMode = uiMode
        this.enabled = enabled
        if (enabled) start(userAgent)
    }

    /** A new UI experience from the SDK config (overrides already applied by the agent). */
    fun setUiMode(uiMode: UiExperience) {
        log("setUiMode: $uiMode")
        this.uiMode = uiMode
    }

    /** New social feature flags from the SDK config (overrides already applied by the agent). */
    fun setFeatureFlags(featureFlags: SocialFeatureFlags) {
        log("setFeatureFlags: $featureFlags")
        this.featureFlags = featureFlags
    }

    override fun getExperience(): UiExperience = uiMode

    override fun getFeatureFlags(): SocialFeatureFlags = featureFlags

    override fun isFeatureEnabled(): Boolean = enabled

    // ---- The social UI agent's work (the ui.b helpers call this class SocialUiAgent(Impl)) ------

    /** IO work under a SupervisorJob; a failed job is logged by [ExceptionLogger] and ends there. */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + SupervisorJob() + ExceptionLogger(CoroutineExceptionHandler.Key)

    /** Web view setup and reloads run on the main thread. */
    val uiContext: CoroutineContext = Dispatchers.Main

    /** Where the web bridge init is sent from. */
    val launchContext: CoroutineContext = Dispatchers.Main

    /** Where the social data refresh runs. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The user agent given at [configure]; null before. */
    @Volatile
    var userAgent: UserAgent? = null
        private set

    fun userAgent(): UserAgent? = userAgent

    /** Whether the realtime (NRTS) connection is up. */
    @Volatile
    var isConnected = false

    /** Whether the web bridge asked for its init (and did not fail or get torn down since). */
    @Volatile
    var isWebClientReady = false
        private set

    @Volatile
    var webClient: WebClient? = null

    @Volatile
    var webViewSession: WebViewSession? = null

    /** The web view the init config and reloads go to; null while no web view is set up. */
    @Volatile
    var webView: WebViewHost? = null

    internal val webViewStateCollector by lazy { StatusCollector(this) }

    internal val cache = ProfileCache()

    private val started = AtomicBoolean(false)

    private var webViewStateJob: Job? = null

    /** How the social UI is shown. */
    val screenType: ScreenType
        get() = uiMode

    val currentProfile: UserProfile?
        get() = userAgent?.getCurrentProfile()

    /**
     * The social topics subscription of the current user; its events go to the NRTS handler, which
     * updates the social database that the social screens read.
     */
    internal val sessionManager: SocialSubscriptionHandler by lazy {
        val agent = requireNotNull(userAgent)
        val config = requireNotNull(sdkConfigAgent)
        val features = SocialRepoProvider.provideFeatures()
        val db = getDatabase()
        val handler = SocialNrtsEventHandlerImpl(context)
        handler.initialize(
            agent,
            db,
            FriendsRepository(context, agent, db, features.socialApiClient(), CorrelationId.generate(), config)
        )
        SocialSubscriptionHandlerImpl.create(agent, handler)
    }

    fun setBridgeReady(ready: Boolean) {
        log("setBridgeReady: $ready")
        isWebClientReady = ready
    }

    /** The social database of the current user's social feature (the one the social screens read). */
    internal fun getDatabase(): SocialDatabaseManager =
        SocialRepoProvider.provideFeatures().socialDb() as SocialDatabaseManager

    /** Fetches the friends and incoming invites again; the social screens' streams follow. */
    fun refreshSocial() {
        launch(dispatcher) {
            SocialRepoProvider.provideSocialRepo().refreshSocials()
        }
    }

    /** Subscribes the social topics for the current player; [reason] names the caller, for logs. */
    fun refresh(reason: String) {
        log("refresh: $reason")
        sessionManager.subscribe(reason)
    }

    /**
     * The social state belongs to another profile now: subscribes the topics for the current
     * player (a changed player resubscribes) and fetches its social data.
     */
    fun invalidateOperations(reason: String) {
        log("invalidateOperations: $reason")
        refresh(reason)
        refreshSocial()
    }

    /** Invalidates the social state when it was loaded for a profile other than the current one. */
    fun checkValidity() {
        val current = currentProfile?.profileGuid
        if (cache.profile?.profileGuid != current) {
            cache.update(currentProfile)
            invalidateOperations("checkValidity")
        }
    }

    /**
     * Creates the web view, sets it up with the web client config and follows its bridge status
     * (the init config is sent when the bridge asks for it). Runs on [uiContext].
     */
    suspend fun setupWebView() {
        createWebClient()
        setUpWebClient()
        setUpWebViewSession(this)
        webView = webClient
        if (webViewStateJob == null) {
            webViewStateJob = launch { collectMetrics(this@SocialUiManager) }
        }
    }

    /**
     * Starts the agent once the social feature is on: follows profile changes, the realtime
     * connection and the app coming to the foreground, subscribes the social topics and, with the
     * web view UI, sets the web view up.
     */
    private fun start(userAgent: UserAgent) {
        if (!started.compareAndSet(false, true)) return
        log("start")
        cache.update(userAgent.getCurrentProfile())
        userAgent.addListener(ProfileChangeListener(this))
        launch { collectSystemMetrics(this@SocialUiManager, userAgent) }
        launch { collectActiveStates(this@SocialUiManager) }
        // Inside jobs, so a failure (such as a platform not up yet) is logged and leaves configure alone.
        launch { refresh("init") }
        if (uiMode == UiExperience.WEBVIEW) {
            launch { withContext(uiContext) { setupWebView() } }
        }
    }
}
