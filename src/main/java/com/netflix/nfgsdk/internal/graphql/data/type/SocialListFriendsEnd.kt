/*
 * Exposes the Apollo object type descriptor "PinotGamesEducationBillboardEntityTreatment", which
 * implements one interface: the descriptor read from PushTokenRequested.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialListFriendsEnd {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotGamesEducationBillboardEntityTreatment").interfaces(listOf(PushTokenRequested.type)).build()
  }
}
