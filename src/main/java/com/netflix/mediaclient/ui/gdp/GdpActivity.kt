package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import org.json.JSONException

/**
 * Hosts the game details page ([GdpFragment]) of one game, with the tracking info of the place the
 * game was picked from. Whoever waits on its session key gets EndUiFlow when it closes.
 */
class GdpActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.GamesDetailPageActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = AppView.gameDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            // Tracking info that is not a game's (no videoId, rank ...) is not passed on.
            val gameTrackingInfo = intent.getStringExtra(EXTRA_TRACKING_INFO)?.let {
                try {
                    GameTrackingInfo.fromJson(it)
                } catch (e: JSONException) {
                    null
                }
            }
            val fragment = GdpFragment.newInstance(
                intent.getIntExtra(EXTRA_TITLE_ID, -1),
                intent.getStringExtra(EXTRA_SHARED_METADATA_UUID),
                gameTrackingInfo,
            )
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, GdpFragment.TAG)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_TITLE_ID = "GdpActivity_title_id"
        private const val EXTRA_SHARED_METADATA_UUID = "GdpActivity_shared_metadata_uuid"
        private const val EXTRA_TRACKING_INFO = "GdpActivity_tracking_info"

        fun startGdpActivity(
            activity: NetflixActivity,
            sessionKey: String,
            titleId: Int,
            sharedMetadataUuid: String?,
            trackingInfo: TrackingInfo,
        ) {
            val intent = Intent(activity, GdpActivity::class.java)
            intent.putExtra(EXTRA_TITLE_ID, titleId)
            intent.putExtra(EXTRA_SHARED_METADATA_UUID, sharedMetadataUuid)
            intent.putExtra(EXTRA_TRACKING_INFO, trackingInfo.toJSONObject().toString())
            intent.addNetflixActivitySessionKey(sessionKey)
            activity.startActivity(intent)
        }
    }
}
