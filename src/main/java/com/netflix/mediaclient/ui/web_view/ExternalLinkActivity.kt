package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ExternalWebBinding

/**
 * Shows a web page (help, privacy, community guidelines, account settings) inside the SDK: a
 * toolbar whose back arrow closes the screen, over the page; the logo shows until the page has
 * loaded.
 */
open class ExternalLinkActivity : NetflixActivity() {

    protected lateinit var binding: ExternalWebBinding

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.ExternalLinkActivity

    override fun getNetflixActivityResult(): NetflixActivityResult? = NetflixActivityResult.EndUiFlow

    /** The view the page stands for in client logging, as the opener gave it. */
    override fun getUiScreen(): AppView? =
        intent.getStringExtra(EXTRA_APP_VIEW)?.let { name -> AppView.entries.firstOrNull { it.name == name } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExternalWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webToolbar.setNavigationIcon(R.drawable.ic_hawkins_arrow_left_standard_automirrored)
        binding.webToolbar.setNavigationOnClickListener { finish() }

        val webView = binding.externalWebView
        @Suppress("SetJavaScriptEnabled")
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // The page replaces the logo once it has loaded.
                binding.flipper.displayedChild = binding.flipper.indexOfChild(webView)
            }
        }
        val url = intent.getStringExtra(EXTRA_URL)
        if (url == null) {
            Log.w(TAG, "started without a URL")
            finish()
            return
        }
        webView.loadUrl(url)
    }

    companion object {
        private const val TAG = "ExternalLinkActivity"
        private const val EXTRA_URL = "url"
        private const val EXTRA_PLAYER_ID = "player_id"
        private const val EXTRA_APP_VIEW = "app_view"

        /**
         * Opens [url] in the SDK's web screen; [appView] is the view it stands for in client
         * logging and [playerId] the current profile's player id (null when none), kept with the
         * screen's intent. [newTask] (or a context that is not an activity) starts it in a new
         * task.
         */
        @JvmStatic
        @JvmOverloads
        fun startActivity(
            context: Context,
            url: String,
            playerId: String?,
            appView: AppView,
            netflixActivitySessionKey: String,
            newTask: Boolean = false,
        ) {
            val intent = Intent(context, ExternalLinkActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_PLAYER_ID, playerId)
                .putExtra(EXTRA_APP_VIEW, appView.name)
                .addNetflixActivitySessionKey(netflixActivitySessionKey)
            if (newTask || context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
