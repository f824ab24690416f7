package com.netflix.msl.a;

import java.util.Set;

/**
 * Stand-in for the secure message layer's message builder as the service token builder sees it,
 * under the name the SDK's own code calls it by (the layer's core is the maker's and is not served
 * by any registry): the service tokens of the message being built, and the removal of one of them.
 */
public interface putMetric {
    /** The service tokens the message carries now. */
    Set<com.netflix.msl.f.isValid> getSnapshot();

    /** Removes the service token {@code name} bound as given from the message. */
    void set(String name, boolean masterTokenBound, boolean userIdTokenBound);
}
