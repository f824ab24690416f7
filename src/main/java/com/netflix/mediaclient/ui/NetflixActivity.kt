/*
 * Base activity that applies the app locale to its configuration, keeps one dialog on screen at a
 * time and reports its result to coroutines waiting in NetflixActivityResultHolder. onCreate
 * records the intent's session key (onNewIntent adds more), registers a local broadcast receiver
 * for a finish action and forwards lifecycle events to NetflixActivityStateManager. onDestroy
 * unregisters the receiver and dismisses the dialog. When the activity is finishing, onDestroy
 * also notifies every recorded key with the subclass's result, or EndWithMissingResult if there is
 * none. Every displayServiceAgentDialog overload ends in displayDialog, which swaps currentDialog
 * under dialogLock.
 */
package com.netflix.mediaclient.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.play.core.splitcompat.SplitCompat
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.metrics.ActivityMetrics
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.error.AlertDialogDescriptor
import com.netflix.mediaclient.service.user.LocaleRepository
import com.netflix.mediaclient.ui.widget.AlertDialogFactory
import com.netflix.mediaclient.ui.widget.UpdateDialog
import com.netflix.mediaclient.util.AppInfo
import com.netflix.mediaclient.util.DialogUtils
import com.netflix.mediaclient.util.l10n.LocaleUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationSessionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.impl.navigation.RenderSessionTracker
import java.util.Locale

/**
 * Serves as a base class for all activities hosted inside the Games SDK
 */
abstract class NetflixActivity : AppCompatActivity(), ActivityMetrics, NavigationSessionListener {
  /**
   * Dialog last shown through displayDialog; it is dismissed when replaced and cleared in
   * onDestroy.
   */
  private var currentDialog: Dialog? = null
  /**
   * Built in onCreate on the main looper and passed to AlertDialogFactory, so it is null for
   * dialogs requested before onCreate.
   */
  private var mainHandler: Handler? = null
  private val renderSessionTracker = RenderSessionTracker()
  /**
   * Serializes the dismiss-create-store sequence in displayDialog so two callers cannot both keep
   * a dialog.
   */
  private val dialogLock = Object()
  /**
   * Lazy, so the receiver is built on first use in onCreate and is the same instance that
   * onDestroy unregisters.
   */
  private val finishReceiver by lazy { FinishNetflixActivitiesReceiver(this) }

  /**
   * Reported to the state manager on explicit finish and on stop, and named in the missing session
   * key error.
   */
  abstract val netflixActivityName: NetflixActivityStateManager.NetflixActivityName

  /**
   * Screen this activity was reached from; none by default.
   */
  open val origination: AppView?
    get() = null

  /**
   * Returns the result of the activity, or null if none was set
   */
  abstract fun getNetflixActivityResult(): NetflixActivityResult?

  /**
   * Returns the AppView that represents this activity.
   */
  abstract fun getUiScreen(): AppView?

