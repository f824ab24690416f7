package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendshipAssociatedPlayerFriendshipLimitErrorType {
    companion object {
        /**
         * The schema name has an underscore after NGPFriendship, which the class name omits.
         */
        private val ngpFriendshipAssociatedPlayerFriendshipLimitError: ObjectType =
                ObjectType.Builder("NGPFriendship_AssociatedPlayerFriendshipLimitError").build()

        @JvmStatic
        fun type(): ObjectType = ngpFriendshipAssociatedPlayerFriendshipLimitError
    }
}
