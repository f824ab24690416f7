package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PublicUserNotFoundErrorType {
    companion object {
        /**
         * Declaring ErrorInterface lets fragments on that interface match this error type.
         */
        private val type: ObjectType = ObjectType.Builder("NGPPublicUserNotFoundError")
            .interfaces(listOf(ErrorInterfaceType.type()))
            .build()

        fun type(): ObjectType {
            return type
        }
    }
}
