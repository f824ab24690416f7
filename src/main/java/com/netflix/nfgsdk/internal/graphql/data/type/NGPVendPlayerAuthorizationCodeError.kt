package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents an error that occurred while vending a player authorization code.
 */
internal class NGPVendPlayerAuthorizationCodeError {
    companion object {
        /**
         * Declares no interfaces, so fragments on Error do not apply here.
         */
        val type: ObjectType = ObjectType.Builder("NGPVendPlayerAuthorizationCodeError")
            .build()
    }
}
