/*
 * Starts a Logger session for a performance test run, built from the run id, scenario and data run
 * id read from preferences, and keeps the returned session in pftSession. When
 * log_game_play_events is "true" it also writes the run id to pft_game_session_id, which
 * GameSessionId then returns in place of a random UUID. In that case it starts a session even if
 * one is already held.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.action.pft.RunTest
import com.netflix.cl.model.pft.RunType
import com.netflix.cl.model.pft.SourceCodeReference
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils

object PftHelper {
    private const val TAG = "nf_PftHelper"
    /**
     * Shared across the process because this is an object. It is non-null once a session was
     * started, which keeps the second branch from starting another.
     */
    private var pftSession: Long? = null

    /**
     * Starts a pft session.
     */
    @JvmStatic
    fun beginPftSession(context: Context?) {
        Log.d(TAG, "beginPftSession")
        val pftScenario = PreferenceUtils.getString(context, "pft_scenario", "")
        val pftRunId = PreferenceUtils.getString(context, "pft_id", null)
        val pftDtaRunId = PreferenceUtils.getString(context, "pft_dta_run_id", "")

        Log.i(TAG, "pftSession $pftSession pftRunId $pftRunId pftScenario: $pftScenario")
        val sourceCodeReference = SourceCodeReference(
            "release-ngp/1.10",
            "5a65edf5bb3fd3b8aa62d3cac8d79550b102f85b",
            "https://git.corp.example/corp/game-sdk.git",
        )
        val logGamePlayEvents = PreferenceUtils.getString(context, "log_game_play_events", null)
        if (logGamePlayEvents != null && logGamePlayEvents == "true") {
            // force the game session id
            Log.d(TAG, "nf_game_sessionId enabling pft fields for GamePlayEventsTest, forceGameSessionId: $pftRunId")
            PreferenceUtils.putString(context, "pft_game_session_id", pftRunId)
            val test = RunTest(
                null,
                RunType.development,
                sourceCodeReference,
                null,
                null,
                pftRunId,
                pftDtaRunId,
                pftScenario,
                null,
            )
            pftSession = Logger.startSession(test)
        } else if (pftSession == null && pftScenario != null && pftRunId != null) {
            val test = RunTest(
                null,
                RunType.development,
                sourceCodeReference,
                null,
                null,
                pftRunId,
                pftDtaRunId,
                pftScenario,
                null,
            )
            pftSession = Logger.startSession(test)
            Log.d(TAG, "pft session id: $pftSession")
            Log.d(TAG, "pft run id: $pftRunId")
        }
    }
}
