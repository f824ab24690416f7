// Stand-in for the secure message layer's store of session state as the client's config takes it,
// under the name the SDK's code calls it by (the layer's core is the maker's and is not served by
// any registry); the client's session store is one.
package com.netflix.msl.i;

public interface setIsValid {
    /** The store of the session's tokens. */
    com.netflix.msl.util.MslStore getStore();
}
