package com.netflix.games.device;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Stand-in for the device's Widevine MediaDrm under Robolectric (which has no MediaDrm shadow: its
 * MediaDrm supports no scheme): a shadow of {@link MediaDrm}'s native half that hands on to
 * {@link StandInWidevine} (stubs/), the plain Widevine plugin stand-in. Registered by
 * {@code shadows=} in src/test/resources/robolectric.properties, read by the tests and the example
 * host alike. Only the members the SDK calls are answered: the scheme check, the device
 * properties, sessions, close and release.
 */
@Implements(MediaDrm.class)
public class ShadowWidevineMediaDrm {
    private StandInWidevine plugin;

    @Implementation
    protected static boolean isCryptoSchemeSupportedNative(byte[] uuid, String mimeType, int securityLevel) {
        return StandInWidevine.isSchemeSupported(toUuid(uuid), mimeType);
    }

    @Implementation
    protected void native_setup(Object mediaDrmThis, byte[] uuid, String appPackageName) throws UnsupportedSchemeException {
        if (!StandInWidevine.isSchemeSupported(toUuid(uuid), null)) {
            throw new UnsupportedSchemeException("Failed to instantiate drm object.");
        }
        plugin = new StandInWidevine(RuntimeEnvironment.getApplication());
    }

    @Implementation
    protected String getPropertyString(String propertyName) {
        return plugin().getPropertyString(propertyName);
    }

    @Implementation
    protected void setPropertyString(String propertyName, String value) {
        plugin().setPropertyString(propertyName, value);
    }

    @Implementation
    protected byte[] getPropertyByteArray(String propertyName) {
        return plugin().getPropertyByteArray(propertyName);
    }

    @Implementation
    protected byte[] openSessionNative(int level) {
        return plugin().openSession();
    }

    @Implementation
    protected void closeSessionNative(byte[] sessionId) {
        plugin().closeSession(sessionId);
    }

    @Implementation
    protected void native_release() {
        if (plugin != null) {
            plugin.release();
        }
    }

    private StandInWidevine plugin() {
        if (plugin == null) {
            throw new IllegalStateException("MediaDrm has no plugin");
        }
        return plugin;
    }

    private static UUID toUuid(byte[] uuid) {
        ByteBuffer bytes = ByteBuffer.wrap(uuid);
        return new UUID(bytes.getLong(), bytes.getLong());
    }
}
