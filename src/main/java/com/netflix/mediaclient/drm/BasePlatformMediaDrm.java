/*
 * Adds no behavior of its own: it passes the scheme UUID up to MediaDrmWrapper and marks the
 * result as a BaseDrmApi.
 */
package com.netflix.mediaclient.drm;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.drm.api.BaseDrmApi;

import java.util.UUID;

public class BasePlatformMediaDrm extends MediaDrmWrapper implements BaseDrmApi {
    BasePlatformMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }
}
