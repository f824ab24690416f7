package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotPageRefreshAction {
  public companion object {
    /**
     * Unlike the navigate actions, it omits SelectProfileCommand.
     */
    public val type: ObjectType = ObjectType.Builder("PinotPageRefreshAction").interfaces(listOf(PinotTrackable.type)).build()
  }
}
