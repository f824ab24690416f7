/*
 * Runs one reCAPTCHA "login" check for an activity and hands the result to a callback. execute
 * first checks Google Play Services, the platform and the user agent. It then fetches the login
 * configuration for a site key and a timeout, starts a watchdog on the main handler, and chains
 * Recaptcha init into execute. A token goes out through onExecuteSuccess, and every failure or
 * timeout goes through sendError. Both clear pendingCallback, so only the first outcome reaches
 * the caller. The instance observes the activity lifecycle from construction so that onDestroy can
 * close any handle it got.
 */
package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.google.android.gms.tasks.Task
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.NetflixStatus as CodeStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

internal class RecaptchaRequestHandler(
    val activity: ComponentActivity,
    caller: RecaptchaManager.RecaptchaResponseCallback
) : LifecycleObserver {

    companion object {
        private const val TAG = "nf_recaptcha"
        /**
         * Minimum Play Services version, compared against the package's long version code in
         * canDoRecaptcha.
         */
        const val MIN_RECAPTCHA_V3_VERSION = 20200525

        /**
         * Determine if this device has Google Play Services, a minimum version, and is up to date
         *
         * @param activity Activity to check; a finishing or destroyed one fails
         * @return StatusCode OK if all is well, an NGP code if anything is missing
         */
        fun canDoRecaptcha(activity: Activity): StatusCode {
            // Checked first, so a closing activity reports NGP_ACTIVITY_FINISHED without querying
            // the package manager.
            if (activity.isFinishing || activity.isDestroyed) {
                return StatusCode.NGP_ACTIVITY_FINISHED
            }
            return try {
                // A null package manager or null package info returns NGP_GPS_NOT_INSTALLED
                // through the elvis return, the same code as the NameNotFoundException caught
                // below.
                val packageInfo =
                    activity.packageManager?.getPackageInfo("com.google.android.gms", 0)
                        ?: return StatusCode.NGP_GPS_NOT_INSTALLED
                Log.CompositeMetrics(
                    TAG,
                    "GPS packageInfo found=${PackageInfoCompat.getLongVersionCode(packageInfo)} needed=$MIN_RECAPTCHA_V3_VERSION"
                )
                // An installed package below the minimum stops here with NGP_GPS_OLD_VERSION,
                // before availability is asked.
                if (PackageInfoCompat.getLongVersionCode(packageInfo) < MIN_RECAPTCHA_V3_VERSION) {
                    StatusCode.NGP_GPS_OLD_VERSION
                } else {
                    // Only SUCCESS maps to OK; SERVICE_UPDATING gets its own code and every other
                    // result counts as ineligible.
                    when (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(activity)) {
                        ConnectionResult.SUCCESS -> StatusCode.OK
                        ConnectionResult.SERVICE_UPDATING -> StatusCode.NGP_GPS_UPDATING
                        else -> StatusCode.NGP_GPS_INELIGIBLE_OTHER
                    }
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                StatusCode.NGP_GPS_NOT_INSTALLED
            }
        }
    }

    /**
     * Set by onInitSuccess and read by onDestroy; it stays null when init never succeeded.
     */
    private var recaptchaHandle: RecaptchaHandle? = null
    /**
     * Spent once: onExecuteSuccess and sendError copy it and then null it. A later outcome, such
     * as a token after the watchdog fired, therefore posts a call on null that does nothing.
     */
    private var pendingCallback: RecaptchaManager.RecaptchaResponseCallback? = caller
    var caller = caller
    /**
     * Posted in execute and removed from the main handler whenever a result is sent.
     */
    private var timeoutRunnable: TimeoutRunnable? = null

    init {
        // Registering at construction is what lets onDestroy run when the activity is destroyed.
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.CompositeMetrics(TAG, "close $recaptchaHandle")
        // No handle means init never succeeded, so there is nothing to close.
        recaptchaHandle ?: return
        Recaptcha.getClient(activity).close(recaptchaHandle!!)
    }

    private fun onInitSuccess(recaptchaHandle: RecaptchaHandle, timeStart: Long) {
        // Stored before execute starts, so onDestroy can close it even while execute is pending.
        this.recaptchaHandle = recaptchaHandle
        Log.CompositeMetrics(TAG, "init onSuccess")

        val task = Recaptcha.getClient(activity).execute(
            recaptchaHandle,
            RecaptchaAction("login")
        )

        task.addOnSuccessListener { data ->
            onExecuteSuccess(timeStart, data)
        }.addOnFailureListener {
            onExecuteFailure(timeStart, it)
        }
    }

    private fun onExecuteSuccess(timeStart: Long, data: RecaptchaResultData) {
        Log.CompositeMetrics(TAG, "execute onSuccess")
        // Cancels the watchdog so it cannot report a timeout after the token arrived.
        timeoutRunnable?.let {
            ThreadUtils.mainHandler.removeCallbacks(it)
        }
        // Measured from when the configuration arrived; for example, timeStart 10000 and now 10850
        // give 850 ms.
        val callTime =
            (Clock.currentTimeMillis() - timeStart).toInt()
        val status: Status = com.netflix.mediaclient.android.app.StatusConstants.OK
        val response = RecaptchaManager.RecaptchaResponse(
            data.tokenResult,
            null,
            callTime,
            status
        )
        Log.CompositeMetrics(TAG, "sendSuccess $pendingCallback $response")
        val ping = pendingCallback
        pendingCallback = null
        // Posted so the callback always runs on the main thread, whichever thread delivered the
        // task result.
        ThreadUtils.mainHandler.post {
            ping?.onRecaptchaResponse(response)
        }
    }

    /**
     * callTimeIn stays -1 for failures with no timing, such as failed device checks or init
     * errors.
     */
    private fun sendError(status: Status, callTimeIn: Long = -1) {
        timeoutRunnable?.let {
            ThreadUtils.mainHandler.removeCallbacks(it)
        }
        // The error string is the status code's diff() value, the same value logged as the error
        // detail below.
        val response = RecaptchaManager.RecaptchaResponse(
            null,
            status.set().diff().toString(),
            callTimeIn.toInt(),
            status
        )
        Log.CompositeMetrics(TAG, "sendError $pendingCallback $response")

        // Every error, including timeouts and login-config failures, is logged as an identity
        // ErrorOccurred event before the callback is posted.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    status.set().name,
                    status.set().diff().toString(),
                    null,
                    null,
                    null
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )

        val ping = pendingCallback
        pendingCallback = null
        ThreadUtils.mainHandler.post {
            ping?.onRecaptchaResponse(response)
        }
    }

    private fun onInitFailure(err: Exception) {
        Log.set(TAG, err, "init onFailure")
        sendError(CodeStatus(StatusCode.NGP_GPS_INIT_ERROR))
    }

    private fun onExecuteFailure(timeStart: Long, err: Exception) {
        Log.set(TAG, err, "execute onFailure")
        val callTime =
            (Clock.currentTimeMillis() - timeStart)
        sendError(CodeStatus(StatusCode.NGP_GPS_EXECUTE_ERROR), callTime)
    }

    fun execute() {
        val result = canDoRecaptcha(activity)
        Log.CompositeMetrics(TAG, "canDoRecaptcha result=$result")
        // set() is true for failure codes
        if (result != StatusCode.OK) {
            sendError(CodeStatus(result))
            return
        }
        val netflixPlatform = NetflixPlatformProvider.getNetflixPlatform()
        // A missing platform and an uninitialized one both report NGP_PLATFORM_NOT_CREATED.
        if (netflixPlatform?.isInitialized() != true) {
            Log.set(TAG, "platform not ready ")
            sendError(CodeStatus(StatusCode.NGP_PLATFORM_NOT_CREATED))
            return
        }

        val userAgent = NetflixPlatformProvider.netflixPlatformProperty
            ?.services()?.getAgent(UserAgent::class.java)
        if (userAgent == null) {
            sendError(CodeStatus(StatusCode.NGP_PLATFORM_NOT_CREATED))
            return
        }
        userAgent.getNgpLoginConfiguration(
            null,
            object : UserAgent.NgpLoginConfigCallback {
                override fun onLoginConfigSuccess(response: NgpLoginConfigurationQuery.Data) {
                    // The configuration arrives asynchronously, so the activity may have closed
                    // since execute checked it.
                    if (activity.isFinishing || activity.isDestroyed) {
                        sendError(CodeStatus(StatusCode.NGP_ACTIVITY_FINISHED))
                        return
                    }
                    // ok to proceed
                    val config = response.ngpLoginConfiguration
                    val recaptchaConfig = config?.recaptchaConfiguration
                    val siteKey = recaptchaConfig?.siteKey
                    // Taken before init, so reported call times include init as well as execute.
                    val timeStart = Clock.currentTimeMillis()
                    // timeout in milliseconds, kept between 1000 and 3000
                    val timeoutMillis =
                        recaptchaConfig?.timeoutMs?.coerceAtLeast(1000)?.coerceAtMost(3000)
                            ?: 3000

                    // Without a site key, no watchdog is posted and init is never called.
                    if (siteKey == null) {
                        sendError(CodeStatus(StatusCode.NGP_NO_SITE_KEY))
                    } else {
                        // start watchdog timer
                        timeoutRunnable = TimeoutRunnable(timeoutMillis)
                        // The watchdog counts from the init request; if it fires before a token
                        // arrives, the caller gets NGP_GPS_TIME_OUT.
                        ThreadUtils.mainHandler.postDelayed(
                            timeoutRunnable!!, timeoutMillis.toLong()
                        )
                        Log.CompositeMetrics(TAG, "calling init $siteKey")
                        val task: Task<RecaptchaHandle> =
                            Recaptcha.getClient(activity).init(siteKey)
                        task.addOnSuccessListener { reCaptchaHandle ->
                            onInitSuccess(reCaptchaHandle, timeStart)
                        }.addOnFailureListener { err ->
                            onInitFailure(err)
                        }
                    }
                }

                override fun onLoginConfigFail(res: Status) {
                    // Passes the user agent's failure status through unchanged, with no call time.
                    sendError(res)
                }
            }
        )
    }

    /**
     * An inner class, so run() reaches this request's sendError and pendingCallback.
     */
    private inner class TimeoutRunnable(val timeout: Int) : Runnable {
        override fun run() {
            // Reports the configured limit as the call time; for example, 3000 when the
            // configuration gives no timeout.
            sendError(CodeStatus(StatusCode.NGP_GPS_TIME_OUT), timeout.toLong())
        }
    }
}
