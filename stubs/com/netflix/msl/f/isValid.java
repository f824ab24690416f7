package com.netflix.msl.f;

/**
 * Stand-in for the secure message layer's service token, under the name the SDK's own code calls
 * it by (the layer's core is the maker's and is not served by any registry): a named token a
 * message carries, maybe bound to the master token and to the user id token.
 */
public interface isValid {
    /** The token's name. */
    String diff();

    /** True when the token is bound to a master token. */
    boolean setIsValid();

    /** True when the token is bound to a user id token. */
    boolean createMetrics();
}
