// Stand-in for the secure message layer's entity authentication scheme (the layer's core is the
// maker's and is not served by any registry), under the name the SDK's code calls it by.
package com.netflix.msl.e;

/** An entity authentication scheme, known by its name; {@link equals} holds the further schemes. */
public class toString {
    /** The scheme of the client's primary key exchange data. */
    public static final toString set = new toString("PRIMARY_KEYX");
    /** The scheme of the device's ESN. */
    public static final toString diff = new toString("ESN");
    /** The scheme of the GraphQL endpoint's key exchange data. */
    public static final toString getMetric = new toString("GRAPHQL_KEYX");

    private final String name;

    protected toString(String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
