package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.Optional

/**
 * One friend to acknowledge, as the acknowledge-friend mutation takes it: the player [xUserId] and
 * the time [acknowledgedAt] it was read.
 */
fun FriendAcknowledgementInput(xUserId: String, acknowledgedAt: Optional<Any>): RequestFuture =
    RequestFuture(xUserId, acknowledgedAt)

/** The acknowledge-friend reply's success type, under the name the older social request reads. */
object AcknowledgeFriendsSuccess {
    // Hands on to the success type of the acknowledgement.
    fun type(): CompiledNamedType = VolleyFileUtils.type
}

/** The acknowledgement's own refusal, read by the older social request as a bad request. */
object AcknowledgeFriendsBadRequest {
    // Hands on to NGPSocial_AcknowledgeNotificationError.
    fun type(): CompiledNamedType = NGPSocialAcknowledgeNotificationError.type
}

/** The generic error outcome of the acknowledgement. */
object AcknowledgeFriendsError {
    // Hands on to the error outcome interface of the reply.
    fun type(): CompiledNamedType = StringRequest.type
}
