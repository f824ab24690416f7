package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.R

/**
 * Helpers that render user-facing error messages with the error code appended.
 */
object ErrorMessages {

    @JvmStatic
    fun formatMessage(context: Context, message: String?, code: String?): String = when {
        // Layout: message, then StringUtils.LINE_SEPARATOR, then the localized error_code
        // string with code filled in.
        message != null && code != null -> message + StringUtils.LINE_SEPARATOR + context.getString(R.string.error_code, code)
        // Code only: just the error_code string. With neither, the result is "".
        code != null -> context.getString(R.string.error_code, code)!!
        else -> message ?: ""
    }

    @JvmStatic
    fun formatMessageRes(context: Context, res: Int, code: String): String {
        // Same layout as formatMessage with both parts present, but the message comes from res.
        return context.getString(res) + StringUtils.LINE_SEPARATOR + context.getString(R.string.error_code, code)
    }

    /**
     * Renders code and name of [statusCode] on one line when enabled, otherwise its default string form.
     */
    @JvmStatic
    fun statusText(statusCode: StatusCode): String {
        // The format is chosen on every call: code and name in debug builds.
        return if (DebugConfig.isDebugBuild()) {
            "StatusCode: [code: ${statusCode.diff()}, name: ${statusCode.name}]"
        } else {
            statusCode.toString()
        }
    }
}
