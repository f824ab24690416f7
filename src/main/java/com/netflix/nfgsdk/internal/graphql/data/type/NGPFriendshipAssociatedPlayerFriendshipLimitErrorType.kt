/*
 * Holds the schema object type NGPFriendship_AssociatedPlayerFriendshipLimitError as one constant
 * built at class initialisation.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendshipAssociatedPlayerFriendshipLimitErrorType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_AssociatedPlayerFriendshipLimitError").build()
    }
}
