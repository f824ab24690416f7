package com.netflix.games.performance.crashreporting;

/**
 * The crash reporter as the MSL client's callbacks call it: {@link #getInstance()} hands on to
 * {@link CrashReporterProvider#get()}.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static CrashReportingDelegate getInstance() {
        return CrashReporterProvider.get();
    }
}
