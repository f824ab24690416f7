package com.netflix.mediaclient.servicemgr.interface_.user;

import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus;

/**
 * The signed-in account's owner, as the user agent keeps it (implemented by
 * {@code webclient.model.leafs.UserModel}, which also gives its JSON form through toString).
 */
public interface User {
    String getUserGuid();

    String getProfileName();

    boolean isNonMember();

    MembershipStatus getMembershipStatus();
}
