/*
 * Estimates server time as the last recorded server timestamp plus the device time elapsed since
 * it was recorded. recordServerTimeMs keeps both values in static fields and in preferences, and
 * the first read after a restart reloads them.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.games.internal.Clock;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.AppState;

/**
 * Netflix Server DateTime for data and logging.
 */
public final class ServerTime {
  private static long serverTimeMs;
  private static long deviceTimeMs;

  /**
   * @return about time in ms
   */
  @Deprecated
  public static long getCurrentTimeMs() {
    long ktag;
    // Zero means nothing was recorded in this process. Stored values default to now, so with no
    // saved pair the estimate tracks the device clock, and with no context the fields stay zero
    // and this reload repeats on each call.
    if (serverTimeMs == 0) {
      if (Log.isEnabled()) {
        Log.warn("Time", "server time was never recorded.");
      }
      long currentTimeMs = Clock.INSTANCE.currentTimeMs();
      Context context = AppState.getInstance() != null ? AppState.getInstance().getContext() : null;
      if (context != null) {
        serverTimeMs = PreferenceUtils.getLongPref(context, "netflix_server_time_ms", currentTimeMs);
        deviceTimeMs = PreferenceUtils.getLongPref(context, "netflix_device_time_ms", currentTimeMs);
      }
    }

    ktag = Clock.INSTANCE.currentTimeMs() - deviceTimeMs;
    // Recorded at device 400000 as server 1000000, a read at device 460000 gives 1060000. A
    // negative gap means the device clock went back, so time since the app's base time is added
    // instead.
    if (ktag >= 0) {
      ktag = serverTimeMs + ktag;
    } else {
      ktag = Clock.INSTANCE.currentTimeMs()
          - (AppState.getInstance() != null ? AppState.getInstance()
              .getBaseTimeMs() : 0);
      ktag = serverTimeMs + ktag;
    }

    return ktag;
  }

  /**
   * Caller provides netflix Epoch time, we record current device time and netflix Epoch time.
   */
  public static void recordServerTimeMs(Context context, long newServerTime) {
    serverTimeMs = newServerTime;
    deviceTimeMs = Clock.INSTANCE.currentTimeMs();
    PreferenceUtils.putLongPref(context, "netflix_server_time_ms", serverTimeMs);
    PreferenceUtils.putLongPref(context, "netflix_device_time_ms", deviceTimeMs);
    if (Log.isEnabled()) {
      Log.debug("Time", "Time.recordServerTimeMs: currentMs: %d, serverTime: %d", deviceTimeMs, serverTimeMs);
    }
  }
}
