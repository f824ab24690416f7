/*
 * Allows entity authentication schemes for one ESN fixed at construction: the ESN-style schemes
 * only when the device type equals that ESN, the two open schemes for any device type, and nothing
 * else; checkSupported throws ENTITY_AUTH_FAILED when isSupported says no.
 */
package com.netflix.msl.client.util;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.entityauth.EntityScheme;
import com.netflix.msl.entityauth.SchemeType;
import com.netflix.msl.util.SchemeSupport;

public final class EsnSchemeSupport implements SchemeSupport {
    private final String esn;

    public EsnSchemeSupport(String esn) {
        // Rejects null and whitespace-only values, so esn is never null when isSupported calls
        // equals on it.
        if (esn == null || "".equals(esn.trim()))
            throw new IllegalArgumentException("ESN missing!");
        this.esn = esn;
    }

    @Override
    public final void checkSupported(String deviceType, EntityScheme scheme) throws MslEntityAuthException {
        if (!isSupported(deviceType, scheme))
            throw new MslEntityAuthException(MslError.ENTITY_AUTH_FAILED, new StringBuilder("Authentication Scheme for Device Type Not Supported ").append(deviceType).append(":").append(scheme.getName()).toString());
    }

    @Override
    public final boolean isSupported(String deviceType, EntityScheme scheme) {
        if (scheme == EntityScheme.ESN || scheme == SchemeType.ESN_BOUND) {
            // The match is exact and case-sensitive, and a null deviceType gives false instead of
            // throwing.
            return esn.equals(deviceType);
        } else if (scheme == SchemeType.OPEN || scheme == SchemeType.OPEN_ALTERNATE) {
            return true;
        }

        return false;
    }
}
