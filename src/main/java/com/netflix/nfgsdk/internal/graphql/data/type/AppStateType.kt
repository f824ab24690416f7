package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AppStateType {
  public companion object Type {
    /**
     * Built with no interfaces, so only fragments on this exact type match.
     */
    public val promoVideo: ObjectType = ObjectType.Builder("PromoVideo").build()
  }
}
