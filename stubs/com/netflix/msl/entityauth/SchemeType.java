package com.netflix.msl.entityauth;

/**
 * Stand-in for the secure message layer's further entity authentication schemes (the layer's core
 * is the maker's and is not served by any registry).
 */
public final class SchemeType {
    /** A device identified by its ESN, bound to a key. */
    public static final EntityScheme ESN_BOUND = new EntityScheme("ESN_BOUND");
    /** An entity that is not authenticated. */
    public static final EntityScheme OPEN = new EntityScheme("OPEN");
    /** The alternate unauthenticated scheme. */
    public static final EntityScheme OPEN_ALTERNATE = new EntityScheme("OPEN_ALTERNATE");

    private SchemeType() {
    }
}
