/*
 * Holds the schema object type NGPFriendship_Friendship as one constant built at class
 * initialisation.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendshipFriendshipType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_Friendship").build()
    }
}
