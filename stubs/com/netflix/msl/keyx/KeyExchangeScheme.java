package com.netflix.msl.keyx;

/**
 * Stand-in for the secure message layer's key exchange schemes (the layer's core is the maker's
 * and is not served by any registry): how a session key is agreed. Each scheme is one shared
 * instance, compared by identity.
 */
public class KeyExchangeScheme {
    /** Renewal of the keys of an existing session. */
    public static final KeyExchangeScheme RENEWAL = new KeyExchangeScheme("RENEWAL");

    private final String name;

    protected KeyExchangeScheme(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
