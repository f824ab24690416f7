/*
 * Acts as an MSL user credential registry that knows only a user id: it always reports null
 * authentication data and ignores API endpoint host changes, keeping nothing besides the id.
 */
package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;
import com.netflix.msl.userauth.UserAuthenticationData;

class UserIdOnlyCredentialRegistry implements MSLUserCredentialRegistry {

    final String userId;

    UserIdOnlyCredentialRegistry(final String userId) {
        this.userId = userId;
    }

    @Override
    public UserAuthenticationData getUserAuthenticationData() {
        return null;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void updateApiEndpointHost(String newHost) {
    }
}
