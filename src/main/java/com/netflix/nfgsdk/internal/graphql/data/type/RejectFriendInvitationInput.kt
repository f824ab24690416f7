package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.ObjectType

/** The input of the reject-invitation mutation: the player [friendId] whose invitation is rejected. */
fun RejectFriendInvitationInput(friendId: String): VolleyLogMarkerLog = VolleyLogMarkerLog(friendId)

/** The reject-invitation reply's success type, under the name the older social request reads. */
object RejectFriendInvitationSuccess {
    // Hands on to NGPFriendship_RejectInvitationSuccess.
    fun type(): CompiledNamedType = NGPFriendship_RejectInvitationSuccess.type
}

/** The reject-invitation reply for an invitation the server does not know: the request was bad. */
object FriendshipBadRequestError {
    private val objectType: ObjectType = ObjectType.Builder("NGPFriendship_InvitationNotFoundError").build()

    fun type(): CompiledNamedType = objectType
}
