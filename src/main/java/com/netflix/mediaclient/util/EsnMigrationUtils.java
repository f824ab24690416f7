package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;

/**
 * ESN migration bookkeeping.
 */
public final class EsnMigrationUtils {
    private static final String TAG = "nf_esn_migration";

    /**
     * After a failed ESN migration, makes the saved ESN the one the secure-message layer still
     * uses, so the next start compares against it (see MediaDrmUtils.getMigrationStatus).
     */
    public static void restorePreviousState(Context context, String mslEsn) {
        Log.w(TAG, "ESN migration failed, restoring saved ESN " + mslEsn);
        MediaDrmUtils.saveEsn(context, mslEsn);
    }
}
