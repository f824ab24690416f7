package com.netflix.games.performance.crashreporting

/**
 * Told each time the crash reporter's config is replaced (foreground/background, player id).
 */
fun interface ConfigChangeListener {
    fun onConfigChanged(config: CrashReporterConfig)
}
