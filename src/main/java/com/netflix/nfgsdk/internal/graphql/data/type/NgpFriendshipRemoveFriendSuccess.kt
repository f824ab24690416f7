/*
 * Provides the ObjectType descriptor whose schema name, NGPFriendship_RemoveFriendSuccess, differs
 * in spelling from the class name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpFriendshipRemoveFriendSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_RemoveFriendSuccess").build()
    }
}
