/*
 * Only adds the DrmApi marker type; construction and all operations come from BasePlatformMediaDrm
 * and MediaDrmWrapper.
 */
package com.netflix.mediaclient.drm;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.drm.api.DrmApi;

import java.util.UUID;

public class PlatformMediaDrm extends BasePlatformMediaDrm implements DrmApi {
    PlatformMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }
}
