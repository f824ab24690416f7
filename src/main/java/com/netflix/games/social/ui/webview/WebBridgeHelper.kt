/*
 * Builds each JavaScript call that native code sends to the page's window.webBridge object,
 * returning it as a BridgeMessage that pairs the script text with a command name matching the JS
 * function it invokes. Arguments become JavaScript literals by string interpolation, JSON objects
 * through their toString and strings through JSONObject.quote, so a script is only valid while
 * those renderings produce valid literals. Each builder logs the finished script at debug level
 * and has no other side effects or shared state.
 */
package com.netflix.games.social.ui.webview

import com.netflix.android.org.json.JSONObject
import com.netflix.games.social.ui.webview.SocialWebViewScreen as SocialViewType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag

object WebBridgeHelper: LogTag("nf_WebBridgeHelper") {
    fun getOpenFriendsListScript(): BridgeMessage {
        val view = OpenViewParams(
            builder = SocialViewType.FRIENDS_LIST,
            params = null,
        )
        // The template calls the overridden OpenViewParams.toString, so the script receives the
        // JSON object form rather than the data class text.
        val script = "window.webBridge.social.openView($view)"
        Log.d(logTag, "getOpenFriendsListScript: $script")
        return BridgeMessage(
            script = script,
            command = "openView",
            openViewParams = view,
        )
    }

    fun getOpenBlockedPlayersScript(): BridgeMessage {
        val view = OpenViewParams(
            builder = SocialViewType.BLOCKED_LIST,
            params = null,
        )
        val script = "window.webBridge.social.openView($view)"
        Log.d(logTag, "getOpenBlockedPlayersScript: $script")
        return BridgeMessage(
            script = script,
            command = "openView",
            openViewParams = view,
        )
    }

    fun getOpenSocialActionSheetScript(
        playerId: String,
    ): BridgeMessage {
        // playerId enters as a JSON string value inside params, so for playerId p1 the argument
        // carries params {"playerId":"p1"} rather than raw text.
        val view = OpenViewParams(
            builder = SocialViewType.ACTION_SHEET,
            params = JSONObject().apply {
                put("playerId", playerId)
            },
        )
        val script = "window.webBridge.social.openView($view)"
        Log.d(logTag, "getOpenSocialActionSheetScript: $script")
        return BridgeMessage(
            script = script,
            command = "openView",
            openViewParams = view,
        )
    }

    fun getOpenBlockPlayerActionSheetScript(
        playerId: String,
    ): BridgeMessage {
        val view = OpenViewParams(
            builder = SocialViewType.BLOCK_PLAYER_SHEET,
            params = JSONObject().apply {
                put("playerId", playerId)
            },
        )
        val script = "window.webBridge.social.openView($view)"
        Log.d(logTag, "getOpenBlockPlayerActionSheetScript: $script")
        return BridgeMessage(
            script = script,
            command = "openView",
            openViewParams = view,
        )
    }

    fun getOpenReportPlayerActionSheetScript(
        playerId: String,
    ): BridgeMessage {
        val view = OpenViewParams(
            builder = SocialViewType.REPORT_PLAYER_SHEET,
            params = JSONObject().apply {
                put("playerId", playerId)
            },
        )
        val script = "window.webBridge.social.openView($view)"
        Log.d(logTag, "getOpenReportPlayerActionSheetScript: $script")
        return BridgeMessage(
            script = script,
            command = "openView",
            openViewParams = view,
        )
    }

    fun getOnNRTSEventScript(
        event: org.json.JSONObject,
    ): BridgeMessage {
        // This event is an org.json.JSONObject, a different class from the one used for openView,
        // and is rendered with its own toString.
        val script = "window.webBridge.social.onNRTSEvent($event)"
        Log.d(logTag, "getOnNRTSEventScript: $script")
        return BridgeMessage(
            script = script,
            command = "onNRTSEvent",
        )
    }

    fun getGoBackScript(): BridgeMessage {
        val script = "window.webBridge.social.goBack()"
        Log.d(logTag, "getGoBackScript: $script")
        return BridgeMessage(
            script = script,
            command = "goBack",
        )
    }

    fun getInitWebBridgeScript(
        metrics: WebBridgeConfig,
    ): BridgeMessage {
        // The argument text comes from WebBridgeConfig's toString, so that must yield a JavaScript
        // expression.
        val script = "window.webBridge.init($metrics)"
        Log.d(logTag, "getInitWebBridgeScript: $script")
        return BridgeMessage(
            script = script,
            command = "init",
        )
    }

    fun getOnAlertCloseScript(
        alertType: AlertType,
        alertId: Number?,
    ): BridgeMessage {
        // The alert type name is quoted as a string literal, while alertId is interpolated bare: 7
        // gives 7 and null gives the JS literal null.
        val script = "window.webBridge.social.onAlertClose(${JSONObject.quote(alertType.name)}, $alertId)"
        Log.d(logTag, "getOnAlertCloseScript: $script")
        return BridgeMessage(
            script = script,
            command = "onAlertClose",
        )
    }

    fun getOpenPrivacySettingsScript(): BridgeMessage {
        val view = OpenViewParams(
            builder = SocialViewType.PRIVACY_SETTINGS,
            params = null,
        )
        val script = "window.webBridge.social.openView($view)"
        Log.d(logTag, "getOpenPrivacySettingsScript: $script")
        return BridgeMessage(
            script = script,
            command = "openView",
            openViewParams = view,
        )
    }

    fun getGameplaySessionIdChangeScript(
        sessionId: String?,
    ): BridgeMessage {
        // A null sessionId is sent as a quoted empty string, so the JS function always receives a
        // string argument.
        val script = "window.webBridge.social.onGameplaySessionIdChange(${JSONObject.quote(sessionId ?: "")})"
        Log.d(logTag, "getGameplaySessionIdChangeScript: $script")
        return BridgeMessage(
            script = script,
            command = "onGameplaySessionIdChange",
        )
    }

    /**
     * openViewParams is set only by the openView builders; every other message leaves it null.
     */
    data class BridgeMessage(
        val script: String,
        val command: String,
        val openViewParams: OpenViewParams? = null,
    )
}
