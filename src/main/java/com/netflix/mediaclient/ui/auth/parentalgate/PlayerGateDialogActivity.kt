/*
 * Hosts the player parental gate as a standalone activity and lets suspending callers launch it
 * and await its outcome. The companion's showIfConfigured checks whether the gate is enabled for
 * the location. showParentalGateAndWaitForResult starts this activity under a session key and
 * suspends on NetflixActivityResultHolder for that key. onCreate passes the location from the
 * intent extra to PlayerGateDialog, whose callbacks store an EndParentalGate result and finish.
 * getNetflixActivityResult reports that result, or EndUiFlow when neither callback ran.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.menu.MenuActivity

class PlayerGateDialogActivity : SdkBaseActivity() {
    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.Unknown

    override fun getUiScreen(): AppView = AppView.parentalControlsModal

    /**
     * Set only by the dialog callbacks in onCreate. It stays null if the activity ends any other
     * way, which getNetflixActivityResult turns into EndUiFlow.
     */
    private var activityResult: NetflixActivityResult? = null

    /**
     * Reads the extra that launchActivity writes under the same key. A missing extra, or one of
     * another type, falls back to IN_GAME_MENU, so tracking and the dialog get a location either
     * way.
     */
    private fun playerGateLocation(): PlayerGateLocation = intent.getSerializableExtra(
        "PlayerGateDialogActivity_player_gate_location",
    ) as? PlayerGateLocation ?: PlayerGateLocation.IN_GAME_MENU

    override fun getNetflixActivityResult(): NetflixActivityResult = activityResult ?: NetflixActivityResult.EndUiFlow

    override fun trackingInfo(): TrackingInfo = playerGateLocation().toTrackingInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both callbacks record the outcome before calling finish(), so the result is already set
        // when the activity ends.
        PlayerGateDialog.showIfConfigured(
            fragmentManager = supportFragmentManager,
            playerGateLocation = playerGateLocation(),
            appView = null,
            onSuccess = {
                activityResult = NetflixActivityResult.EndParentalGate(
                    result = ParentalGateResult.Passed,
                )
                finish()
            },
            onCanceled = {
                activityResult = NetflixActivityResult.EndParentalGate(
                    result = ParentalGateResult.Failed,
                )
                finish()
            },
        )
    }

    companion object {
        private fun Context.openMenuSettings() {
            MenuActivity.startMenuSettingsActivity(
                context = this,
                netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate("menuSettingsActivity"),
            )
        }

        /**
         * When the gate is not enabled for this location, menu settings open straight away.
         * Otherwise the gate is shown and awaited, and settings open only on Passed, so a Failed
         * result opens nothing.
         */
        suspend fun showIfConfigured(
            context: Context,
            playerGateLocation: PlayerGateLocation,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
        ) {
            if (!PlayerGateConfigProvider.playerGateConfigProvider.isLocationEnabled(playerGateLocation)) {
                context.openMenuSettings()
                return
            }
            val result = showParentalGateAndWaitForResult(
                context = context,
                playerGateLocation = playerGateLocation,
                newTask = newTask,
                netflixActivitySessionKey = netflixActivitySessionKey,
            )
            if (ParentalGateResult.Passed == result) {
                context.openMenuSettings()
            }
        }

        /**
         * Launches the activity inside the wait block and suspends until a result arrives for
         * netflixActivitySessionKey. Any result that is not an EndParentalGate maps to Failed;
         * this includes the EndUiFlow fallback.
         */
        suspend fun showParentalGateAndWaitForResult(
            context: Context,
            playerGateLocation: PlayerGateLocation,
            netflixActivitySessionKey: String,
            newTask: Boolean = false,
        ): ParentalGateResult = (
            NetflixActivityResultHolder.waitForNetflixActivityResult(
                netflixActivitySessionKey,
            ) {
                launchActivity(
                    context = context,
                    playerGateLocation = playerGateLocation,
                    netflixActivitySessionKey = netflixActivitySessionKey,
                    newTask = newTask,
                )
            } as? NetflixActivityResult.EndParentalGate
            )?.result ?: ParentalGateResult.Failed

        private fun launchActivity(
            context: Context,
            playerGateLocation: PlayerGateLocation,
            netflixActivitySessionKey: String,
            newTask: Boolean,
        ) {
            val intent = Intent(context, PlayerGateDialogActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on
            // Android, so callers outside an activity pass newTask = true.
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("PlayerGateDialogActivity_player_gate_location", playerGateLocation)
            // The same key that the caller waits on in waitForNetflixActivityResult is attached to
            // the intent here.
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            context.startActivity(intent)
        }
    }
}
