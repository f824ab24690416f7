package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * senderId is required and non-null, so it is always sent.
 */
data class NGPFriendship_AcceptInvitationInput(
    val senderId: String
) {
    override fun toString(): String = "NGPFriendship_AcceptInvitationInput(senderId=$senderId)"
}
