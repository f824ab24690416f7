package com.netflix.mediaclient.ui.thirdpartylicense

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.nfgsdk.R

/**
 * Shows the third-party libraries the SDK ships with and their licences
 * (res/raw/third_party_licenses.html) in the SDK's web screen, titled "Open source licenses".
 */
class ThirdPartyLicenseActivity : ExternalLinkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webToolbar.setTitle(R.string.open_source_licenses_title)
    }

    companion object {
        private const val LICENSES_URL = "file:///android_res/raw/third_party_licenses.html"

        /** The intent extra ExternalLinkActivity loads the page from. */
        private const val EXTRA_URL = "url"

        /** [newTask] (or a context that is not an activity) starts the screen in a new task. */
        @JvmStatic
        fun startActivity(context: Context, newTask: Boolean, netflixActivitySessionKey: String) {
            val intent = Intent(context, ThirdPartyLicenseActivity::class.java)
                .putExtra(EXTRA_URL, LICENSES_URL)
                .addNetflixActivitySessionKey(netflixActivitySessionKey)
            if (newTask || context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
