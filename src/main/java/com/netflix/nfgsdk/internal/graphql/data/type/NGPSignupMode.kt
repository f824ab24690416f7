package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPSignupMode {
    companion object {
        /**
         * A union of six member types. Two of them, registration and order confirm, are defined in
         * this package.
         */
        val type: UnionType = UnionType("NGPSignupMode",
            NGPSignupRegistrationMode.type,
            NGPSignupOrderConfirmMode.type,
            NGPSignupCopyLinkMode.type,
            NGPSignupMembershipActiveMode.type,
            NGPSignupAccountConfirmMode.type,
            NGPSignupReturningAccountMode.type)
    }
}
