package com.netflix.games.performance.crashreporting

/**
 * The crash reporter's own members beside CrashReportingApi: the session id that symbolicates its
 * reports, its current config, config change listening and a forced crash.
 */
interface CrashReportingExtendedApi {
    val symbolicationId: String

    val crashReporterConfig: CrashReporterConfig

    fun registerConfigChangeListener(listener: ConfigChangeListener)

    fun forceCrash()
}
