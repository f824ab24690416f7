// Stand-in for the secure message layer's entity authentication data (the layer's core is the
// maker's and is not served by any registry), under the name the SDK's code calls it by.
package com.netflix.msl.e;

/**
 * The data an entity authenticates with: its scheme, its identity (sent in the plain envelope) and
 * the credentials of the scheme, if any (e.g. a key request or the ADF data).
 */
public class CompositeMetrics {
    private final toString scheme;
    private final String identity;
    private final Object credentials;

    public CompositeMetrics(toString scheme, String identity) {
        this(scheme, identity, null);
    }

    public CompositeMetrics(toString scheme, String identity, Object credentials) {
        this.scheme = scheme;
        this.identity = identity;
        this.credentials = credentials;
    }

    public final Object getCredentials() {
        return credentials;
    }

    public final toString getScheme() {
        return scheme;
    }

    /** The entity identity (e.g. the ESN). */
    public final String getIdentity() {
        return identity;
    }
}
