package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagHolder
import com.netflix.mediaclient.service.user.BaseUserAgentListener
import com.netflix.mediaclient.service.user.UserAgent

class WebsocketUserListener : BaseUserAgentListener() {

    override fun onAccountInvalid() {
        Log.d(logTag, " handleAccountInvalid onAccountInvalid ")
        closeWebsocket()
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
        Log.d(logTag, " handleAccountInvalid onLogout $logoutReason")
        closeWebsocket()
    }

    /**
     * Only the most recently assigned proxy is told; with none assigned the event is dropped with
     * a warning.
     */
    private fun closeWebsocket() {
        val listener = websocketListener
        listener?.let {
            listener.onUserAccountDeactivated()
            return
        }
        Log.w(logTag, "onUserAccountDeactivated:: websocketProxy is null?")
    }

    override fun onProfileChange(status: Boolean) {
        Log.d(logTag, "onProfileSelectionResultStatus $status")
        // A false status is ignored.
        if (status) {
            val listener = websocketListener
            listener?.let { listener.onProfileSelected() }
            return
        }
    }

    companion object : LogTagHolder("nf_websocket_user") {
        /**
         * Held in the companion, so one proxy is shared by every instance and each assignListener
         * call replaces it.
         */
        private var websocketListener: WebsocketProxy? = null
        fun assignListener(listener: WebsocketProxy) {
            websocketListener = listener
        }
    }
}
