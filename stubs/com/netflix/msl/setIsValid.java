// Stand-in for the secure message layer's user authentication factory of the user id scheme (the
// layer's core is the maker's and is not served by any registry), under the name the SDK calls it by.
package com.netflix.msl;

import com.netflix.msl.client.provider.ClientCallbacks;

/** Authenticates the user the app's callbacks name ({@link com.netflix.msl.d.CompositeMetrics#set}). */
public final class setIsValid extends com.netflix.msl.d.diff {
    private final ClientCallbacks callbacks;

    public setIsValid(ClientCallbacks callbacks) {
        super(com.netflix.msl.d.CompositeMetrics.set);
        this.callbacks = callbacks;
    }

    /** The id of the user whose credentials the app holds. */
    public String getUserId() {
        return callbacks.getMslUserCredentialRegistryUserId();
    }
}
