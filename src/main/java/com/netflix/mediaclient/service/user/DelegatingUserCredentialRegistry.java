/*
 * Holds a fixed user id and user authentication data for MSL, answering identity queries from its
 * own fields while passing API endpoint host changes on to another registry. Both identity values
 * are set once in the constructor and are never reassigned afterward.
 */
package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;
import com.netflix.msl.userauth.UserAuthenticationData;

class DelegatingUserCredentialRegistry implements MSLUserCredentialRegistry {

    final String userId;
    final UserAuthenticationData userAuthenticationData;
    /**
     * Used only to forward host updates; its own user id and authentication data are never read
     * here.
     */
    final MSLUserCredentialRegistry delegate;

    DelegatingUserCredentialRegistry(final String userId, final UserAuthenticationData userAuthenticationData, final MSLUserCredentialRegistry delegate) {
        this.userId = userId;
        this.userAuthenticationData = userAuthenticationData;
        this.delegate = delegate;
    }

    @Override
    public UserAuthenticationData getUserAuthenticationData() {
        return userAuthenticationData;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Prints just the simple class name of the authentication data, never its fields, or the
        // text null when none was given.
        return "UserAgent$MSLUserCredentialRegistry{" +
                "userId='" + userId + '\'' +
                ", userAuthenticationData=" + (userAuthenticationData != null ?
                        userAuthenticationData.getClass().getSimpleName() :
                        "null") +
                '}';
    }

    // Host updates are forwarded to the wrapped registry
    @Override
    public void updateApiEndpointHost(String newHost) {
        delegate.updateApiEndpointHost(newHost);
    }
}
