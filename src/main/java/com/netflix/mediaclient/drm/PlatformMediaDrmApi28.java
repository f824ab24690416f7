/*
 * This is the concrete wrapper that both MediaDrmFactory methods build, and it differs from its
 * parents only in how it frees the platform object.
 */
package com.netflix.mediaclient.drm;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.drm.api.ReleasableDrmApi;

import java.util.UUID;

public final class PlatformMediaDrmApi28 extends PlatformMediaDrm implements ReleasableDrmApi {
    PlatformMediaDrmApi28(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }

    /**
     * Calls MediaDrm.close() instead of release(). Any exception is logged and dropped, so release
     * never throws.
     */
    @Override
    public final void release() {
        try {
            this.mediaDrm.close();
        } catch (NullPointerException e) {
            Log.error("nf_PlatformMediaDrmApi28", e, "Failed to close MediaDrm, Context may have been destroyed");
        } catch (Exception e2) {
            Log.error("nf_PlatformMediaDrmApi28", e2, "Unexpected error closing MediaDrm");
        }
    }
}
