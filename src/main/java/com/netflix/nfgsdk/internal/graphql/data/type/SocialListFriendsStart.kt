package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialListFriendsStart {
  public companion object {
    /**
     * PinotHawkinsButton is built with a name only and no interfaces.
     */
    private val objectType: ObjectType = ObjectType.Builder("PinotHawkinsButton").build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
