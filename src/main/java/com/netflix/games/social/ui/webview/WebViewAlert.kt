/*
 * Holds an alert the web page asks native code to show, filled from JSON by Gson through the
 * SerializedName keys, with private setters so outside code only reads the fields. The raw JSON
 * text is kept separately via setAlertAsString, and equals, hashCode and toString compare or print
 * every field including that text.
 */
package com.netflix.games.social.ui.webview

import com.google.gson.annotations.SerializedName

class WebViewAlert {
    @SerializedName("alertId")
    var alertId: Number? = null
        private set

    /**
     * Gson writes fields reflectively and leaves a lateinit field unset when its key is missing;
     * reading it then throws UninitializedPropertyAccessException.
     */
    @SerializedName("contentTitle")
    lateinit var contentTitle: String
        private set

    @SerializedName("contentDescription")
    lateinit var contentDescription: String
        private set

    @SerializedName("primaryButtonText")
    lateinit var primaryButtonText: String
        private set

    @SerializedName("primaryButtonType")
    lateinit var primaryButtonType: AlertType
        private set

    @SerializedName("secondaryButtonText")
    var secondaryButtonText: String? = null
        private set

    @SerializedName("secondaryButtonType")
    var secondaryButtonType: AlertType? = null
        private set

    /**
     * Must be set through setAlertAsString before getAlertAsString, equals, hashCode or toString
     * are called, since each reads it.
     */
    private lateinit var alertAsString: String

    fun setAlertAsString(
        string: String,
    ) {
        alertAsString = string
    }

    fun getAlertAsString(): String {
        return alertAsString
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewAlert) return false

        if (alertId != other.alertId) return false
        if (contentTitle != other.contentTitle) return false
        if (contentDescription != other.contentDescription) return false
        if (primaryButtonText != other.primaryButtonText) return false
        if (primaryButtonType != other.primaryButtonType) return false
        if (secondaryButtonText != other.secondaryButtonText) return false
        if (secondaryButtonType != other.secondaryButtonType) return false
        if (alertAsString != other.alertAsString) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines fields in the same order equals compares them, multiplying by 31 at each step,
        // with null optional fields adding 0.
        var result = alertId?.hashCode() ?: 0
        result = 31 * result + contentTitle.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + primaryButtonText.hashCode()
        result = 31 * result + primaryButtonType.hashCode()
        result = 31 * result + (secondaryButtonText?.hashCode() ?: 0)
        result = 31 * result + (secondaryButtonType?.hashCode() ?: 0)
        result = 31 * result + alertAsString.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebViewAlert(alertId=$alertId, contentTitle=$contentTitle, contentDescription=$contentDescription, " +
            "primaryButtonText=$primaryButtonText, primaryButtonType=$primaryButtonType, " +
            "secondaryButtonText=$secondaryButtonText, secondaryButtonType=$secondaryButtonType, " +
            "alertAsString=$alertAsString)"
    }
}
