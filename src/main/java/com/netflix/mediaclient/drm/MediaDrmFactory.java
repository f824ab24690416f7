/*
 * Both factory methods build a PlatformMediaDrmApi28 for the given scheme UUID. create returns it
 * through the MediaDrmApi interface while holding the MediaDrmFactory class lock, and
 * createWrapper returns the concrete wrapper without locking.
 */
package com.netflix.mediaclient.drm;

import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class MediaDrmFactory {
    public static MediaDrmWrapper createWrapper(UUID uuid) throws UnsupportedSchemeException {
        return new PlatformMediaDrmApi28(uuid);
    }

    public static synchronized com.netflix.mediaclient.drm.api.MediaDrmApi create(UUID uuid) throws UnsupportedSchemeException {
        com.netflix.mediaclient.drm.api.MediaDrmApi wrapper;
        synchronized (MediaDrmFactory.class) {
            wrapper = new PlatformMediaDrmApi28(uuid);
        }
        return wrapper;
    }
}
