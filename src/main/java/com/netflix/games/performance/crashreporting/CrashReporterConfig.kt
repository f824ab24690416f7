package com.netflix.games.performance.crashreporting

/**
 * What goes with a crash report: the reporter token, the app and device it comes from, the current
 * player, whether attachments may be added (only in the foreground) and the SDK config's scrubbing
 * flags. The delegate replaces it with a copy on every change.
 */
data class CrashReporterConfig(
    val token: String,
    val packageName: String,
    val versionName: String?,
    val versionCode: String?,
    val esn: String?,
    val deviceInfo: String?,
    val playerId: String?,
    val isAttachmentEnabled: Boolean,
    val shouldScrubData: Boolean,
    val shouldScrubPlayerIds: Boolean,
)
