package com.netflix.msl.util;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.entityauth.EntityScheme;

/**
 * Stand-in for the secure message layer's check of which entity authentication schemes an entity
 * may use (the layer's core is the maker's and is not served by any registry).
 */
public interface SchemeSupport {
    /** @throws MslEntityAuthException when {@code scheme} is not allowed for {@code deviceType} */
    void checkSupported(String deviceType, EntityScheme scheme) throws MslEntityAuthException;

    boolean isSupported(String deviceType, EntityScheme scheme);
}
