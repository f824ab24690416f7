package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StatusBundles
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

/**
 * Shows the SDK's error screen ([SdkErrorFragment]) for the status carried in its intent, and
 * carries out the action the player picks there: kill the app, close the screen, retry the access
 * check, go to the store, find more games, or sign out.
 */
class SdkErrorActivity : SdkBaseActivity(), SdkErrorFragment.Listener {

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = AppView.errorDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_error_activity)
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            val status = StatusBundles.fromIntent(intent, getLastErrorCodeValue(this))
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SdkErrorFragment.newInstance(status), SdkErrorFragment.TAG)
                .commit()
        }
    }

    override fun onKillApp(reason: String) {
        killApp(reason)
    }

    override fun onFinish() {
        finish()
    }

    override fun onRetry() {
        doCheckAuth()
    }

    override fun onGoPlayStoreAndRetry() {
        goPlayStoreAndCheckAuth("App update required")
    }

    override fun onFindMoreNetflixGames(reason: String) {
        openFindMoreNetflixGames(reason)
        finish()
    }

    /**
     * Signs the player out; the base activity closes the screen once the logout is reported.
     */
    override fun onLogout() {
        val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.getAgent(UserAgent::class.java)
        if (userAgent == null) {
            Log.w(TAG, "onLogout: no UserAgent, closing the error screen")
            finish()
            return
        }
        lifecycleScope.launch {
            val status = userAgent.logoutUser()
            Log.i(TAG, "onLogout: logout ended with $status")
            finish()
        }
    }

    companion object {
        private const val TAG = "SdkErrorActivity"

        /** Preference holding the status code of the last error screen that was started. */
        private const val PREF_LAST_ERROR_CODE = "sdk_error_last_status_code"

        /**
         * Starts the error screen for the status in [bundle] (see [StatusBundles.fillBundle]);
         * its end is reported under [sessionKey]. The status code is remembered as the last error.
         */
        @JvmStatic
        fun startSdkErrorActivity(context: Context, bundle: Bundle, sessionKey: String) {
            PreferenceUtils.putIntPref(
                context,
                PREF_LAST_ERROR_CODE,
                bundle.getInt("status_code_int_value", StatusCode.UNKNOWN.getValue())
            )
            val intent = Intent(context, SdkErrorActivity::class.java)
                .putExtras(bundle)
                .addNetflixActivitySessionKey(sessionKey)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * The status code value of the last error screen that was started ([StatusCode.UNKNOWN]
         * when none was): the code an error screen shows when its arguments carry none.
         */
        @JvmStatic
        fun getLastErrorCodeValue(context: Context): Int =
            PreferenceUtils.getIntPref(context, PREF_LAST_ERROR_CODE, StatusCode.UNKNOWN.getValue())
    }
}
