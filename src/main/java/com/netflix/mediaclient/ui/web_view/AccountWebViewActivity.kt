/*
 * Hosts a web page that ExternalLinkActivity loads, reports it as the account settings screen, and
 * lets the page's own scripts close it. Callers go through the companion's startActivity, which
 * checks the URL, puts it in the intent under the "url" extra, adds the session key and launches.
 * In onCreate the JavaScript bridge is registered on the web view only after super.onCreate
 * returns, so binding is touched after the parent's setup has run.
 */
package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.util.StringUtils

open class AccountWebViewActivity : ExternalLinkActivity() {
    override fun getUiScreen(): AppView =
        AppView.accountSettings

    override fun getNetflixActivityResult(): NetflixActivityResult =
        NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Page scripts reach the bridge as the global object nfandroid, for example by calling
        // nfandroid.exit().
        binding.externalWebView.addJavascriptInterface(ResponseToastJSBridge(), "nfandroid")
    }

    inner class ResponseToastJSBridge {

        // Exposed to page scripts through the "nfandroid" interface
        @JavascriptInterface
        fun exit() {
            // Guarding on isFinishing means repeated exit calls from the page request finish only
            // while the activity is not already finishing.
            if (!this@AccountWebViewActivity.isFinishing)
                this@AccountWebViewActivity.finish()
        }
    }

    companion object : LogTag("AccountWebViewActivity") {
        fun startActivity(activity: Activity, url: String, netflixActivitySessionKey: String) {
            val intent = buildIntent(activity, url)
            // The session key is attached before launch so the new activity receives it with the
            // URL.
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            activity.startActivity(intent)
        }

        private fun buildIntent(context: Context, url: String) : Intent {
            // Both checks throw IllegalArgumentException; a non-network URL such as a file or
            // javascript URL fails the second check.
            require(!StringUtils.isEmpty(url))  { "URL is empty!" }
            require(URLUtil.isNetworkUrl(url)) { "Url $url is not a network URL!" }
            return Intent(context, AccountWebViewActivity::class.java).apply {
                putExtra("url", url)
            }
        }

    }
}
