package com.netflix.msl.context;

import com.netflix.msl.util.MslStore;

/**
 * Stand-in for the secure message layer's context as its key exchange factories see it (the
 * layer's core is the maker's and is not served by any registry): where the session state is kept.
 */
public interface MslContext {
    /** The store of the session state of the given kind ({@code null}: the main store). */
    MslStore getStore(StoreType type);

    /** The kinds of session store; the SDK's code asks only for the main store. */
    enum StoreType {
    }
}
