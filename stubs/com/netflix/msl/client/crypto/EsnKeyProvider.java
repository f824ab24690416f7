// Stand-in for the message-layer client's ESN key provider (the client's core is the maker's and is
// not served by any registry): the keys of an entity authentication factory are bound to an ESN.
package com.netflix.msl.client.crypto;

/** Provides an entity authentication factory with the ESN its keys are bound to. */
public class EsnKeyProvider {
    private final String esn;

    public EsnKeyProvider(String esn) {
        this.esn = esn;
    }

    public final String getEsn() {
        return esn;
    }
}
