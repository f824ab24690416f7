package com.netflix.msl.client.crypto;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.util.DefaultSchemeSupport;
import com.netflix.msl.entityauth.EntityScheme;
import com.netflix.msl.util.SchemeSupport;

/**
 * The schemes an entity authentication factory lets a device type use, {@link DefaultSchemeSupport},
 * under the name the client contexts give it.
 */
public class DefaultKeyProvider implements SchemeSupport {
    private final SchemeSupport schemes = new DefaultSchemeSupport();

    @Override
    public final void checkSupported(String deviceType, EntityScheme scheme) throws MslEntityAuthException {
        schemes.checkSupported(deviceType, scheme);
    }

    @Override
    public final boolean isSupported(String deviceType, EntityScheme scheme) {
        return schemes.isSupported(deviceType, scheme);
    }
}
