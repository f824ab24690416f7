/*
 * Converts a Status to and from a Bundle under three fixed keys. fillBundle and fromBundle
 * round-trip the status code, the show-message flag and the display message. fromIntent and
 * toBundle wrap them for intents and for new bundles.
 */
package com.netflix.mediaclient.util

import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants

object StatusBundles {

    @JvmStatic
    fun fromBundle(bundle: Bundle, defaultStatusCodeValue: Int): Status {
        val statusCodeValue = bundle.getInt("status_code_int_value", defaultStatusCodeValue)
        val statusCode = StatusCode.fromValue(statusCodeValue)
        // A code value with no matching StatusCode returns UNKNOWN early, and the message keys are
        // then not read.
        val status = statusCode?.let { NetflixStatus(it) } ?: return StatusConstants.UNKNOWN
        status.setShowMessage(
            bundle.getBoolean(
                "status_code_should_show_message",
                false
            )
        )
        // A missing key leaves the display message null.
        status.setDisplayMessage(bundle.getString("status_code_should_display_message"))
        return status
    }

    @JvmStatic
    fun fillBundle(status: Status, bundle: Bundle) {
        bundle.putInt("status_code_int_value", status.getStatusCode().getValue())
        bundle.putBoolean(
            "status_code_should_show_message",
            status.shouldShowMessage()
        )
        bundle.putString(
            "status_code_should_display_message",
            status.getDisplayMessage()
        )
    }

    @JvmStatic
    fun fromIntent(intent: Intent, defaultStatusCodeValue: Int): Status {
        // An intent without extras reads as an empty bundle, which yields defaultStatusCodeValue.
        val bundle = intent.extras ?: Bundle()
        return fromBundle(bundle, defaultStatusCodeValue)
    }

    fun Status.toBundle(): Bundle {
        val bundle = Bundle()
        fillBundle(this, bundle)
        return bundle
    }

}
