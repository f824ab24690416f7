/*
 * Sends web page console output to the app's debug log, with the script line and source attached
 * to each message.
 */
package com.netflix.mediaclient.ui.web_view

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag

class SocialWebChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val alteredMessage = (consoleMessage.message()
                + " -- From line "
                + consoleMessage.lineNumber()
                + " of "
                + consoleMessage.sourceId())
        Log.d(logTag, alteredMessage)

        // Returning true marks the message as handled.
        return true
    }

    companion object : LogTag("nf_SocialWebChromeClient")
}
