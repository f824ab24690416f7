package com.netflix.games.social.ui.webview

/** What the web view screen's view model is built around: the web view and its bridge ([WebViewHost]). */
typealias WebViewConfig = WebViewHost
