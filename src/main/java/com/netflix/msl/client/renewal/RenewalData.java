package com.netflix.msl.client.renewal;

import com.netflix.msl.RenewUserAuthenticationData;

/** What a session renewal renews: the user's id and tokens. */
public final class RenewalData {
    private final RenewUserAuthenticationData userData;

    public RenewalData(RenewUserAuthenticationData userData) {
        this.userData = userData;
    }

    /** The user's id and tokens to renew, or null. */
    public RenewUserAuthenticationData getUserData() {
        return userData;
    }
}
