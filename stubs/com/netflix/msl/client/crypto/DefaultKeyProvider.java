// Stand-in for the message-layer client's default key provider (the client's core is the maker's
// and is not served by any registry): the keys of an entity authentication factory are the key
// exchange data the factory is given; the plain envelope has no keys of its own.
package com.netflix.msl.client.crypto;

/** Provides an entity authentication factory with the keys of its key exchange data. */
public class DefaultKeyProvider {
    public DefaultKeyProvider() {
    }
}
