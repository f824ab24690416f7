package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSignupOrderConfirmModeType {
    companion object {
        /**
         * The schema type name. It is also a member of the NGPSignupMode union.
         */
        private val ngpSignupOrderConfirmModeType: ObjectType = ObjectType.Builder("NGPSignupOrderConfirmMode").build()

        @JvmStatic
        fun type(): ObjectType = ngpSignupOrderConfirmModeType
    }
}
