/*
 * Groups the user ID, master token and user ID token needed to renew user authentication into one
 * value.
 */
package com.netflix.msl;

import com.netflix.msl.tokens.MasterToken;
import com.netflix.msl.tokens.UserIdToken;

/**
 * Container class for data necessary to renew user authentication.
 */
public class RenewUserAuthenticationData {
    public RenewUserAuthenticationData(String userId, MasterToken masterToken, UserIdToken userIdToken) {
        this.userId = userId;
        this.masterToken = masterToken;
        this.userIdToken = userIdToken;
    }

    /**
     * The fields are public and mutable, and the constructor accepts nulls, so each reader must
     * check them itself.
     */
    public String userId;
    public MasterToken masterToken;
    public UserIdToken userIdToken;

    @Override
    public String toString() {
        return "RenewUserAuthenticationData{" +
                "userId='" + userId + '\'' +
                ", masterToken=" + masterToken +
                ", userIdToken=" + userIdToken +
                '}';
    }
}
