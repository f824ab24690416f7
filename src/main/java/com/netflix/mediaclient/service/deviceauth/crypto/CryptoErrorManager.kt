/*
 * Maps crypto and DRM throwables to a Status and records each error as a logged drm event, plus a
 * log entry and, when a throwable is present, a handled-exception crash report. The companion
 * keeps a 15-minute throttle whose last-error timestamp lives in preferences. shouldSuppress
 * applies that throttle only to the three MediaDrm key failure codes. clearLastError deletes the
 * timestamp so the next key failure is reported again.
 */
package com.netflix.mediaclient.service.deviceauth.crypto

import android.content.Context
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Clock
import com.netflix.games.performance.crashreporting.CrashReporterProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.error.model.ErrorCategory
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Decides how we handle (record metrics and map to [Status]) crypto/DRM errors
 */
class CryptoErrorManager(private val context: Context, private val logger: ClLogger) :
    ErrorMetrics {
    /**
     * Branches are tried in order, so the three MSL key exceptions get their own statuses before
     * the broad RuntimeException branch can match them.
     */
    override fun toStatus(throwable: Throwable): Status {
        return when (throwable) {
            is KeyRequestFailedException -> StatusConstants.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST
            is ProvideKeyResponseFailedException -> StatusConstants.DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE
            is RestoreKeyFailedException -> StatusConstants.DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED
            is RuntimeException -> {
                // An UnknownHostException cause counts as no connectivity only when the device
                // also reports no network. With the network up, the same exception falls to the
                // generic CDM error.
                if (throwable.cause is UnknownHostException && !ConnectivityUtils.isNetworkConnected(context)) {
                    StatusConstants.NO_CONNECTIVITY
                } else {
                    // Any other RuntimeException, and anything that is not a RuntimeException,
                    // ends in the same generic CDM status.
                    StatusConstants.DRM_FAILURE_CDM_GENERIC_ERROR
                }
            }
            else -> StatusConstants.DRM_FAILURE_CDM_GENERIC_ERROR
        }
    }

    /**
     * Every call logs one drm ErrorOccurred event. It carries the status name, its integer code as
     * text and the throwable's stack trace, along with the platform's session id and SDK type.
     */
    override fun recordError(category: ErrorCategory, statusCode: StatusCode, throwable: Throwable?) {
        logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.drm,
                null,
                ErrorDetails(
                    statusCode.name,
                    statusCode.intValue().toString(),
                    false,
                    Log.getStackTraceString(throwable),
                    null
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
        // With a throwable, it is logged against the status and also sent to the crash reporter as
        // handled. Without one, only an error line naming the status is written.
        if (throwable != null) {
            Log.logException(
                TAG,
                statusCode.toString(),
                throwable
            )

            CrashReporterProvider.get()
                .logHandledException(throwable)
        } else {
            Log.logError(TAG, statusCode.toString())
        }
    }

    companion object {
        private const val TAG = "nf_cryptoErrorManager"

        /**
         * Window used for time-based throttling of crypto errors.
         */
        private val throttleWindowMillis = TimeUnit.MINUTES.toMillis(15)

        /**
         * The duration in milliseconds that throttles the crypto error.
         */
        fun throttleWindow() = throttleWindowMillis

        /** Returns true if an error has occurred within past [throttleWindowMillis] and records the
         * timestamp for the current error.
         */
        @Suppress("Detekt.ReturnCount")
        private fun hasRecentError(context: Context?): Boolean {
            // Without a context no timestamp can be read or stored, so nothing is suppressed.
            if (context == null) return false
            val now = Clock.currentTimeMillis()
            // The default of 0 means no earlier error is stored, and the check below treats that
            // as not recent.
            val lastPlaying = PreferenceUtils.getLongPref(context, "nf_drm_last_error_timestamp", 0)
            // The new time is stored before comparing, so every check restarts the window. With
            // errors at minutes 0, 10 and 20, the first is reported, while the second (10 < 0+15)
            // and the third (20 < 10+15) are suppressed.
            PreferenceUtils.putLongPref(context, "nf_drm_last_error_timestamp", now)
            // The comparison is strict, so an error exactly 15 minutes after the last one is not
            // suppressed.
            return lastPlaying != 0L && now < lastPlaying + throttleWindow()
        }

        /**
         * shouldSuppress checks this first with &&, so the stored timestamp is only read and
         * overwritten for these three codes. Any other code leaves it untouched.
         */
        private fun isDrmKeyFailure(statusCode: StatusCode) = when (statusCode) {
            StatusCode.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST, StatusCode.DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE,
            StatusCode.DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED
            -> true
            else -> false
        }

        /** Returns true if error record should be suppressed */
        fun shouldSuppress(context: Context?, statusCode: StatusCode) =
            isDrmKeyFailure(statusCode) && hasRecentError(context)

        /**
         * Clears the recorded error timestamp
         */
        @JvmStatic
        fun clearLastError(context: Context) {
            // After removal the next key failure finds no stored time and is not suppressed.
            PreferenceUtils.removePref(context, "nf_drm_last_error_timestamp")
        }
    }
}
