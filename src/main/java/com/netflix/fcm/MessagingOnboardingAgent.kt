package com.netflix.fcm

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.PushServiceInitialized
import com.netflix.cl.model.event.discrete.PushTokenRequested
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.push.ConsentProvider
import com.netflix.games.messaging.push.TokenHandler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.loginStateFlow
import com.netflix.mediaclient.util.DebugUtils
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

/**
 * SupervisorJob keeps one failing child coroutine from cancelling the others.
 */
class MessagingOnboardingAgent(
  context: PlatformClientContext,
  accountEscrow: List<String>,
  clLogger: ClLogger,
  private val firebaseInitializer: FirebaseInitializer = DefaultFirebaseInitializer()
) : ServiceAgent(
  context,
  accountEscrow,
  clLogger,
  Dispatchers.IO + SupervisorJob() + CoroutineName("NgpMessagingInitializer")
), CoroutineScope {
  companion object {
    private const val TAG = "nf_MessagingOnboardingAgent"
    private val listening = AtomicBoolean(false)
  }

  private val appContext: Context = context.applicationContext

  /**
   * This is assigned only inside the coroutine launched by doInit, so reading it earlier throws.
   */
  private lateinit var credentialsSource: CredentialsSource

  private val autoOnboardingEnabled by lazy { FirebaseFlags.isEnabled() }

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
    tokenHandler: TokenHandler,
    consentProvider: ConsentProvider,
    applicationVisibility: Flow<Boolean>,
    notificationsConsentFlow: Flow<Boolean>
  ) {
    Log.d(TAG, "Listen for messaging token changes?")

    if (!autoOnboardingEnabled) {
      Log.d(TAG, "... no. Firebase auto-onboarding disabled.")
      return
    }

    if (!firebaseInitializer.isInitialized()) {
      Log.d(TAG, "... no. Firebase did not successfully initialize.")
      return
    }

    // The flag lives in the companion object, so only the first call in the process, across all
    // agent instances, starts listening. It is never reset to false.
    if (listening.getAndSet(true)) {
      Log.d(TAG, "... no. Token listening already started.")
      return
    }

    Log.d(TAG, "... yes. Start listening to messaging token changes.")

    with (this@MessagingOnboardingAgent) {
      // A StateFlow drops a value equal to its current one, so a refetch that returns the same
      // token or consent triggers nothing downstream.
      val notificationEnabledState = MutableStateFlow(consentProvider.isEnabled())
      val pushTokenState = MutableStateFlow<String?>(null)

      // Set up token flow handling
      launch {
        // combineTransform emits nothing until every source has produced a value. Because null
        // tokens are filtered out, the handler is not called until one fetch returns a token.
        // After that, a failed fetch keeps the last good token.
        combineTransform(
          pushTokenState
            .onStart {
              emit(fetchToken())
            }
            .filterNotNull(),
          notificationEnabledState,
          userAgent.loginStateFlow()
            .onStart { emit(userAgent.isUserLoggedIn()) }
        ) { token, consent, isLoggedIn ->
          emit(Triple(token, consent, isLoggedIn))
        }
          .distinctUntilChanged()
          .debounce(2000L)
          .collect { (token, consent, isLoggedIn) ->
            Log.d(TAG, "Token=$token, permission=$consent, isLoggedIn=$isLoggedIn")
            tokenHandler.handleTokenState(token, consent, isLoggedIn)
          }
      }

      // Set up lifecycle handling
      launch {
        applicationVisibility
          .filter { it }
          .collect {
            Log.d(TAG, "applicationVisibility changed onForeground=$it")
            pushTokenState.emit(fetchToken())
            notificationEnabledState.emit(consentProvider.isEnabled())
          }
      }

      // Set up consent handling
      launch {
        notificationsConsentFlow.collect {
          Log.d(TAG, "Notification consent changed: consent=$it")
          notificationEnabledState.emit(it)
        }
      }
    }
  }

  override val agentName: String
    get() = "MessagingOnboardingAgent"

  override fun doInit() {
    Log.d(TAG, "Firebase onboarding enabled? = $autoOnboardingEnabled")
    // Both components follow the flag. DONT_KILL_APP changes their state without stopping the
    // running process.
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
      firebaseInitializer.initialize(appContext).let {
        if (it.status.hasError()) {
          reportFailure(it.status.code(), null)
          // Debug builds crash on a failed Firebase initialize. Other builds report it and still
          // complete init as OK, so a push failure never fails agent startup.
          if (DebugUtils.isDebugBuild()) throw IllegalStateException(it.status.message())
          initCompleted(CommonStatus.OK)
          return
        }
      }

      // initCompleted runs only after registration finishes, whether it succeeds or not. The
      // return below prevents a second call.
      launch {
        credentialsSource = CredentialsSource(appContext, getGraphQLRepository(), getClLogger())
        val credentials = credentialsSource.fetchCredentials()

        Log.d(TAG, "Got FirebaseCredentials ${credentials != null}")

        firebaseInitializer.register(appContext, credentials).also {
          when {
            it.status.isSuccess() -> clLogger.logEvent(
              PushServiceInitialized(
                true,
                null
              )
            )

            else -> reportFailure(it.status.code())
          }
        }
        initCompleted(CommonStatus.OK)
      }
      return
    }
    initCompleted(CommonStatus.OK)
  }

  /**
   * Returns null on any request error after logging it.
   */
  suspend fun fetchToken(): String? {
    return firebaseInitializer.requestToken().let {
      when {
        it.status.hasError() -> {
          val code = it.status.code()
          Log.e(TAG, "Push token request failed $code")
          clLogger.logEvent(
            PushTokenRequested(
              false,
              ErrorDetails(
                code.name,
                code.value.toString(),
                false,
                it.status.error()?.stackTraceToString(),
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
          it.value
        }
      }
    }
  }
}
