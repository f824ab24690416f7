package com.netflix.games.social.ui.webview

/** The page asked of SocialWebViewActivity is a [SocialPage]. */
typealias SocialViewType = SocialPage

/** The surface shown by an openView call is a [SocialWebViewScreen]. */
typealias UiSurface = SocialWebViewScreen

/** During cleanup the no-op bridge stands in for the live one. */
typealias NoOpWebBridge = NoOpBridge

/** A bridge object installed as "nfandroid": the live [SocialWebBridge] or the no-op one. */
typealias WebBridge = WebBridgeCallbacks

/** Lifecycle callbacks of the bridge. */
typealias BridgeCallbacks = ReadyListener
