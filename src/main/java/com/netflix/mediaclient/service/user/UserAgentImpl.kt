/*
 * Keeps track of the signed-in user. It picks a startup path from the stored profile and MSL
 * state, runs the login, SSO and signup workflows, logs users out, and answers queries about the
 * current user and profile. Assigning agentRepository builds the user store, the profile-gate
 * config and the config repository, so that must happen before doInit or any other call. Every
 * logout path passes through shouldLogoutWithStatus, which claims the logoutInProgress flag, and
 * ends in doLogout. Client-requested logouts are also queued behind logoutMutex. Login, logout and
 * transfer events reach the registered listeners through UserStatusNotifier and the main-thread
 * handler.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import android.os.Looper
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.SignedOut
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Clock
import com.netflix.games.player.access.AccessState
import com.netflix.games.player.access.CheckAccessResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.DebugEventLogger
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.initialization.InitializationCallback
import com.netflix.mediaclient.service.user.initialization.InitializationHandler
import com.netflix.mediaclient.service.user.initialization.LastKnownUserInvalidHandler
import com.netflix.mediaclient.service.user.initialization.LastKnownUserIsValidHandler
import com.netflix.mediaclient.service.user.initialization.UserNotSignedInHandler
import com.netflix.mediaclient.service.user.requests.ProfileRequest
import com.netflix.mediaclient.service.user.requests.TransferRequest
import com.netflix.mediaclient.service.user.requests.LogoutRequest
import com.netflix.mediaclient.service.user.identity.GuestToMemberSignup
import com.netflix.mediaclient.service.user.c.SignupNavigateBack
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindow
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.gameplay.PreferenceTokenStore
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.storage.ForcedLogoutInfo
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * Agent that acts as both the UserAgent implementation and the callback that receives the result
 * of its own startup handler.
 */
