package com.netflix.mediaclient.util

import android.content.Context

/**
 * The web sign-up page that the copy-link sign-up screen shows, copies or opens; hands on to
 * [ProcFileReader] (its host per API stack and its query parameters).
 */
object SignupUrlBuilder {
    private const val SIGNUP_PATH = "signup"

    /** The sign-up page on the web host of the device's API stack, with no parameters. */
    @JvmStatic
    fun defaultUrl(context: Context): String = ProcFileReader.baseUrl(context) + SIGNUP_PATH

    /**
     * [endpoint] with the auto-login [token] (so the page opens signed in) and the app-source
     * parameters; [heap] says whether the page is opened inside the app (false for a link the
     * player copies to a browser).
     */
    @JvmStatic
    fun buildUrl(endpoint: String, token: String, heap: Boolean): String =
        ProcFileReader.buildUrl(baseUrl = endpoint, nfToken = token, inApp = heap)
}
