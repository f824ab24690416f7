package com.netflix.mediaclient.service.logging;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.DecoderState;
import com.netflix.cl.Logger;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.model.event.discrete.game.mobile.GameTermination;
import com.netflix.cl.model.event.session.command.Command;
import com.netflix.cl.model.game.TerminationType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.PreferenceUtils;
import com.netflix.mediaclient.util.GsonProvider;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionLogger {
    private static int decodeFlowState = 0;
    private static int decodeFlowSeed = 1;
    private static int decodeKey = -752521456;
    private static int flowState = 0;
    private static int flowSeed = 1;

    public static long getValue() {
        int i = 2 % 2;
        int i2 = flowSeed + 81;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        com.netflix.games.internal.Clock clock = com.netflix.games.internal.Clock.INSTANCE;
        if (i3 != 0) {
            com.netflix.games.internal.Clock.delegate.currentTimeMillis();
            throw null;
        }
        return com.netflix.games.internal.Clock.delegate.currentTimeMillis();
    }

    public static void logHandledExceptionWithoutCrashingInDebug(String str) {
        int i = 2 % 2;
        Log.error("nf_log_ex", "logHandledExceptionWithoutCrashingInDebug %s", str);
        logHandledException(new Throwable(str));
        int i2 = flowState + 123;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void initializeGameTerminationHandler(boolean z, final com.netflix.mediaclient.service.logging.error.ExceptionReporter crashHandler) {
        int i = 2 % 2;
        int i2 = flowSeed + 77;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable th) {
                int i4 = 2 % 2;
                int i5 = ExceptionLogger.flowSeed + 93;
                ExceptionLogger.flowState = i5 % 128;
                int i6 = i5 % 2;
                crashHandler.reportUncaughtException(thread, th, defaultUncaughtExceptionHandler);
                if (i6 != 0) {
                    int i7 = 83 / 0;
                }
                int i8 = ExceptionLogger.flowState + 95;
                ExceptionLogger.flowSeed = i8 % 128;
                if (i8 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        });
        int i4 = flowState + 41;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    public static void saveLastCrash(Context context, String str) {
        int i = 2 % 2;
        int i2 = flowSeed + 7;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            Log.debug("nf_log_ex", "saveLastCrashToSendLater %s", str);
        } else {
            Log.debug("nf_log_ex", "saveLastCrashToSendLater %s", str);
        }
        PreferenceUtils.putString(context, "NF_CrashReport", str);
        PreferenceUtils.flush(context);
        int i3 = flowState + 117;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public static void logSession(Command command) {
        int i = 2 % 2;
        int i2 = flowState + 105;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Long sessionId = Logger.INSTANCE.startSession(command);
            Logger.INSTANCE.endSession(sessionId);
            int i3 = 33 / 0;
        } else {
            Long sessionId = Logger.INSTANCE.startSession(command);
            Logger.INSTANCE.endSession(sessionId);
        }
        int i4 = flowSeed + 111;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    public static void logHandledException(Throwable th) {
        int i = 2 % 2;
        try {
            ExceptionOccurred exceptionOccurred = new ExceptionOccurred(Boolean.FALSE, ExtCLUtils.toError("handledException", th).toJSONObject().toString());
            Logger.INSTANCE.logEvent(exceptionOccurred);
        } catch (JSONException e) {
            Log.error("nf_log_ex", "HandledException", th);
            return;
        }
        int i2 = flowState + 67;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 29 / 0;
        }
    }

    private static GameTermination loadLastCrash(Context context) throws IllegalArgumentException {
        int i = 2 % 2;
        int i2 = flowSeed + 41;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        GameTermination gameTermination = null;
        String report = PreferenceUtils.getString(context, "NF_CrashReport", null);
        if (report == null) {
            Log.info("nf_log_ex", "No last crash report found");
            return null;
        }
        Log.debug("nf_log_ex", "Crash report found: %s", report);
        try {
            JSONObject json = new JSONObject(report);
            if (json.optString("terminationType").isEmpty()) {
                // Older reports carry no termination type and are parsed field by field
                gameTermination = parseCrashReport(json);
            } else {
                int i4 = flowSeed + 101;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                if (i5 != 0) {
                    gameTermination = GsonProvider.getGson().fromJson(report, GameTermination.class);
                    throw null;
                }
                gameTermination = GsonProvider.getGson().fromJson(report, GameTermination.class);
                int i6 = flowState + 103;
                flowSeed = i6 % 128;
                int i7 = i6 % 2;
            }
        } catch (Throwable th) {
            Log.errorWithCause("nf_log_ex", th, "Failed report last crash! %s", report);
        }
        PreferenceUtils.remove(context, "NF_CrashReport");
        return gameTermination;
    }

    private static GameTermination parseCrashReport(JSONObject json) throws JSONException {
        int i = 2 % 2;
        String code = json.getString("code");
        String debug = json.getString("debug");
        String data = new JSONObject(debug).getString("data");
        JSONObject dataJson = new JSONObject(data);
        String stackTrace = dataJson.getString("stackTrace");
        int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 6;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i3 = 6 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        float minVolume = AudioTrack.getMinVolume();
        int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 244;
        Object[] decoded = new Object[1];
        intern(i2, "\ufffc\n\n\ufff8\ufffe\ufffc\u0004", i3, i4, false, decoded);
        String key = ((String) decoded[0]).intern();
        GameTermination gameTermination = new GameTermination(0L, TerminationType.crash, null, null, new ErrorDetails(dataJson.getString(key), code, null, stackTrace, null), null, null, null);
        int i5 = flowState + 107;
        flowSeed = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return gameTermination;
    }

    public static void reportLastCrash(Context context) {
        int i = 2 % 2;
        int i2 = flowState + 5;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            loadLastCrash(context);
            ((Object) null).hashCode();
            throw null;
        }
        GameTermination lastCrash = loadLastCrash(context);
        if (lastCrash != null) {
            int i3 = flowSeed + 65;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                Log.info("nf_log_ex", "Reporting last crash");
                Logger.INSTANCE.logEvent(lastCrash);
                ((Object) null).hashCode();
                throw null;
            }
            Log.info("nf_log_ex", "Reporting last crash");
            Logger.INSTANCE.logEvent(lastCrash);
        }
    }

    /**
     * Decodes an encoded string and stores the result in out[0].
     */
    private static void intern(int rotation, String s, int length, int offset, boolean reverse, Object[] out) {
        try {
            int i = 2 % 2;
            char[] source = (char[]) (s != null ? s.toCharArray() : s);
            DecoderState state = new DecoderState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i2 = decodeFlowSeed + 107;
                decodeFlowState = i2 % 128;
                int i3 = i2 % 2;
                state.current = source[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = decoded[position];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = com.netflix.mediaclient.reflect.MethodCache.get(-1287571311);
                    if (method == null) {
                        int i4 = 111 - TextUtils.indexOf("", '0');
                        int i5 = android.os.Process.getGidForName("") + 60;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = com.netflix.mediaclient.reflect.MethodCache.resolve(i4, i5, (char) (13676 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), -661612161, false, "q", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = com.netflix.mediaclient.reflect.MethodCache.get(-1733546924);
                    if (method == null) {
                        int i4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 112;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = com.netflix.mediaclient.reflect.MethodCache.resolve(i4, 60 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (13675 - TextUtils.indexOf("", '0', 0)), -209875526, false, "t", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (rotation > 0) {
                int i2 = decodeFlowState + 103;
                decodeFlowSeed = i2 % 128;
                int i3 = i2 % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[(length - state.index) - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = com.netflix.mediaclient.reflect.MethodCache.get(-1733546924);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i2 = 113 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int i3 = KeyEvent.getDeadChar(0, 0) + 59;
                            long uptimeMillis2 = SystemClock.uptimeMillis();
                            method = com.netflix.mediaclient.reflect.MethodCache.resolve(i2, i3, (char) ((uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 13675), -209875526, false, "t", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int i2 = decodeFlowSeed + 83;
                decodeFlowState = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 4 % 5;
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