class UserAgentImpl(
    platformClientContext: PlatformClientContext,
    serializers: List<String>,
    clLogger: ClLogger,
) :
    ServiceAgent(
        platformClientContext,
        serializers,
        clLogger
    ),
    UserAgent,
    InitializationCallback {
    /**
     * Created in the agentRepository setter, so reading it before that setter runs throws
     * UninitializedPropertyAccessException. Almost every query below delegates to it.
     */
    lateinit var userAgentStore: UserManager
        private set
    /**
     * Built in the agentRepository setter from SdkConfigAgent and a login check. Only
     * shouldShowProfileGateOrMenu reads it.
     */
    private lateinit var snapshotHolder: ProfileGateConfig
    /**
     * Built in the agentRepository setter. doLogout skips it when it is null, but the config
     * getters use !! and throw if the setter never ran.
     */
    private var logoutHandler: ConfigRepository? = null

    /**
     * Created in doInit. Both logout paths delete the SSO token through it, so doInit must run
     * before any logout.
     */
    lateinit var ssoTokenManager: SsoTokenManager
        private set

    /**
     * Bound to the main looper. It is handed to UserManager and to every listener notification.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A concurrent key set, so listeners can be added or removed from any thread while a
     * notification walks the set. Adding the same listener twice keeps only one entry.
     */
    val userStatusListeners: MutableSet<UserStatusListener> = ConcurrentHashMap.newKeySet()

    /**
     * The agent is looked up on first use and then cached. The !! throws at that moment if no
     * LoggingAgent is registered.
     */
    private val metricsLazy = lazy { agentRepository.getAgent(LoggingAgent::class.java)!! }

    /**
     * The value is cached on first access, so later repository reassignments keep the first
     * MSLAgent found. The first access happens in the agentRepository setter, which builds the
     * ConfigRepository.
     */
    private val msAgentLazy = lazy {
        agentRepository.getAgent(MSLAgent::class.java)!!
    }

    private val deviceAuthLazy = lazy {
        agentRepository.getAgent(DeviceAuthAgent::class.java)!!
    }

    override val agentName = UserAgent.NAME

    /**
     * One-shot flag that oneTimeDeleteUserData consumes.
     */
    private var userMarkedForDeletion = false

    // Makes sure that only one logout runs at a time
    private val logoutInProgress = AtomicBoolean(false)

    // Serializes client logouts
    private val logoutMutex = Mutex()

    /**
     * On the main thread the flush runs inline. From any other thread it is queued onto Main and
     * the method returns at once, so the flush may finish after the rest of doLogout.
     */
    private fun flushLogsOnLogout() {
        if (ThreadUtils.isOnMainThread()) {
            metricsLazy.value.flushEvents()
            return
        }
        launch(Dispatchers.Main) {
            metricsLazy.value.flushEvents()
        }
    }

    /**
     * Local cleanup shared by client and MSL logouts. Listeners are notified only after the cache,
     * locale, user store, MSL state, offline token, user data and menu popup have been reset, so
     * they see the signed-out state.
     */
    private fun doLogout(lr: UserAgent.LogoutReason) {
        // User being signed out
        clLogger.logEvent(
            SignedOut(
                when (lr) {
                    UserAgent.LogoutReason.UserInitiated -> "UserInitiated"
                    UserAgent.LogoutReason.NgpAccessDeniedLogout -> "ngpAccessDeniedLogout"
                    UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested -> "ngpAccessDeniedLogoutSuggested"
                    UserAgent.LogoutReason.MSL -> "msl"
                    UserAgent.LogoutReason.SharedLogout -> "sharedLogout"
                }
            )
        )

        // Cleanup client states
        logoutHandler?.clearCache()
        flushLogsOnLogout()
        LocaleRepository.getInstance(context).reset()
        userAgentStore.onLogout(lr)
        msAgentLazy.value.logout()
        // The offline token is the signed-in user's: it goes with the user.
        Log.d("nf_userAgent", "doLogout clearing offline token")
        PreferenceTokenStore(context).clearToken()
        clearUserData()
        GameMenuButtonPopupWindow.Companion.reset()

        // Notify listeners about user being signed out
        UserStatusNotifier.notifyLogout(mainHandler, userStatusListeners, lr)
    }

    /**
     * True when the SDK config disables shared logout or the current user is a guest. For example,
     * a guest user with shared logout enabled in config still gets true, so both shared-logout
     * entry points return early.
     */
    private fun isSharedLogoutDisabled(): Boolean {
        val agent = agentRepository.getAgent(SdkConfigAgent::class.java)!!
        val isSharedLogoutDisabled = agent.isSharedLogoutDisabled()
        val isGuestUser = getUserType() == UserType.GUEST
        return isSharedLogoutDisabled || isGuestUser
    }

    /**
     * Synchronized on the agent, so the readiness, login and flag checks run as one step against
     * other callers. A true shouldLogout means the caller must stop and return the carried status.
     * A false one means the caller now owns logoutInProgress and must clear it.
     */
    @Synchronized
    private fun shouldLogoutWithStatus(): ShouldLogoutWithStatus {
        var status: Status
        if (!isReady()) {
            Log.e(
                "nf_userAgent",
                "Can't log user out because agent has not been " +
                    "initialized!"
            )
            // Agent not ready: returns NGP_PLATFORM_NOT_CREATED and logs an identity ErrorOccurred
            // event carrying the status code name and numeric value.
            status = StatusConstants.NGP_PLATFORM_NOT_CREATED
            clLogger.logEvent(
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
            return ShouldLogoutWithStatus(true, status)
        }

        // Already signed out: returns OK without touching logoutInProgress.
        if (!isUserLoggedIn()) {
            Log.i(
                "nf_userAgent",
                "User %s is already signed out",
                userAgentStore.getUserState()
            )
            status = StatusConstants.OK
            return ShouldLogoutWithStatus(true, status)
        }

        // getAndSet checks and claims the flag in one step. Only the path that returns false
        // leaves it set, and performClientLogout or requestMslLogout clears it once done.
        if (logoutInProgress.getAndSet(true)) {
            Log.e(
                "nf_userAgent",
                "Logout is in progress... No need to try new one " +
                    "before we complete current request"
            )
            status = StatusConstants.OK
            return ShouldLogoutWithStatus(true, status)
        }

        // All checks passed: the flag is now set and the status is null.
        return ShouldLogoutWithStatus(false, null)
    }

    /**
     * Restores the last user, then chooses one of three startup handlers. No stored profile ID
     * gives UserNotSignedInHandler. A profile MSL knows gives LastKnownUserIsValidHandler. A
     * profile MSL does not know gives LastKnownUserInvalidHandler.
     */
    @Throws(JSONException::class)
    override fun doInit() {
        // Created before the startup handler runs, so any logout triggered during initialization
        // finds it in place.
        ssoTokenManager = SsoTokenManager(context, agentRepository)

        // The init factory depends on whether the last known user is signed in
        // and whether MSL knows that user
        userAgentStore.restorePreviousUser()
        val sdkFacadeImpl = agentRepository
        // Read after restorePreviousUser, so it reflects the restored user rather than an empty
        // store.
        val initialUserId = userAgentStore.getCurrentProfileId()
        val userNotSignedIn = initialUserId.isNullOrEmpty()
        Log.v(
            "nf_userAgent_init_factory", "Last know user: %s, user was signed in: %b", initialUserId,
            !userNotSignedIn
        )
        val userAgentFactory: InitializationHandler
        // Null and the empty string are handled alike: either one means nobody is signed in.
        if (initialUserId.isNullOrEmpty()) {
            Log.d("nf_userAgent_init_factory", "No profile ID, user is not logged in.")
            DebugEventLogger.setUserState("nonMember")
            userAgentFactory = UserNotSignedInHandler(sdkFacadeImpl)
        } else {
            Log.d("nf_userAgent_init_factory", "User is most likely logged in.")
            Log.v(
                "nf_userAgent_init_factory",
                "Current profile ID: %s, user is logged in if it is " +
                    "not null.",
                initialUserId
            )
            // Asks the MSL store whether it holds credentials for this profile ID.
            val isMslInitialzied =
                msAgentLazy.value.isUserKnown(initialUserId)
            if (isMslInitialzied) {
                DebugEventLogger.setUserState("knownToMsl")
                userAgentFactory = LastKnownUserIsValidHandler(sdkFacadeImpl)
            } else {
                DebugEventLogger.setUserState("notKnownToMsl")
                userAgentFactory =
                    LastKnownUserInvalidHandler(sdkFacadeImpl, initialUserId)
            }
        }
        // Completion comes back through onInitialized, as this agent is passed as the
        // InitializationCallback.
        userAgentFactory.initialize(this)
    }

    /**
     * Passes the status on whether or not it is a success, so a failed startup still completes the
     * agent's initialization with that failure status.
     */
    override fun onInitialized(status: Status) {
        Log.d("nf_userAgent", "Initialization was success: " + status.isSuccess)
        initCompleted(status)
    }

    /**
     * Each assignment rebuilds the gate config, the user store and the config repository against
     * the new repository. These objects are replaced, not updated.
     */
    override var agentRepository: AgentRepository
        get() = super.agentRepository
        set(sdkRepository) {
            super.agentRepository = sdkRepository

            // The gate modes apply to a device with a signed-in user.
            snapshotHolder =
                ConfigModeGate(requireNotNull(sdkRepository.getAgent(SdkConfigAgent::class.java))) { isUserLoggedIn() }

            val clientContext = clientContext
            userAgentStore =
                UserManager(clientContext, mainHandler, sdkRepository)

            // Reading msAgentLazy.value here forces the MSLAgent lookup during assignment, which
            // throws if the repository has no MSLAgent.
            logoutHandler = ConfigRepository(
                context,
                msAgentLazy.value,
                userAgentStore,
                ::getCurrentAppLanguage
            )
        }

    /**
     * Example: trial status ENDED, a non-member user and state SignedIn. The end-of-trial flag is
     * stored, the auth activity opens on the end-of-trial UI, and OK is returned with no logout.
     * Any other combination goes through performClientLogout with the given reason.
     */
    override suspend fun requestNgpAccessLogout(lr: UserAgent.LogoutReason): Status {
        val isTrailUser = isNonMember()

        val agent =
            agentRepository.getAgent(SdkConfigAgent::class.java)!!
        val trialStatus = agent.getGameTrialStatus()

        // At the end of a trial the end-of-trial screen is shown instead of logging out.
        val isEndOfTrailLogout =
            trialStatus == NGP_GameTrialStatus.ENDED && isTrailUser && this.getUserState() == UserAgent.UserState.SignedIn

        Log.d("nf_userAgent", "isEndOfTrailLogout : $isEndOfTrailLogout, isTrailUser:$isTrailUser")

        val status = if (isEndOfTrailLogout) {
            PreferenceUtils.putBooleanPref(
                context,
                "nf_user_end_of_trial",
                true
            )

            SdkAuthActivity.Companion.startSdkAuthActivity(
                context, NetflixActivitySessionKeyGenerator.generate("endOfTrialUi")
            )

            StatusConstants.OK
        } else {
            performClientLogout(lr)
        }
        return status
    }

    /**
     * Returns OK without logging out when isSharedLogoutDisabled is true. Otherwise it runs a
     * client logout tagged SharedLogout, which keeps the SSO token.
     */
    override suspend fun requestSharedLogout(): Status {
        if (isSharedLogoutDisabled()) {
            Log.i("nf_userAgent", "requestSharedLogout disabled")
            return StatusConstants.OK
        }
        return performClientLogout(UserAgent.LogoutReason.SharedLogout)
    }

    /**
     * Suspends until the logout store callback answers, and each branch resumes exactly once. A
     * failed read gives false. When the callback reaches the end, logoutUser is launched in the
     * agent's scope and true is returned without waiting for that logout.
     */
    override suspend fun performSharedLogoutCheck(userId: String): Boolean {
        if (isSharedLogoutDisabled()) {
            Log.i("nf_userAgent", "performSharedLogoutCheck:: disabled")
            return false
        }
        return suspendCoroutine { continuation ->
            agentRepository.storeApi.readLogoutStore(
                (object :
                    NgpStoreApi.LogoutStoreCallback {
                    override fun onLogoutStoreRead(shouldLogout: Status, logoutInfo: ForcedLogoutInfo?) {
                        if (!shouldLogout.isSuccess) {
                            continuation.resume(false)
                            return
                        }

                        val logoutUserId = logoutInfo?.userId
                        if (!StringUtils.isNotEmpty(logoutUserId) && logoutUserId != userId) {
                            continuation.resume(true)
                            return
                        }

                        val profileGuid = logoutInfo?.profileGuid
                        if (!StringUtils.isNotEmpty(profileGuid) && profileGuid != getCurrentProfileGuid()) {
                            continuation.resume(true)
                            return
                        }
                        launch {
                            logoutUser()
                        }
                        continuation.resume(true)
                    }
                }),
            )
        }
    }

    /**
     * The mutex makes concurrent client logouts run one after another. Example: two callers arrive
     * together. The first does the logout; the second then finds no user logged in and gets OK.
     */
    private suspend fun performClientLogout(lr: UserAgent.LogoutReason): Status {
        logoutMutex.lock()
        try {
            Log.d("nf_userAgent", "logoutUser: logoutReason=$lr")
            // The SSO token is deleted for every reason except SharedLogout. This happens before
            // the state checks, so it runs even when the user is already signed out.
            if (lr != UserAgent.LogoutReason.SharedLogout) {
                Log.d("nf_userAgent", pkgName + " performClientLogout: deleteSsoToken")
                ssoTokenManager.deleteSsoToken("performClientLogout")
            }

            val shouldLogoutWithStatus = shouldLogoutWithStatus()
            if (shouldLogoutWithStatus.shouldLogout) {
                // Every stop path in shouldLogoutWithStatus sets a status, so the throw is reached
                // only if that contract changes.
                return shouldLogoutWithStatus.status
                    ?: throw IllegalStateException()
            }

            DebugEventLogger.logLogout(lr.reasonName)
            val userId = getMSLUserCredentialRegistry().userId
            DelegatingUserCredentialRegistry(
                userId,
                null,
                userAgentStore.getUserIdStore() as MSLUserCredentialRegistry
            )
            // The backend result is only logged. Local logout goes ahead either way and the caller
            // always gets OK.
            val status = LogoutRequest(graphQLRepository).logout()
            // The flag is cleared before the local cleanup, so a new login or logout is not
            // refused while listeners are being notified.
            logoutInProgress.set(false)
            if (status.isSuccess) {
                Log.d(
                    "nf_userAgent",
                    "Logout was user initiated; successfully registered with backend, clear user data..."
                )
            } else {
                Log.e(
                    "nf_userAgent",
                    "Logout was user initiated; fail to register with backend, clear user data..."
                )
            }
            doLogout(lr)
            return StatusConstants.OK
        } finally {
            // Released in finally, so an exception in the backend call or the cleanup does not
            // block later logouts.
            logoutMutex.unlock()
        }
    }

    override fun addListener(listener: UserStatusListener) {
        userStatusListeners.add(listener)
    }

    override fun removeListener(listener: UserStatusListener) {
        userStatusListeners.remove(listener)
    }

    override fun getUserType(): UserType? {
        return userAgentStore.userType
    }

    /**
     * Only NotSignedIn counts as logged out; every other state counts as logged in.
     */
    override fun isUserLoggedIn(): Boolean {
        return userAgentStore.getUserState() != UserAgent.UserState.NotSignedIn
    }

    override fun getUserState(): UserAgent.UserState {
        return userAgentStore.getUserState()
    }

    override fun isNonMember(): Boolean {
        return userAgentStore.isNonMember
    }

    override fun isCurrentProfileActivated(): Boolean {
        return userAgentStore.isProfileActivated
    }

    /**
     * Needs both the SignedIn state and a current profile whose handle is present.
     */
    override fun isProfileReadyToUse(): Boolean {
        val profileReadyToUse =
            getUserState() == UserAgent.UserState.SignedIn && !ProfileHandleUtils.isHandleMissing(
                getCurrentProfile()
            )
        Log.d("nf_userAgent", "isProfileReadyToUse: $profileReadyToUse")
        return profileReadyToUse
    }

    override fun getCurrentProfile(): UserProfile? {
        return userAgentStore.getCurrentProfile()
    }

    override fun getCurrentProfileGuid(): String? {
        val profile = getCurrentProfile()
        return profile?.profileGuid
    }

    override fun getCurrentPlayerId(): String? {
        val profile = getCurrentProfile()
        return profile?.ucid
    }

    /**
     * Uses the profile's primary language when it is non-empty. Otherwise it falls back to the
     * language of the app locale. Also serves as the language supplier handed to ConfigRepository.
     */
    override fun getCurrentAppLanguage(): String {
        val profile = userAgentStore.getCurrentProfile()
        if (profile != null && StringUtils.isNotEmpty(profile.primaryLanguage)) {
            return profile.primaryLanguage!!
        }
        return LocaleRepository.getInstance(context).appLocale
            .language!!
    }

    /**
     * Returns the literal "unknown" when there is no user or no GUID, never null.
     */
    override fun getAccountGuid(): String {
        return userAgentStore.getUser()
            ?.userGuid
            ?: "unknown"
    }

    override fun getMSLUserCredentialRegistry(): UserIdStore {
        return userAgentStore.getUserIdStore()
    }

    /**
     * Returns null for a null or empty ID, or for a profile unknown to the MSL store. Otherwise it
     * returns a registry that carries only the ID. The MSLAgent lookup happens before the empty
     * check, so even an empty ID triggers it.
     */
    override fun getMSLUserCredentialRegistry(profileId: String?): MSLUserCredentialRegistry? {
        val lazyMSLAgent = msAgentLazy.value
        if (StringUtils.isEmpty(profileId)) {
            return null
        }
        if (!lazyMSLAgent.isUserKnown(profileId)) {
            Log.i(
                "CredentialsHelper",
                "MSL store does not know for profile %s",
                profileId
            )
            return null
        }
        Log.v(
            "CredentialsHelper",
            "MSL store know for profile %s",
            profileId
        )
        return UserIdOnlyCredentialRegistry(
            profileId
        )
    }

    /**
     * Null when the store has no profile list. An empty list gives an empty array.
     */
    override fun getAllProfiles(): Array<UserProfile>? {
        return if (userAgentStore.getUserProfiles() != null) {
            userAgentStore.getUserProfiles()!!.toTypedArray()
        } else null
    }

    /**
     * A null current profile GUID is passed to the request unchanged.
     */
    override suspend fun acknowledgeModerationWarningForCurrentProfile(warningId: String): NetflixResult<String> {
        val currentProfileGuid = getCurrentProfileGuid()
        val graphQLRepository = graphQLRepository
        return ProfileRequest(currentProfileGuid, warningId, graphQLRepository)
            .fetch()
    }

    /**
     * Readiness is captured before the transfer so a change can be detected afterward. A result
     * with null data is returned as is, with no store update and no end event.
     */
    override suspend fun claimGuestAccount(nrdpAuthCode: String, claimAsGame: Boolean): NetflixResult<String> {

        val type = GuestModeEvents.toTransferType(claimAsGame)
        GuestModeEvents.logTransfer(type)

        val isProfileReadyToUse = isProfileReadyToUse()

        val mslResultObs = TransferRequest(
            context,
            graphQLRepository,
            nrdpAuthCode,
            type
        )

        val signupNetflixResult = mslResultObs.execute()
        if (signupNetflixResult.data == null) {
            return signupNetflixResult
        }

        // Only runs after the transfer returned data. The guest and new player IDs logged next
        // fall back to empty strings when they are missing.
        userAgentStore.onGuestAccountClaimed(claimAsGame)

        GuestModeEvents
            .logTransferEnd(
                getGuestAccountData()?.playerId ?: "",
                userAgentStore.getCurrentProfile()?.ucid ?: "",
                type,
                StatusConstants.OK
            )

        // Called directly on the current coroutine's thread, unlike the login notice below.
        userStatusListeners.forEach { it.onPlayerTransfer() }

        // Login listeners fire only on a change from not ready to ready. Example: false before and
        // true after notifies; true before does not notify again.
        if (isProfileReadyToUse.not() && isProfileReadyToUse()) {
            withContext(Dispatchers.Main) {
                UserStatusNotifier.notifyLogin(mainHandler, userStatusListeners)
            }
        }

        return signupNetflixResult
    }

    /**
     * Does nothing when there is no current profile.
     */
    override fun setPreferredLanguage(language: String) {
        getCurrentProfile()?.gamePreferredLanguage = language
    }

    fun markUserForDeletion(marked: Boolean) {
        userMarkedForDeletion = marked
    }

    /**
     * Returns true once after markUserForDeletion(true) and clears the flag, so later calls return
     * false until it is marked again.
     */
    override fun oneTimeDeleteUserData(): Boolean {
        return if (userMarkedForDeletion) {
            userMarkedForDeletion = false
            true
        } else {
            false
        }
    }

    override fun getGuestAccountData(): GuestAccountData? {
        return userAgentStore.getGuestAccountData()
    }

    override fun storeGuestAuthCode(authCode: String) {
        userAgentStore.storeGuestAuthCode(authCode)
    }

    fun clearUserData() {
        userAgentStore.clearUserData()
    }

    /**
     * The network request runs on the IO dispatcher; the caller's context is restored for the
     * result.
     */
    override suspend fun setHandle(newHandle: String): SetHandleRequest.Result {
        return withContext(Dispatchers.IO) {
            SetHandleRequest(graphQLRepository, newHandle).execute()
        }
    }

    /**
     * A null or empty token is ignored, as is a renewal that arrives with no current profile.
     * Otherwise the profile is updated and written back through the user store.
     */
    override fun onGamerAccessTokenRenewed(newGamerAccessToken: String?) {
        if (StringUtils.isNotEmpty(newGamerAccessToken)) {
            getCurrentProfile()?.let {
                Log.i(
                    "nf_userAgent",
                    "onGamerAccessTokenRenewed updating gamerAccessToken",
                )
                it.gamerAccessToken = newGamerAccessToken
                userAgentStore.updateUserProfile(it)
            }
        }
    }

    /**
     * Non-suspending logout ordered by MSL. It shares the in-progress flag but not logoutMutex.
     * The SSO token is deleted before the checks. The backend call is launched without waiting,
     * and local cleanup happens right away.
     */
    override fun requestMslLogout() {
        ssoTokenManager.deleteSsoToken("requestMslLogout")
        Log.d("nf_userAgent", "performMslLogout")
        if (shouldLogoutWithStatus().shouldLogout) {
            return
        }

        val lr = UserAgent.LogoutReason.MSL
        DebugEventLogger.logLogout(lr.reasonName)
        val userId = getMSLUserCredentialRegistry().userId
        DelegatingUserCredentialRegistry(
            userId,
            null,
            userAgentStore.getUserIdStore() as MSLUserCredentialRegistry
        )

        launch {
            // N.B No reason to wait for response.
            LogoutRequest(graphQLRepository).logout()
        }
        Log.d(
            "nf_userAgent",
            "Logout is required by backend, not waiting for logout response"
        )
        // Cleared here as well as in performClientLogout, because each path that gets false from
        // shouldLogoutWithStatus owns the flag.
        logoutInProgress.set(false)
        doLogout(lr)
    }

    /**
     * Each of the three config getters hands the callback straight to the config repository.
     */
    override fun getNgpLoginConfiguration(platform: String?, callback: UserAgent.NgpLoginConfigCallback) {
        logoutHandler!!.getLoginConfig(platform, callback)
    }

    override fun getNgpRegistrationConfiguration(callback: UserAgent.NgpRegistrationConfigCallback) {
        logoutHandler!!.getRegistrationConfig(callback)
    }

    override fun getNgpAccountUpgradeConfiguration(callback: UserAgent.NgpAccountUpgradeConfigCallback) {
        logoutHandler!!.getAccountUpgradeConfig(callback)
    }

    /**
     * Stores the current time under the logout-serviced preference and commits it, then clears the
     * in-progress flag so a stuck logout cannot block the login. The password workflow runs on IO.
     */
    override suspend fun loginUser(loginParams: LoginParams): UserAgent.LoginResult {
        Log.d("nf_userAgent", "loginUser activateAccByEmailPassword")
        val context = this.context

        //reset logout state so we can do login
        PreferenceUtils.putLongPref(
            context,
            "pref_ngp_logout_serviced_time",
            Clock.currentTimeMillis()
        )
        PreferenceUtils.commit(context)
        logoutInProgress.set(false)
        val msAgent = msAgentLazy.value
        val signupHandler = PasswordLoginWorkflow(this, msAgent, clLogger)

        // Login runs on the IO dispatcher
        val longResponse = withContext(Dispatchers.IO) {
            signupHandler.login(loginParams)
        }
        Log.d("nf_userAgent", "onPasswordLoginComplete longResponse=$longResponse")
        // Auto-selection applies only to native logins that succeed with a user and have
        // autoProfileSelect set. The first non-kids profile is chosen. If there is none, a null
        // GUID is passed to selectProfile.
        if (loginParams is LoginParams.NativeLoginParams) {
            if (longResponse.status.isSuccess && userAgentStore.getUser() != null && loginParams.autoProfileSelect) {
                Log.d("nf_userAgent", "auto selecting profile")
                //auto select first found profile
                val profile: UserProfile? = getAllProfiles()?.firstOrNull { profile -> ! profile.isKidsProfile }
                val profileGuid = profile?.profileGuid
                val selectProfileRes = selectProfile(profileGuid, null)
                if (selectProfileRes.status.isSuccess) {
                    val currentprofile = selectProfileRes.profile
                    val autoHandleFromNcst = loginParams.autoSetHandle
                    // A suggested handle is set only when the flag is on and the selected profile
                    // has no handle. A null anywhere in the GameFeaturesAgent lookup chain skips
                    // it, and the setHandle result is not checked.
                    if (autoHandleFromNcst &&
                            ProfileHandleUtils.isHandleMissing(currentprofile)) {
                        val platformImpl = NetflixPlatformProvider.netflixPlatformProperty
                        val serviceAgent = platformImpl?.services()?.getAgent("GameFeaturesAgent")
                        val platformAgent = serviceAgent as GameFeaturesAgent?
                        val autoHandleAgent = platformAgent?.playerIdentityManager?.autoHandleAgent
                        val currenthandle = autoHandleAgent?.fetchSuggestedHandle()
                        Log.v(
                            "nf_userAgent",
                            "autoSetting handle to %s",
                            currenthandle?.handle
                        )
                        currenthandle?.handle?.let {
                            setHandle(it)
                        }
                    }
                }
            }
        }
        // On success, any stored guest data marks a transfer as in progress, listeners are told of
        // the login, and the user GUID and profile name go back to the caller. On failure, both
        // come back as null.
        if (longResponse.status.isSuccess) {
            getGuestAccountData()?.let {
                Log.d(
                    "nf_userAgent",
                    "loginUser: Guest account data found, mark transferInProgress: ${it.playerId}",
                )
                userAgentStore.markTransferInProgress(true)
            }
            UserStatusNotifier.notifyLogin(mainHandler, userStatusListeners)
            return UserAgent.LoginResult(
                longResponse.status,
                userAgentStore.getUser()
                    ?.userGuid,
                userAgentStore.getUser()
                    ?.profileName,
                longResponse.flowState,
            )
        }
        return UserAgent.LoginResult(
            longResponse.status,
            null,
            null,
            longResponse.flowState,
        )
    }

    override suspend fun logoutUser(): Status {
        return performClientLogout(UserAgent.LogoutReason.UserInitiated)
    }

    /**
     * Stamps the same logout-serviced time as loginUser but leaves logoutInProgress as it is. When
     * SSO is disabled in config, the login screen is returned with OK.
     */
    override suspend fun startSsoFlow(): CheckAccessResult {
        val context = this.context
        PreferenceUtils.putLongPref(
            context,
            "pref_ngp_logout_serviced_time",
            Clock.currentTimeMillis()
        )
        PreferenceUtils.commit(context)

        val agent =
            agentRepository.getAgent(SdkConfigAgent::class.java)!!
        val isSsoDisabled = agent.isSsoDisabled()
        if (isSsoDisabled) {
            Log.i("nf_userAgent", "startSsoFlow sso flow disabled.")
            return CheckAccessResult(
                state = AccessState.SHOW_LOGIN_SCREEN,
                status = StatusConstants.OK,
                logReason = "SSO disabled"
            )
        }

        // A success sends the user to the profile gate with the ssoTokenSignIn reason, after
        // listeners are told of the login.
        val longResponse = NgpSsoLoginWorkflow(this, msAgentLazy.value, agentRepository.storeApi, clLogger).runNgpSsoLogin()
        Log.d("nf_userAgent", "onSsoLoginComplete $longResponse")

        if (longResponse.isSuccess) {
            UserStatusNotifier.notifyLogin(mainHandler, userStatusListeners)
            return CheckAccessResult(
                state = AccessState.SHOW_PROFILE_GATE,
                status = StatusConstants.OK,
                profileGateReason = ProfileGateReason.ssoTokenSignIn
            )
        } else {
            return when {
                // A missing, failed or invalid SSO token is not treated as an error. The user is
                // sent to the login screen with OK status and the code in logReason. Any other
                // failure shows an error carrying the original status.
                longResponse.statusCode == StatusCode.SIGNIN_NO_SSO_TOKEN || longResponse.statusCode == StatusCode.CONSUME_SSO_TOKEN_FAILURE || longResponse.statusCode == StatusCode.CONSUME_SSO_TOKEN_INVALID -> CheckAccessResult(
                    state = AccessState.SHOW_LOGIN_SCREEN,
                    status = StatusConstants.OK,
                    logReason = longResponse.statusCode.name
                )
                else -> {
                    CheckAccessResult(
                        state = AccessState.SHOW_ERROR,
                        status = longResponse,
                        logReason = "SSO error"
                    )
                }
            }
        }
    }

    /**
     * Uses the same prelude as loginUser: stamp the time, commit, clear the in-progress flag. Then
     * it starts the guest-account flow, which reports through the callback.
     */
    override fun signupCreateGuestAccount(cb: UserAgent.NgpSignupStepCallback) {
        val context = this.context
        //reset logout state so we can do login
        PreferenceUtils.putLongPref(
            context,
            "pref_ngp_logout_serviced_time",
            Clock.currentTimeMillis()
        )
        PreferenceUtils.commit(context)
        logoutInProgress.set(false)
        HandleSelection(this, msAgentLazy.value, clLogger, metricsLazy.value).start(cb)
    }

    /**
     * Same prelude as loginUser. The registration result arrives through the callback.
     */
    override fun signupGuest2RegisteredGuest(
        signupFlow: String,
        registrationParams: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        val context = this.context
        //reset logout state so we can do login
        PreferenceUtils.putLongPref(
            context,
            "pref_ngp_logout_serviced_time",
            Clock.currentTimeMillis()
        )
        PreferenceUtils.commit(context)
        logoutInProgress.set(false)
        SignupGuest2RegisteredGuestWorkflow(this, msAgentLazy.value, clLogger)
            .signupGuest2RegisteredGuest(signupFlow, registrationParams, callback)
    }

    /**
     * Same prelude as loginUser. The request carries the current app language.
     */
    override fun signupRegisteredGuest2Member(cb: UserAgent.NgpSignupStepCallback) {
        val context = this.context
        //reset logout state so we can do login
        PreferenceUtils.putLongPref(
            context,
            "pref_ngp_logout_serviced_time",
            Clock.currentTimeMillis()
        )
        PreferenceUtils.commit(context)
        logoutInProgress.set(false)
        GuestToMemberSignup(
            context,
            graphQLRepository,
            getCurrentAppLanguage(),
            cb
        ).execute()
    }

    /**
     * Unlike the other signup steps, this one does not touch the logout preference or flag.
     */
    override fun signupNavigateBack(signupFlow: String, signupFlowState: String, cb: UserAgent.NgpSignupStepCallback) {
        SignupNavigateBack(
            context,
            graphQLRepository,
            signupFlow,
            signupFlowState,
            cb
        ).navigateBack()
    }

    /**
     * Also skips the logout prelude. The answer arrives through the callback.
     */
    override fun signupReturningAccountContinue(loginId: String, cb: UserAgent.NgpSignupStepCallback) {
        SignupReturningAccountHandler(this, msAgentLazy.value, clLogger).confirmReturningAccount(loginId, cb)
    }

    override fun signupRegistrationSubmit(
        signupFlow: String,
        registrationParams: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        val context = this.context
        //reset logout state so we can do login
        PreferenceUtils.putLongPref(
            context,
            "pref_ngp_logout_serviced_time",
            Clock.currentTimeMillis()
        )
        PreferenceUtils.commit(context)
        logoutInProgress.set(false)
        SignupRegistrationSubmitWorkflow(this, msAgentLazy.value, clLogger)
            .submit(signupFlow, registrationParams, callback)
    }

    /**
     * Returns at once; the confirmation runs in a coroutine in the agent's scope and reports
     * through the callback.
     */
    override fun signupAccountConfirm(signupFlow: String, confirmParams: NGPSignupAccountConfirmInputFields, callback: UserAgent.NgpSignupStepCallback) {
        val accountConfirmHandler = AccountConfirmSignupHandler(
            this,
            msAgentLazy.value,
            clLogger
        )
        launch {
            accountConfirmHandler
                .confirmAccount(
                    signupFlow,
                    confirmParams,
                    callback
                )
        }
    }

    /**
     * The collector's refresh runs on the IO dispatcher.
     */
    override suspend fun refreshProfiles(forceRefresh: Boolean): UserAgent.RefreshAccountResult {
        Log.d("nf_userAgent", "refreshProfiles forceRefresh=$forceRefresh")
        val collector = SystemMetricsCollector(this)
        return withContext(Dispatchers.IO) {
            collector.refreshProfiles()
        }
    }

    /**
     * A new component is built for each selection from this agent, MSL and logging.
     */
    override suspend fun selectProfile(guid: String?, pin: String?): UserAgent.SelectProfileResult {
        Log.d("nf_userAgent", "selectProfile $guid")

        return UserAgentComponentFactory
            .create(this, msAgentLazy.value, metricsLazy.value)
            .selectProfile(guid, pin)
    }

    /**
     * A true shouldLogout tells the caller to stop and return status. A false one, with a null
     * status, tells it to proceed.
     */
    private data class ShouldLogoutWithStatus(val shouldLogout: Boolean, val status: Status?)

    /**
     * False only when the profile is ready and neither always-show-gate nor always-show-menu is
     * on. For example, a ready profile with always-show-menu on still gets true.
     */
    override fun shouldShowProfileGateOrMenu(): Boolean {
        return when {
            isProfileReadyToUse() && !snapshotHolder.shouldAlwaysShowProfileGate() && !snapshotHolder.shouldAlwaysShowMenu() -> false
            else -> true
        }
    }

    companion object
}
