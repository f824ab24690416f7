/*
 * Reacts to user status changes for a websocket bridge held in a companion field. An invalid
 * account or a logout stops the bridge, and a successful profile change forwards onProfileChange
 * to it. Until assignListener is called, a stop only logs a warning and profile changes are
 * ignored.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent

class WebsocketUserListener : SimpleUserStatusListener() {

    override fun onAccountInvalid() {
        Log.d(logTag, " handleAccountInvalid onAccountInvalid ")
        closeWebsocket()
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
        Log.d(logTag, " handleAccountInvalid onLogout $logoutReason")
        closeWebsocket()
    }

    private fun closeWebsocket() {
        val listener = websocketListener
        listener?.let {
            listener.stop()
            return
        }
        Log.w(logTag, "onUserAccountDeactivated:: websocketProxy is null?")
    }

    override fun onProfileChange(status: Boolean) {
        Log.d(logTag, "onProfileSelectionResultStatus $status")
        if (status) {
            val listener = websocketListener
            listener?.let { listener.onProfileChange() }
            return
        }
    }

    companion object : LogTag("nf_websocket_user") {
        /**
         * The field is shared by every instance, so the last assignListener call wins.
         */
        private var websocketListener: WebsocketBridgeImpl? = null
        fun assignListener(listener: WebsocketBridgeImpl) {
            websocketListener = listener
        }
    }
}
