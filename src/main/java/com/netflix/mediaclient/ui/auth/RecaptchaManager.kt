package com.netflix.mediaclient.ui.auth

import androidx.activity.ComponentActivity
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

/**
 * The login screen's reCAPTCHA check: whether this device can run it ([canDoRecaptcha]) and one
 * "login" check per [getRecaptcha] call, run by a [RecaptchaRequestHandler] bound to [activity].
 */
class RecaptchaManager(private val activity: ComponentActivity) {

    /**
     * The outcome of one check: the [token] on success, else the [error] code text; [responseTime]
     * is the time the check took in milliseconds (-1 when not measured), [status] its status.
     */
    data class RecaptchaResponse(
        val token: String?,
        val error: String?,
        val responseTime: Int,
        val status: Status,
    )

    /** Told once per [getRecaptcha] call, on the main thread. */
    interface RecaptchaResponseCallback {
        fun onRecaptchaResponse(response: RecaptchaResponse)
    }

    /** True when Google Play services are installed, recent enough and available. */
    fun canDoRecaptcha(): Boolean = RecaptchaRequestHandler.canDoRecaptcha(activity) == StatusCode.OK

    /** Runs a check; a device that cannot run one gets an error response instead of a token. */
    fun getRecaptcha(callback: RecaptchaResponseCallback) {
        RecaptchaRequestHandler(activity, callback).execute()
    }
}
