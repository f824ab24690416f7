package com.netflix.nfgsdk.internal.session

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.gameplay.GameplayTracker
import com.netflix.nfgsdk.internal.gameplay.InputDeviceMonitor

/**
 * The platform's "GameSession" agent (its constructor takes the arguments NetflixPlatformFactory
 * loads it with). Once the user agent is up it tracks gameplay: [GameSessionLogger] starts and
 * stops the game with the app and SDK screen state and sends the heartbeats, [GameplayTracker]
 * logs them with the game play session id, which [sessionId] hands out. External controllers are
 * reported from the first game start on.
 */
class GameSessionAgent(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    clLogger: ClLogger,
    private val userAgent: UserAgent,
) : ServiceAgent(clientContext, dependencies, clLogger), GameSession, GameStateListener {

    override val agentName = "GameSession"

    private val tracker = GameplayTracker(context)
    private var sessionLogger: GameSessionLogger? = null
    private var inputDeviceMonitor: InputDeviceMonitor? = null

    override fun doInit() {
        Log.d(TAG, "init, user signed in: ${userAgent.isUserLoggedIn()}")
        sessionLogger = GameSessionLogger(agentRepository, tracker, this)
        initCompleted(StatusConstants.OK)
    }

    override fun sessionId(): String? = tracker.sessionId()

    override fun onGameStarted() {
        if (inputDeviceMonitor == null) {
            inputDeviceMonitor = InputDeviceMonitor(context) { tracker.sessionId() }
        }
    }

    private companion object {
        const val TAG = "nf_gameSession"
    }
}
