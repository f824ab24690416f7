/*
 * Ends the app through the activity service's list of running processes: each listed process that
 * shares this uid is killed first, then the caller's own, with a warning logged before each kill.
 */
package com.netflix.mediaclient.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.netflix.mediaclient.Log;

import java.util.List;

/**
 * Process helpers.
 */
public final class ProcessUtils {
    private static final String TAG = "nf_process";

    /**
     * Kills every other process of this app (same uid), then the calling one; does not return.
     */
    public static void killProcess(Context context) {
        int myPid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no activity service or no process list, the loop is skipped and only the caller's
        // own process is killed.
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // The caller is skipped here so that it stays alive until every other process has
                // been ended.
                if (info.uid == Process.myUid() && info.pid != myPid) {
                    Log.w(TAG, "killing process " + info.processName);
                    Process.killProcess(info.pid);
                }
            }
        }
        Log.w(TAG, "killing own process " + myPid);
        Process.killProcess(myPid);
    }
}
