// Stand-in for the secure message layer's context of one entity (the layer's core is the maker's
// and is not served by any registry), under the name the SDK's code calls it by.
package com.netflix.msl.e;

import com.netflix.msl.util.MslStore;

/**
 * The layer's context for sending as the entity of {@code entityAuthData}: it keeps the store of
 * the client's context and the master token the messages are bound to.
 */
public final class getMetrics implements com.netflix.msl.i.getMetric {
    private final com.netflix.msl.i.getMetric context;
    private final com.netflix.msl.f.getMetric masterToken;
    private final CompositeMetrics entityAuthData;

    public getMetrics(com.netflix.msl.i.getMetric context, com.netflix.msl.f.getMetric masterToken,
                      CompositeMetrics entityAuthData) {
        this.context = context;
        this.masterToken = masterToken;
        this.entityAuthData = entityAuthData;
    }

    /** The entity identity of the authentication data. */
    public String CompositeMetrics() {
        return entityAuthData.getIdentity();
    }

    @Override
    public String getEntityIdentity() {
        return entityAuthData.getIdentity();
    }

    @Override
    public MslStore getStore() {
        return context.getStore();
    }

    public com.netflix.msl.f.getMetric getMasterToken() {
        return masterToken;
    }
}
