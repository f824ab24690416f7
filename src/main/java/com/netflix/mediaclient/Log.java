/*
 * One static flag, shared by every call, decides whether anything is written at all. isOn reads
 * that flag first and, for verbose and debug lines, also asks DebugConfig. Only after both checks
 * pass does println build the text, append any stack trace and pass the line on. A line whose
 * level is off therefore costs one or two checks and no string work. logIntent makes its own check
 * before it walks the intent's extras. The stack-trace helpers at the end never read the flag, so
 * they still work after disableLogging.
 */
package com.netflix.mediaclient;

import android.content.Intent;
import android.os.Bundle;

import com.netflix.mediaclient.util.DebugConfig;

import java.util.Locale;

/**
 * The SDK's log: hands each line on to android.util.Log while logging is enabled. The manifest
 * flag read by LogDisableInitializer turns it off for the whole process.
 * <p>
 * Every level has one implementation, {@link #println}; the short names (d/i/w/e/v), the long names
 * (debug/info/warn/error/verbose), the formatted variants and the other call shapes used in the
 * tree all hand on to it. A formatted line is only built when its level is on. Verbose and debug
 * lines also follow {@link DebugConfig#isDebugLoggingEnabled()}.
 */
public final class Log {
    /**
     * This field is volatile so that, once one thread calls disableLogging, threads that log
     * afterwards see the change. It starts true, so lines are written until something turns
     * logging off.
     */
    private static volatile boolean enabled = true;

    /**
     * There is no instance; every member is static.
     */
    private Log() {
    }

    /** Turns every level off; nothing turns it back on. */
    public static void disableLogging() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** True when debug (and verbose) lines are written. */
    public static boolean isDebugEnabled() {
        return enabled && DebugConfig.isDebugLoggingEnabled();
    }

    /** Same as {@link #isDebugEnabled()}: callers check it before building costly debug lines. */
    public static boolean isLoggable() {
        return isDebugEnabled();
    }

    private static boolean isOn(int priority) {
        if (!enabled) {
            return false;
        }
        // android.util.Log levels rise from VERBOSE to ASSERT, so this test covers both VERBOSE
        // and DEBUG. INFO, WARN and ERROR pass whenever logging is enabled.
        if (priority <= android.util.Log.DEBUG) {
            return DebugConfig.isDebugLoggingEnabled();
        }
        return true;
    }

    /**
     * The one writer: formats {@code msg} with {@code args} when there are any, appends the stack
     * trace of {@code t} when given, and hands the line to android.util.Log.
     */
    private static void println(int priority, String tag, Throwable t, String msg, Object... args) {
        // This check comes first so that a line whose level is off never reaches String.format or
        // getStackTraceString.
        if (!isOn(priority)) {
            return;
        }
        String line = format(msg, args);
        if (t != null) {
            // For example, "load failed" logged with an IOException becomes "load failed", then a
            // newline, then the full trace, all as one entry.
            line = line + '\n' + android.util.Log.getStackTraceString(t);
        }
        android.util.Log.println(priority, tag, line);
    }

    private static String format(String msg, Object[] args) {
        if (msg == null) {
            return "null";
        }
        // Overloads that take no arguments pass an empty varargs array, so their text is logged
        // exactly as given. For example, d(tag, "100%") writes "100%" and no format exception is
        // thrown.
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            // Locale.US keeps numbers the same on every device; for example, "%.1f" with 1.5 gives
            // "1.5" and never "1,5".
            return String.format(Locale.US, msg, args);
        } catch (RuntimeException badFormat) {
            // A format that does not fit its arguments still logs its text and the arguments.
            StringBuilder sb = new StringBuilder(msg);
            // For example, the format "%d items" with the argument "x" throws, and the line
            // becomes "%d items x".
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }

    // ---- verbose ----

    public static void v(String tag, String msg) {
        println(android.util.Log.VERBOSE, tag, null, msg);
    }

    /**
     * A call with two strings resolves to v(String, String), not to this overload, so a plain
     * message is never treated as a format.
     */
    public static void v(String tag, String format, Object... args) {
        println(android.util.Log.VERBOSE, tag, null, format, args);
    }

    public static void verbose(String tag, String msg) {
        v(tag, msg);
    }

    public static void verbosef(String tag, String format, Object... args) {
        v(tag, format, args);
    }

    // ---- debug ----

    public static void d(String tag, String msg) {
        println(android.util.Log.DEBUG, tag, null, msg);
    }

    /**
     * d(tag, "%s", t) picks this overload, so t is printed as text and its stack trace is not
     * appended. Use d(tag, t, msg) to get the trace.
     */
    public static void d(String tag, String format, Object... args) {
        println(android.util.Log.DEBUG, tag, null, format, args);
    }

