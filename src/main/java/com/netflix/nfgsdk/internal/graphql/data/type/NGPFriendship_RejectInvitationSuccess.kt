/*
 * Declares the Apollo ObjectType NGPFriendship_RejectInvitationSuccess, built from its name with
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class NGPFriendship_RejectInvitationSuccess {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPFriendship_RejectInvitationSuccess").build()
    }
}
