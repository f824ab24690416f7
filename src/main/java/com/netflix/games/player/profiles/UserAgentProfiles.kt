package com.netflix.games.player.profiles

import com.netflix.mediaclient.service.user.UserAgent

// Hands on to UserAgent.getCurrentProfileGuid.
val UserAgent.currentProfileGuid: String?
    get() = getCurrentProfileGuid()

// Hands on to UserAgent.getCurrentPlayerId.
val UserAgent.currentPlayerId: String?
    get() = getCurrentPlayerId()

// Hands on to LanguageRequestProcessor.processQueue: the network is back, so queued language
// requests are tried again.
fun LanguageRequestProcessor.reportAvailable() = processQueue()
