/*
 * Backend side of crash reporting: it adds setup, player and session identity, listener wiring and
 * config access to the public API, and the service wrapper forwards these.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Contract that a crash reporter needs to fulfill.
 */
interface CrashReportingDelegate : CrashReportingApi {
    fun initialize(context: Context, token: String, lifecycle: AppLifecycle, sdkConfigAgent: SdkConfigAgent)

    fun setConfigChangeListener(listener: ConfigChangeListener)

    fun updatePlayerId(playerId: String?)

    fun getSessionId(): String

    fun getConfig(context: Context): CrashReporterConfig
}
