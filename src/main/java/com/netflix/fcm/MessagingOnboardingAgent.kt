/*
 * Turns push messaging on or off for the app and, once listening starts, keeps a notification
 * registrar fed with the current push token, notification consent and login state. doInit enables
 * or disables the messaging service and dismiss receiver to match the onboarding config, then
 * starts the messaging client, loads credentials on a coroutine and initializes the client with
 * them. startListening goes ahead only when onboarding is on, the client reports enabled and no
 * earlier call has started listening. It then launches three coroutines that share two state
 * flows: one combines token, consent and login, and the other two refresh or forward values into
 * those flows. Failures are recorded through clLogger as PushServiceInitialized or
 * PushTokenRequested events.
 */
package com.netflix.fcm

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.PushServiceInitialized
import com.netflix.cl.model.event.discrete.PushTokenRequested
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.api.NotificationManager
import com.netflix.games.messaging.services.NotificationRegisterer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.loginState
import com.netflix.mediaclient.util.DebugConfig
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

class MessagingOnboardingAgent(
  context: PlatformClientContext,
  accountEscrow: List<String>,
  clLogger: ClLogger,
  private val firebaseInitializer: MessagingClient = DefaultFirebaseInitializer()
) : ServiceAgent(
  context,
  accountEscrow,
  clLogger,
  Dispatchers.IO + SupervisorJob() + CoroutineName("NgpMessagingInitializer")
), CoroutineScope {
  companion object {
    private const val TAG = "nf_MessagingOnboardingAgent"
    /**
     * Lives in the companion object, so it is shared by every instance in the process, and the
     * shown code never sets it back to false; only the first successful startListening across all
     * instances launches collectors.
     */
    private val listening = AtomicBoolean(false)
  }

  private val appContext: Context = context.appContext

  private lateinit var credentialsSource: NotificationCredentialsRepo

  /**
   * Read once and cached, so doInit and startListening always agree on whether onboarding is on.
   */
  private val autoOnboardingEnabled by lazy { FcmConfig.isMessagingOnboardingEnabled() }

  /**
   * Logs PushServiceInitialized with success false and an ErrorDetails built from the status
   * code's name and numeric value.
   */
  private fun reportFailure(statusCode: StatusCode, error: Throwable? = null) {
    Log.e(TAG, "Push service initialization failed $statusCode")
    clLogger.logEvent(
      PushServiceInitialized(
        false,
        ErrorDetails(
          statusCode.name,
          statusCode.value.toString(),
          false,
          null,
          null
        )
      )
    )
  }

  fun startListening(
    userAgent: UserAgent,
    tokenHandler: NotificationRegisterer,
    consentProvider: NotificationManager,
    applicationVisibility: Flow<Boolean>,
    notificationsConsentFlow: Flow<Boolean>
  ) {
    Log.d(TAG, "Listen for messaging token changes?")

    if (!autoOnboardingEnabled) {
      Log.d(TAG, "... no. Firebase auto-onboarding disabled.")
      return
    }

    if (!firebaseInitializer.isEnabled()) {
      Log.d(TAG, "... no. Firebase did not successfully initialize.")
      return
    }

    // getAndSet returns the previous value atomically, so of two racing callers exactly one sees
    // false and continues.
    if (listening.getAndSet(true)) {
      Log.d(TAG, "... no. Token listening already started.")
      return
    }

    Log.d(TAG, "... yes. Start listening to messaging token changes.")

    with (this@MessagingOnboardingAgent) {
      // Seeded with the current consent so the combine below has a consent value from the start.
      val notificationEnabledState = MutableStateFlow(consentProvider.areNotificationsEnabled())
      // Starts null, and filterNotNull drops nulls, so nothing reaches the registrar until a fetch
      // returns a real token; a later failed fetch writes null, which is filtered out, and the
      // last good token stays in use.
      val pushTokenState = MutableStateFlow<String?>(null)

      // Set up token flow handling
      launch {
        // Emits only after all three sources have produced a value. distinctUntilChanged drops
        // repeated triples, and debounce(2000) collapses bursts: a foreground event that updates
        // the token and then the consent within 2 s yields one updateConfiguration call with the
        // latest triple.
        combineTransform(
          pushTokenState
            .onStart {
              emit(fetchToken())
            }
            .filterNotNull(),
          notificationEnabledState,
          loginState(userAgent)
            .onStart { emit(userAgent.isUserLoggedIn()) }
        ) { token, consent, isLoggedIn ->
          emit(Triple(token, consent, isLoggedIn))
        }
          .distinctUntilChanged()
          .debounce(2000L)
          .collect { (token, consent, isLoggedIn) ->
            Log.d(TAG, "permission=$consent, isLoggedIn=$isLoggedIn")
            tokenHandler.updateConfiguration(token, consent, isLoggedIn)
          }
      }

      // Set up lifecycle handling
      launch {
        // Only true values, meaning the app came to the foreground, trigger a token and consent
        // refresh.
        applicationVisibility
          .filter { it }
          .collect {
            Log.d(TAG, "applicationVisibility changed onForeground=$it")
            pushTokenState.emit(fetchToken())
            notificationEnabledState.emit(consentProvider.areNotificationsEnabled())
          }
      }

      // Set up consent handling
      launch {
        notificationsConsentFlow.collect {
          Log.d(TAG, "Notification consent changed: consent=$it")
          // Writing an unchanged value to a StateFlow emits nothing, so repeated consent reports
          // do not reach the combine.
          notificationEnabledState.emit(it)
        }
      }
    }
  }

  override val agentName: String
    get() = "MessagingOnboardingAgent"

  override fun doInit() {
    Log.d(TAG, "Firebase onboarding enabled? = $autoOnboardingEnabled")
    // DONT_KILL_APP keeps the running process alive while the component state changes.
    appContext.packageManager.setComponentEnabledSetting(
      ComponentName(appContext, NgpMessagingService::class.java),
      if (autoOnboardingEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
      PackageManager.DONT_KILL_APP
    )
    appContext.packageManager.setComponentEnabledSetting(
      ComponentName(appContext, NotificationDismissActionReceiver::class.java),
      if (autoOnboardingEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
      PackageManager.DONT_KILL_APP
    )

    if (autoOnboardingEnabled) {
      // If start fails, a debug build throws; otherwise init is still completed with OK, so the
      // agent does not block startup.
      firebaseInitializer.start(appContext).let {
        if (it.status.hasError()) {
          reportFailure(it.status.getStatusCode(), null)
          if (DebugConfig.isDebugBuild()) throw IllegalStateException(it.status.getMessage())
          initCompleted(StatusConstants.OK)
          return
        }
      }

      launch {
        // Assigned only inside this coroutine; reading the lateinit before this line runs throws.
        credentialsSource = NotificationCredentialsRepo(appContext, graphQLRepository, clLogger)
        // May be null; it is passed to initialize as is.
        val credentials = credentialsSource.getCredentials()

        Log.d(TAG, "Got FirebaseCredentials ${credentials != null}")

        firebaseInitializer.initialize(appContext, credentials).also {
          when {
            it.status.isSuccess() -> clLogger.logEvent(
              PushServiceInitialized(
                true,
                null
              )
            )

            else -> reportFailure(it.status.getStatusCode())
          }
        }
        // Completion is reported only after initialize returns, so agent init stays pending until
        // this coroutine finishes.
        initCompleted(StatusConstants.OK)
      }
      return
    }
    initCompleted(StatusConstants.OK)
  }

  /**
   * Each call logs one PushTokenRequested event and returns the token on success, or null on
   * error.
   */
  suspend fun fetchToken(): String? {
    return firebaseInitializer.fetchToken().let {
      when {
        it.status.hasError() -> {
          val code = it.status.getStatusCode()
          Log.e(TAG, "Push token request failed $code")
          clLogger.logEvent(
            PushTokenRequested(
              false,
              ErrorDetails(
                code.name,
                code.value.toString(),
                false,
                it.status.getMessage(),
                null
              )
            )
          )
          null
        }

        else -> {
          clLogger.logEvent(
            PushTokenRequested(
              true,
              null
            )
          )
          it.data
        }
      }
    }
  }
}
