package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSignupAccountConfirmModeType {
    companion object {
        /**
         * The schema type name. It is also a member of the NGPSignupMode union.
         */
        private val ngpSignupAccountConfirmModeType: ObjectType = ObjectType.Builder("NGPSignupAccountConfirmMode").build()

        @JvmStatic
        fun type(): ObjectType = ngpSignupAccountConfirmModeType
    }
}
