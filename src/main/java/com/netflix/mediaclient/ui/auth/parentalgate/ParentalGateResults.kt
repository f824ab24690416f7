package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.games.player.access.ParentalGateResult

/**
 * The parental gate outcome as client logging reports it ("passed" or "failed").
 */
fun ParentalGateResult.toClResult(): String = name.lowercase()
