// Stand-in for the secure message layer's user authentication factory (the layer's core is the
// maker's and is not served by any registry), under the name the SDK's code calls it by.
package com.netflix.msl.d;

/** The factory of one user authentication scheme; the client's config maps schemes to factories. */
public abstract class diff {
    private final set scheme;

    protected diff(set scheme) {
        this.scheme = scheme;
    }

    public final set getScheme() {
        return scheme;
    }
}
