// Stand-in for the secure message layer's entity authentication factory (the layer's core is the
// maker's and is not served by any registry), under the name the SDK's code calls it by.
package com.netflix.msl.e;

/** The factory of one entity authentication scheme; the client's config maps schemes to factories. */
public abstract class diff {
    private final toString scheme;

    protected diff(toString scheme) {
        this.scheme = scheme;
    }

    /** The scheme this factory authenticates. */
    public final toString getScheme() {
        return scheme;
    }
}
