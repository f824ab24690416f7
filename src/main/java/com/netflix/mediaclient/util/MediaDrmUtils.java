/*
 * Helpers for Widevine DRM setup: the reported security level is fixed at L3, ESN migration is
 * judged by comparing the saved and current ESNs, the ESN is stored in preferences, and a MediaDrm
 * wrapper can be pinned to L3.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.drm.MediaDrmWrapper;
import com.netflix.mediaclient.service.deviceauth.EsnMigration;
import com.netflix.mediaclient.service.deviceauth.drm.SecurityLevel;
import com.netflix.mediaclient.service.deviceauth.esn.EsnInfo;

import java.util.UUID;

public final class MediaDrmUtils {
    private static String TAG = "nf_MediaDrmUtils";
    /**
     * The standard Widevine DRM scheme UUID.
     */
    public static final UUID WIDEVINE_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    public static synchronized SecurityLevel getSecurityLevel() {
        return SecurityLevel.WIDEVINE_L3;
    }

    public static EsnMigration getMigrationStatus(EsnInfo esnInfo) {
        if (esnInfo == null) {
            return EsnMigration.NO_ESN_MIGRATION_L3;
        }
        String savedEsn = esnInfo.getSavedEsn();
        String currentEsn = esnInfo.getCurrentEsn();
        // No saved ESN, or one equal to the current ESN, means no migration; only a saved value
        // that differs reports an L3-to-L3 migration.
        if (savedEsn == null || savedEsn.equals(currentEsn)) {
            return EsnMigration.NO_ESN_MIGRATION_L3;
        }
        return EsnMigration.ESN_MIGRATION_L3_2_L3;
    }

    public static void saveEsn(Context context, String esn) {
        PreferenceUtils.putStringPref(context, "nf_drm_esn", esn);
    }

    public static void forceL3(MediaDrmWrapper mediaDrm) {
        if (mediaDrm == null) {
            throw new IllegalStateException("MediaDrm is null");
        }
        Log.debug(TAG, "Forcing L3 security level...");
        mediaDrm.setPropertyString("securityLevel", "L3");
    }
}
