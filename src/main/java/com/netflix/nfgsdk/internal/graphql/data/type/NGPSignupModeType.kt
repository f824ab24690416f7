package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPSignupModeType {
    companion object {
        /**
         * A union of six member types. Two of them, registration and order confirm, are defined in
         * this package.
         */
        private val ngpSignupModeType: UnionType = UnionType("NGPSignupMode",
                NGPSignupRegistrationModeType.type(), NGPSignupOrderConfirmModeType.type(),
                SignupModeThirdMemberType.type(), SignupModeFourthMemberType.type(),
                NGPSignupAccountConfirmModeType.type(), SignupModeSixthMemberType.type())

        @JvmStatic
        fun type(): UnionType = ngpSignupModeType
    }
}
