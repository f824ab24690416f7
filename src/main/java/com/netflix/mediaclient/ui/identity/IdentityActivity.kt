package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.toTrackingInfo
import org.json.JSONObject

/**
 * Hosts the game handle screen ([IdentityFragment]). Forced means the profile has no handle yet and
 * must create one (a creation screen); otherwise the player edits the handle it has. The screen that
 * opened it is reported in the tracking info. Whoever waits on its session key gets EndUiFlow when it
 * closes.
 */
class IdentityActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.IdentityActivity

    private val isForced: Boolean
        get() = intent.getBooleanExtra(EXTRA_FORCED, false)

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = if (isForced) AppView.createPublicHandle else AppView.editPublicHandle

    override fun trackingInfo(): TrackingInfo =
        JSONObject().put("origination", intent.getStringExtra(EXTRA_ORIGINATION)).toTrackingInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, IdentityFragment.newInstance(), IdentityFragment.TAG)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_FORCED = "IdentityActivity_forced"
        private const val EXTRA_ORIGINATION = "IdentityActivity_origination"

        fun startIdentityCreationActivity(
            activity: Activity,
            forced: Boolean,
            origination: AppView?,
            sessionKey: String,
        ) {
            val intent = Intent(activity, IdentityActivity::class.java)
            intent.putExtra(EXTRA_FORCED, forced)
            intent.putExtra(EXTRA_ORIGINATION, origination?.name)
            intent.addNetflixActivitySessionKey(sessionKey)
            activity.startActivity(intent)
        }
    }
}
