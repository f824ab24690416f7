package com.netflix.msl.entityauth;

/**
 * Stand-in for the secure message layer's entity authentication schemes (the layer's core is the
 * maker's and is not served by any registry): how a device or server proves its identity. Each
 * scheme is one shared instance, compared by identity.
 */
public class EntityScheme {
    /** The appboot server's own scheme. */
    public static final EntityScheme PRIMARY = new EntityScheme("PRIMARY");
    /** The appboot server's fallback scheme. */
    public static final EntityScheme SECONDARY = new EntityScheme("SECONDARY");
    /** A device identified by its ESN. */
    public static final EntityScheme ESN = new EntityScheme("ESN");

    private final String name;

    EntityScheme(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