    public static void d(String tag, Throwable t, String msg) {
        println(android.util.Log.DEBUG, tag, t, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String format, Object... args) {
        d(tag, format, args);
    }

    public static void debugf(String tag, String format, Object... args) {
        d(tag, format, args);
    }

    public static void debugFormat(String tag, String format, Object... args) {
        d(tag, format, args);
    }

    /**
     * logf, logFormat, logFormatted and writeFormat are all debug level, so they are silent unless
     * DebugConfig allows debug output.
     */
    public static void logf(String tag, String format, Object... args) {
        d(tag, format, args);
    }

    public static void logFormat(String tag, String format, Object... args) {
        d(tag, format, args);
    }

    public static void logFormatted(String tag, String format, Object... args) {
        d(tag, format, args);
    }

    public static void writeFormat(String tag, String format, Object... args) {
        d(tag, format, args);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    /**
     * Both set overloads and CompositeMetrics write at debug level, whatever their names suggest.
     */
    public static void set(String tag, String msg) {
        d(tag, msg);
    }

    public static void set(String tag, Throwable t, String msg) {
        d(tag, t, msg);
    }

    public static void CompositeMetrics(String tag, String msg) {
        d(tag, msg);
    }

    /** Logs {@code msg} with the intent's action, data and extras (debug level). */
    public static void logIntent(String tag, String msg, Intent intent) {
        // This early return skips walking the extras when debug is off. d then checks the level
        // again before writing.
        if (!isOn(android.util.Log.DEBUG)) {
            return;
        }
        if (intent == null) {
            // A null msg is joined here by string concatenation, giving "null: intent is null".
            d(tag, msg + ": intent is null");
            return;
        }
        // Unlike the null-intent case above, a null msg becomes empty here, so the line starts
        // with ": action=".
        StringBuilder sb = new StringBuilder(msg == null ? "" : msg);
        sb.append(": action=").append(intent.getAction());
        sb.append(", data=").append(intent.getDataString());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Each extra is appended as ", key=value"; for example, an int extra "id" set to 7
                // adds ", id=7".
                sb.append(", ").append(key).append('=').append(extras.get(key));
            }
        }
        d(tag, sb.toString());
    }

    // ---- info ----

    public static void i(String tag, String msg) {
        println(android.util.Log.INFO, tag, null, msg);
    }

    public static void i(String tag, String format, Object... args) {
        println(android.util.Log.INFO, tag, null, format, args);
    }

    public static void i(String tag, Throwable t, String msg) {
        println(android.util.Log.INFO, tag, t, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void info(String tag, String format, Object... args) {
        i(tag, format, args);
    }

    public static void infoFormat(String tag, String format, Object... args) {
        i(tag, format, args);
    }

    // ---- warn ----

    public static void w(String tag, String msg) {
        println(android.util.Log.WARN, tag, null, msg);
    }

    public static void w(String tag, String format, Object... args) {
        println(android.util.Log.WARN, tag, null, format, args);
    }

    /**
     * The argument order chooses the overload. w(tag, msg, t) goes here, while w(tag, t, fmt,
     * args) formats the message first; both append t's stack trace.
     */
    public static void w(String tag, String msg, Throwable t) {
        println(android.util.Log.WARN, tag, t, msg);
    }

    public static void w(String tag, Throwable t, String format, Object... args) {
        println(android.util.Log.WARN, tag, t, format, args);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void warn(String tag, String format, Object... args) {
        w(tag, format, args);
    }

    public static void warn(String tag, Throwable t, String format, Object... args) {
        w(tag, t, format, args);
    }

    public static void write(String tag, String msg) {
        // write logs at warn level.
        w(tag, msg);
    }

    // ---- error ----

    public static void e(String tag, String msg) {
        println(android.util.Log.ERROR, tag, null, msg);
    }

    public static void e(String tag, String format, Object... args) {
        println(android.util.Log.ERROR, tag, null, format, args);
    }

    public static void e(String tag, String msg, Throwable t) {
        println(android.util.Log.ERROR, tag, t, msg);
    }

    public static void e(String tag, Throwable t, String format, Object... args) {
        println(android.util.Log.ERROR, tag, t, format, args);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String format, Object... args) {
        e(tag, format, args);
    }

    public static void error(String tag, String msg, Throwable t) {
        e(tag, msg, t);
    }

    public static void error(String tag, Throwable t, String format, Object... args) {
        e(tag, t, format, args);
    }

    public static void error(String tag, Throwable t) {
        // A null t gives a null message, which format turns into "null" with no trace appended.
        // Otherwise the line is t's message followed by its stack trace.
        println(android.util.Log.ERROR, tag, t, t == null ? null : t.getMessage());
    }

    public static void errorf(String tag, Throwable t, String format, Object... args) {
        e(tag, t, format, args);
    }

    public static void errorWithCause(String tag, Throwable t, String format, Object... args) {
        e(tag, t, format, args);
    }

    public static void errorWithThrowable(String tag, Throwable t, String msg) {
        e(tag, t, msg);
    }

    public static void exception(String tag, String msg, Throwable t) {
        e(tag, msg, t);
    }

    public static void exception(String tag, Throwable t, String msg) {
        e(tag, t, msg);
    }

    public static void logException(String tag, String msg, Throwable t) {
        e(tag, msg, t);
    }

    public static void logException(String tag, Throwable t, String msg) {
        e(tag, t, msg);
    }

    public static void logThrowable(String tag, Throwable t, String msg) {
        e(tag, t, msg);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    public static void nfe(String tag, Throwable t, String msg) {
        e(tag, t, msg);
    }

    public static void diff(String tag, String msg, Throwable t) {
        e(tag, msg, t);
    }

    /**
     * putMetric and put log their message at error level.
     */
    public static void putMetric(String tag, String msg) {
        e(tag, msg);
    }

    public static void put(String tag, String msg) {
        e(tag, msg);
    }

    // ---- stack traces ----

    /** The throwable's stack trace as text (empty for null), whether or not logging is on. */
    public static String getStackTraceString(Throwable t) {
        return android.util.Log.getStackTraceString(t);
    }

    /**
     * getStackTrace, stackTrace and throwableToString all return the same text as
     * getStackTraceString.
     */
    public static String getStackTrace(Throwable t) {
        return getStackTraceString(t);
    }

    public static String stackTrace(Throwable t) {
        return getStackTraceString(t);
    }

    public static String throwableToString(Throwable t) {
        return getStackTraceString(t);
    }
}
