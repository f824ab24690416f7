package com.netflix.msl.util;

/**
 * Stand-in for the secure message layer's master token as its key exchange names it (the layer's
 * core is the maker's and is not served by any registry): the token of the session keys. The
 * plain envelope has no session keys (see {@code com.netflix.msl.tokens.MasterToken}); the SDK's
 * key exchange only passes it on.
 */
public interface MasterToken {
}
