package com.netflix.mediaclient.util;

import com.netflix.cl.Logger;
import com.netflix.cl.model.Data;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.games.internal.Clock;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.logging.event.TimedEvent;

/**
 * Reports handled exceptions as discrete events.
 */
public final class CrashReporter {
    // Walks the current stack up to this class' own frame; the result is not used.
    static {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int length = stackTrace.length;
        for (int i = 0; i < length && !stackTrace[i].getClassName().equals(CrashReporter.class.getName()); i++) {
        }
    }

    /**
     * Static helpers only; never instantiated.
     */
    private CrashReporter() {
    }

    /**
     * System.gc is only a hint. Building the report may itself allocate and fail, so any Throwable
     * is logged and dropped, never rethrown. A null error model logs nothing.
     */
    public static void reportOutOfMemory(OutOfMemoryError error) {
        // We are out of memory. Try to recover. Ask GC to help.
        System.gc();
        try {
            Data exception = ExtCLUtils.toError("handledException", null, error);
            if (exception != null) {
                Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, exception.toJSONObject().toString()));
            }
        } catch (Throwable t) {
            Log.error("nf_log", t, "Failed to add handled exception, just drop it!");
        }

    }

    /**
     * Are event older more than certain amount of time?
     */
    public static boolean isEventStale(TimedEvent event, long threshold) {
        // A missing event counts as stale, so callers drop it.
        if (event == null) {
            return true;
        }

        long eventTimeMs = event.getCreatedTimeMs();
        // An age exactly equal to the threshold is stale. Logged hours truncate, so 25.9 hours
        // prints 25. The clock is read again for the log, so the age shown can be slightly later
        // than the one tested.
        if (Clock.INSTANCE.currentTimeMillis() >= (eventTimeMs + threshold)) {
            if (Log.isEnabled()) {
                long currentTimeMs = Clock.INSTANCE.currentTimeMillis();
                Log.info(
                        "nf_log",
                        "Drop event created "
                                + ((currentTimeMs - event.getCreatedTimeMs()) / (60 * 60 * 1000))
                                + " hours ago. Older than "
                                + (threshold / (60 * 60 * 1000))
                                + " hours."
                );
            }
            return true;
        }

        return false;
    }
}
