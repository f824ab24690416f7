/*
 * Reacts to each bridge status emitted by a flow. READY_FOR_INIT marks the bridge ready and starts
 * config setup, while ERROR and NONE mark it not ready.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import com.netflix.games.social.ui.webview.SocialBridgeStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class StatusCollector(private val owner: SocialUiAgentImpl) : FlowCollector<SocialBridgeStatus> {

    override suspend fun emit(value: SocialBridgeStatus) {
        Log.log("nf_socialUiAgentImpl", "socialBridgeStatus: $value")
        when (value) {
            SocialBridgeStatus.LOADING -> Unit
            // The launch uses the owner as its scope, so emit returns without waiting for config
            // setup to finish.
            SocialBridgeStatus.READY_FOR_INIT -> owner.setBridgeReady(true).also { (owner as CoroutineScope).launch { ReadyInitLauncher(owner)(this) } }
            SocialBridgeStatus.READY -> Unit
            SocialBridgeStatus.ERROR -> owner.setBridgeReady(false)
            SocialBridgeStatus.NONE -> owner.setBridgeReady(false)
        }
    }
}
