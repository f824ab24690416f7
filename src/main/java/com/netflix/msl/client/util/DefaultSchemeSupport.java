/*
 * Decides whether a device type may use an entity authentication scheme, using a fixed table of
 * device type names and the PRIMARY and SECONDARY schemes; checkSupported turns a false answer
 * from isSupported into an exception.
 */
package com.netflix.msl.client.util;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.entityauth.EntityScheme;
import com.netflix.msl.util.SchemeSupport;

public final class DefaultSchemeSupport implements SchemeSupport {

    @Override
    public final void checkSupported(String deviceType, EntityScheme scheme) throws MslEntityAuthException {
        if (!isSupported(deviceType, scheme))
            throw new MslEntityAuthException(MslError.ENTITY_AUTH_FAILED, new StringBuilder("Authentication Scheme for Device Type Not Supported ").append(deviceType).append(":").append(scheme.getName()).toString());
    }

    @Override
    public final boolean isSupported(String deviceType, EntityScheme scheme) {
        // APPBOOT passes with either scheme, Netflix only with PRIMARY and SHARKBOOT only with
        // SECONDARY; a null device type or any other scheme yields false.
        return (("APPBOOT".equals(deviceType) || "Netflix".equals(deviceType)) && scheme == EntityScheme.PRIMARY) || (("SHARKBOOT".equals(deviceType) || "APPBOOT".equals(deviceType)) && scheme == EntityScheme.SECONDARY);
    }
}
