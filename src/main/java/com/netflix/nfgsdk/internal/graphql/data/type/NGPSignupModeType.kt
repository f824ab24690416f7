/*
 * Defines the union NGPSignupMode over six member mode types. The members are read from their own
 * type constants when this companion initialises, so each of those constants must already be
 * defined.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPSignupModeType {
    companion object {
        val type: UnionType = UnionType("NGPSignupMode",
            NGPSignupRegistrationModeType.type,
            NGPSignupOrderConfirmModeType.type,
            SignupCopyLinkMode.type,
            NGPSignupMembershipActiveMode.type,
            NGPSignupAccountConfirmModeType.type,
            NGPSignupReturningAccountMode.type)
    }
}
