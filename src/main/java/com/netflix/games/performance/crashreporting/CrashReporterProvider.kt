/*
 * Holds a process-wide crash reporting delegate that callers may assign directly. If none has been
 * set by the time get is called, get installs a no-op reporter.
 */
package com.netflix.games.performance.crashreporting

object CrashReporterProvider {

    @JvmField
    var delegate: CrashReportingDelegate? = null

    @JvmStatic
    fun get(): CrashReportingDelegate {
        if (null == delegate) {
            synchronized(this) {
                if (null == delegate) {
                    delegate = NoOpCrashReporter()
                }
            }
        }
        return delegate!!
    }
}
