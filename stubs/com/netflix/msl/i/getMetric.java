package com.netflix.msl.i;

import com.netflix.msl.util.MslStore;

/**
 * Stand-in for the secure message layer's context, under the name the SDK's own code calls it by
 * (the layer's core is the maker's and is not served by any registry): the layer's view of the
 * local entity that a message is sent for: its identity, which the plain envelope's header
 * carries as {@code esn}, and the store of its session state and user id tokens.
 */
public interface getMetric {
    /** The local entity's identity (the device's ESN). */
    String getEntityIdentity();

    /** The store of the session state and user id tokens. */
    MslStore getStore();
}
