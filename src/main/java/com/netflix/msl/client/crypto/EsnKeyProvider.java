package com.netflix.msl.client.crypto;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.util.EsnSchemeSupport;
import com.netflix.msl.entityauth.EntityScheme;
import com.netflix.msl.util.SchemeSupport;

/**
 * The schemes an entity authentication factory lets the device of an ESN use, {@link EsnSchemeSupport},
 * under the name the client contexts give it.
 */
public class EsnKeyProvider implements SchemeSupport {
    private final SchemeSupport schemes;

    public EsnKeyProvider(String esn) {
        this.schemes = new EsnSchemeSupport(esn);
    }

    @Override
    public final void checkSupported(String deviceType, EntityScheme scheme) throws MslEntityAuthException {
        schemes.checkSupported(deviceType, scheme);
    }

    @Override
    public final boolean isSupported(String deviceType, EntityScheme scheme) {
        return schemes.isSupported(deviceType, scheme);
    }
}
