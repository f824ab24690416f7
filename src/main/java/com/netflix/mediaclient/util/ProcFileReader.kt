/*
 * Builds WebView URLs and configures WebViews. The host is chosen per call by hostUrl from the
 * edge stack, and baseUrl and accountLiteUrl add a path to it. buildUrl fills in defaults and
 * passes everything to appendParams, which adds query parameters in a fixed order. configure locks
 * down a WebSettings instance, and enableWebDebugging acts only when the app is debuggable.
 */
package com.netflix.mediaclient.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import com.netflix.mediaclient.service.deviceauth.EdgeStack
import com.netflix.mediaclient.service.logging.ExceptionLogger
import java.io.UnsupportedEncodingException

/**
 * WebView helpers: URL construction, WebView settings and the debug flag.
 */
object ProcFileReader {

    /**
     * Host chosen per call from the API stack (EndpointUtils.getEdgeStack): STAGING, TEST and INT
     * get their develop hosts, and any other value gets the production host. There is no trailing
     * slash.
     */
    private fun hostUrl(context: Context): String = when (EndpointUtils.getEdgeStack(context)) {
        EdgeStack.STAGING ->
            "https://develop.staging.web.streaming.example"
        EdgeStack.TEST,
        EdgeStack.INT ->
            "https://develop.test.web.streaming.example"
        else ->
            "https://www.streaming.example"
    }

    /**
     * With the defaults, inapp=false is always sent, netflixsource=android is sent, and all the
     * nullable parameters are left out.
     */
    fun buildUrl(
        baseUrl: String,
        nfToken: String? = null,
        esn: String? = null,
        inApp: Boolean = false,
        includeAppSource: Boolean = true,
        gameId: String? = null,
        appVersion: String? = null,
        extra: String? = null,
        gameplaySessionId: String? = null
    ): String = appendParams(
        baseUrl, nfToken, esn, inApp, includeAppSource,
        gameId, appVersion, extra, gameplaySessionId
    )

    private fun appendParams(
        baseUrl: String,
        nfToken: String?,
        esn: String?,
        inApp: Boolean,
        includeAppSource: Boolean,
        gameId: String?,
        appVersion: String?,
        extra: String?,
        gameplaySessionId: String?
    ): String {
        // Any query already in baseUrl is kept, and the new parameters are appended after it.
        val builder: Uri.Builder = Uri.parse(baseUrl).buildUpon()
        try {
            if (includeAppSource) {
                builder.appendQueryParameter("netflixsource", "android")
            }
            // This parameter is always present, as the text true or false.
            builder.appendQueryParameter("inapp", java.lang.Boolean.toString(inApp))
            // A null value leaves the parameter out entirely rather than sending it empty. For
            // example, a base with no query and only nfToken "t" gives
            // ?netflixsource=android&inapp=false&nftoken=t&sdkversion=… in that order.
            if (nfToken != null) {
                builder.appendQueryParameter("nftoken", nfToken)
            }
            if (gameplaySessionId != null) {
                builder.appendQueryParameter("gameplaySessionId", gameplaySessionId)
            }
            if (esn != null) {
                builder.appendQueryParameter("esn", esn)
            }
            if (gameId != null) {
                builder.appendQueryParameter("gameid", gameId)
            }
            if (appVersion != null) {
                builder.appendQueryParameter("appversion", appVersion)
            }
            // This is appended last on every call, with a fixed value.
            builder.appendQueryParameter("sdkversion", "1.10.1+62.5a65edf5")
        } catch (e: UnsupportedEncodingException) {
            ExceptionLogger.logHandledException(Throwable("should not happen", e))
        }
        return builder.build().toString()
    }

    /**
     * hostUrl has no trailing slash, so one is added here.
     */
    fun baseUrl(context: Context): String = hostUrl(context) + "/"

    fun accountLiteUrl(context: Context): String = hostUrl(context) + "/youraccountlite"

    @JvmStatic
    @SuppressLint("SetJavaScriptEnabled")
    fun configure(settings: WebSettings) {
        // JavaScript is the only capability turned on. File and content access, popups, multiple
        // windows, zoom, form data and password saving are all turned off.
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.allowFileAccess = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setSupportMultipleWindows(false)
        settings.allowContentAccess = false
        settings.setSaveFormData(false)
        settings.savePassword = false
    }

    /** Only for debuggable builds; makes the WebView inspectable from Chrome DevTools. */
    @JvmStatic
    fun enableWebDebugging(context: Context) {
        // Debuggability is read from the application's flag bit, not a build constant.
        // WebView.setWebContentsDebuggingEnabled applies to every WebView in the process.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }
}