  override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
    // localeFor returns null while the platform is not created, and that null is passed on to
    // LocaleUtils as is.
    val updatedConfig = LocaleUtils.updateConfiguration(overrideConfiguration, localeFor(baseContext))
    Log.d("netflixActivity", "Applying updated config:$updatedConfig")
    super.applyOverrideConfiguration(updatedConfig)
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(newBase)
    val defaultConfig = Configuration()
    val updatedConfig = LocaleUtils.updateConfiguration(defaultConfig, localeFor(newBase))
    // Starts from an empty Configuration carrying the app locale and goes through the override
    // above, so the locale is merged a second time there.
    applyOverrideConfiguration(updatedConfig)
    // A SplitCompat failure is logged and swallowed so attaching the context still completes.
    try {
      SplitCompat.install(applicationContext)
    } catch (t: Throwable) {
      Log.e("netflixActivity", t, "SplitCompat install failed.")
    }
  }

  /**
   * Shows the dialog created by [builder], replacing any dialog shown before.
   *
   * Return null if the builder is null or the activity is finishing or destroyed
   */
  fun displayDialog(builder: UpdateDialog.Builder?): Dialog? {
    return if (builder == null || isFinishing || isDestroyed) {
      null
    } else synchronized(dialogLock) {
      val newDialog = builder.create()
      // close previous dialog if there was one
      currentDialog?.dismiss()
      // The window is shown non-focusable, given the activity's systemUiVisibility, then made
      // focusable again, so showing it does not change the system bar flags before they are
      // copied.
      newDialog.window!!.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
      DialogUtils.showAndFixLayout(newDialog)
      newDialog.window!!.decorView.systemUiVisibility = window.decorView.systemUiVisibility
      newDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
      currentDialog = newDialog
      // Value of the synchronized block, so the caller gets the dialog that is now current.
      currentDialog
    }
  }

  /**
   * Display a dialog
   */
  fun displayServiceAgentDialog(
      message: String?,
      posButtonHandler: Runnable?,
      cancellable: Boolean,
  ) {
    // Uses the generic unknown login failure string as the title.
    displayServiceAgentDialog(
        getString(R.string.error_login_failure_unknown_title),
        message,
        posButtonHandler,
        cancellable
    )
  }

  /**
   * Display a dialog
   */
  fun displayServiceAgentDialog(
      title: String?,
      message: String?,
      posButtonHandler: Runnable?,
      cancellable: Boolean,
  ) {
    // Supplies the OK label as the only button.
    displayServiceAgentDialog(
        title,
        message,
        getString(R.string.label_ok),
        posButtonHandler,
        cancellable
    )
  }

  /**
   * Display a dialog with one button, or two when [cta2] is given
   */
  fun displayServiceAgentDialog(
      title: String?,
      message: String?,
      cta1: String?,
      posButtonHandler: Runnable?,
      cta2: String?,
      negButtonHandler: Runnable?,
      cancellable: Boolean,
  ) {
    // Returns without any dialog, so callers get no signal that nothing was shown.
    if (isFinishing || isDestroyed) return
    // A non-null cta2 picks the two-button descriptor; for example cta2 "Cancel" wires
    // negButtonHandler to it, while a null cta2 gives one button and negButtonHandler is ignored.
    val dialogDescriptor: AlertDialogDescriptor = if (cta2 != null) {
      AlertDialogFactory.TwoButtonAlertDialogDescriptor(
          title,
          message,
          cta1,
          posButtonHandler,
          cta2,
          negButtonHandler
      )
    } else {
      AlertDialogDescriptor(
          title,
          message,
          cta1,
          posButtonHandler
      )
    }
    // mainHandler is null if this runs before onCreate.
    val builder = AlertDialogFactory.createDialog(this, mainHandler, dialogDescriptor)
    builder.setCancelable(cancellable)
    displayDialog(builder)
  }

  /**
   * Display a dialog with a single button
   */
  open fun displayServiceAgentDialog(
      title: String?,
      message: String?,
      cta: String?,
      posButtonHandler: Runnable?,
      cancellable: Boolean,
  ) {
    // Passes null for cta2 and its handler, which selects the single-button branch.
    return displayServiceAgentDialog(
        title,
        message,
        cta,
        posButtonHandler,
        null,
        null,
        cancellable
    )
  }

  /**
   * Ends the render navigation level session with the given reason.
   */
  open fun endRenderNavigationLevelSession(reason: RenderCompletionReason) {
    renderSessionTracker.end(reason)
  }

  override fun finish() {
    super.finish()
    // Only explicit finish() calls clear the remembered last stopped activity, after the base
    // finish has run.
    NetflixActivityStateManager.onNetflixActivityExplicitFinish(netflixActivityName)
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // finish() does not return from onCreate, so the handler, registration, session key check and
    // receiver setup below still run for this instance.
    if (NetflixPlatformProvider.netflixPlatformProperty == null) {
      Log.w("netflixActivity", "SDK is not created, stop activity and redirecting to launcher.")
      val intent = AppInfo.getLaunchIntent(this)
      if (intent != null) {
        Log.d("netflixActivity", "Starting hosting app main activity...")
        startActivity(intent)
      }
      finish()
    }

    mainHandler = Handler(Looper.getMainLooper())
    NetflixActivityStateManager.onNetflixActivityCreate(this)

    // Throws IllegalStateException when the launching intent has no session key extra.
    trackSessionKey(intent)

    // Same action string as sendFinishNetflixActivitiesBroadcast, so that broadcast reaches every
    // NetflixActivity registered here.
    LocalBroadcastManager.getInstance(this)
        .registerReceiver(finishReceiver, IntentFilter("com.netflix.ACTION_FINISH_ACTIVITY"))
  }

  public override fun onDestroy() {
    super.onDestroy()
    LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
    // Dismissed because its window belongs to the activity being destroyed.
    currentDialog?.run {
      dismiss()
      currentDialog = null
    }

    // send the result when we are destroyed and finishing
    if (isFinishing) {
      // Runs only when finishing; a destroy for a configuration change has isFinishing false and
      // resumes no waiter.
      val actualBehavior = getNetflixActivityResult()
      val resultToSend = actualBehavior ?: run {
        Log.d("netflixActivity", "NetflixActivityResult is null. Defaulting to EndWithMissingResult")
        NetflixActivityResult.EndWithMissingResult
      }

      // Every key gets the same result; started with key "a" and then given "b" by onNewIntent,
      // both are notified, and a key with no waiter is dropped by notifyResult.
      for (key in sessionKeys) {
        Log.d("netflixActivity", "End session with id: $key result: $resultToSend")
        NetflixActivityResultHolder.notifyResult(key, resultToSend)
      }
    }
  }

  public override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    Log.d("netflixActivity", "New intent was received: ${intent.getStringExtra("netflixActivitySessionKey")}")
    // Each new intent adds its key; a key already seen is not added twice.
    trackSessionKey(intent)
  }

  public override fun onStart() {
    super.onStart()
    // Pairs with onStop so the manager's visible count rises and falls with this activity.
    NetflixActivityStateManager.onNetflixActivityStart(this)
  }

  override fun onStop() {
    super.onStop()
    NetflixActivityStateManager.onNetflixActivityStop(this)
  }

  /**
   * Local broadcast, so only receivers in this process get it, including this activity's own
   * receiver.
   */
  fun sendFinishNetflixActivitiesBroadcast() {
    val intent = Intent("com.netflix.ACTION_FINISH_ACTIVITY")
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
  }

  /**
   * Starts a render navigation level session.
   */
  open fun startRenderNavigationLevelSession() {
    renderSessionTracker.start()
  }

  /**
   * No tracking info by default.
   */
  override fun trackingInfo(): TrackingInfo? {
    return null
  }

  /**
   * Records the session key carried by [intent]. When the activity finishes, its result is
   * sent to every recorded key. Throws if the intent carries no session key.
   */
  private fun trackSessionKey(intent: Intent) {
    // checkNotNull throws IllegalStateException with this message when the extra is absent.
    val sessionKey = checkNotNull(intent.getStringExtra("netflixActivitySessionKey")) {
      "NetflixActivity$netflixActivityName was started without providing a unique id. " +
          "Please include, \"netflixActivitySessionKey\" in your intent extras."
    }

    // mutableSetOf keeps insertion order, so the log and the notify loop follow the order keys
    // arrived.
    sessionKeys.add(sessionKey)

    Log.d("netflixActivity", "Intent tracking activity session with Id: $sessionKey")
    Log.d("netflixActivity", "Current session keys: $sessionKeys")
  }

  /**
   * Initialized at construction, before onCreate reads or writes it, though declared after its
   * first use.
   */
  private val sessionKeys = mutableSetOf<String>()

  companion object {
    // Null while no platform exists; the repository is consulted only after the platform is
    // created.
    private fun localeFor(context: Context): Locale? {
      val netflixPlatform = NetflixPlatformProvider.netflixPlatformProperty
      return if (netflixPlatform == null) {
        Log.w("netflixActivity", "netflix platform is null")
        null
      } else {
        LocaleRepository.getInstance(context).appLocale
      }
    }

    /**
     * Puts the session key that a NetflixActivity expects into this intent.
     */
    fun Intent.addNetflixActivitySessionKey(netflixActivitySessionKey: String): Intent =
        putExtra("netflixActivitySessionKey", netflixActivitySessionKey)
  }
}
