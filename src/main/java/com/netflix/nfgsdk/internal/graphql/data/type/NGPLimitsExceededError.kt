package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLimitsExceededError {
    companion object {
        /**
         * Plain object type with no interfaces. Only its GraphQL type name is recorded.
         */
        val limitsExceededErrorType = ObjectType.Builder("NGPLimitsExceededError").build()
    }
}
