// Stand-in for the secure message layer's user authentication data by a stored user id token (the
// layer's core is the maker's and is not served by any registry), under the name the SDK calls it by.
package com.netflix.msl.j;

/**
 * The user authenticates with the user id token the store holds for the user, bound to the master
 * token of the context, for the entity {@code identity}.
 */
public final class getMetric extends set {
    private final com.netflix.msl.i.getMetric context;
    private final com.netflix.msl.f.getMetric masterToken;
    private final com.netflix.msl.f.getMetrics userIdToken;
    private final String identity;

    public getMetric(com.netflix.msl.i.getMetric context, com.netflix.msl.f.getMetric masterToken,
                     com.netflix.msl.f.getMetrics userIdToken, String identity) {
        this.context = context;
        this.masterToken = masterToken;
        this.userIdToken = userIdToken;
        this.identity = identity;
    }

    public com.netflix.msl.i.getMetric getContext() {
        return context;
    }

    public com.netflix.msl.f.getMetric getMasterToken() {
        return masterToken;
    }

    public com.netflix.msl.f.getMetrics getUserIdToken() {
        return userIdToken;
    }

    public String getIdentity() {
        return identity;
    }
}
