package com.netflix.games.social.ui.webview

/** The social UI agent's name for the web bridge status: [BridgeStatus]. */
typealias SocialBridgeStatus = BridgeStatus
