package com.netflix.msl.tokens;

/**
 * Stand-in for the secure message layer's master token, the token of the session keys between
 * device and server (the layer's core is the maker's and is not served by any registry). The plain
 * envelope has no session keys, so there is no master token: the SDK's code only passes the type
 * around.
 */
public final class MasterToken implements com.netflix.msl.f.getMetric {
    private MasterToken() {
    }
}
