package com.netflix.games.social.ui.webview

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ProcFileReader

val NetflixPlatformProvider.gamePlaySessionId: String? get() = getGamePlaySessionId()

/** Page URL with the auto-login token and gameplay session id (buildUrl has no debug params). */
@Suppress("UNUSED_PARAMETER")
fun ProcFileReader.withAutoLoginToken(
    url: String,
    token: String?,
    includeDebugParams: Boolean,
    gameplaySessionId: String?,
): String = buildUrl(url, nfToken = token, gameplaySessionId = gameplaySessionId)
