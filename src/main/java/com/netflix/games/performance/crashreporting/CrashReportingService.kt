package com.netflix.games.performance.crashreporting

/**
 * The crash reporting service over a CrashReportingDelegate: the reporting calls and the extended ones.
 */
internal interface CrashReportingService : CrashReportingApi, CrashReportingExtendedApi
