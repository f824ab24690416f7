package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Declares a schema ObjectType descriptor that implements BaseSectionTreatment, which initializes
 * when this companion first loads.
 */
public class GameHeartbeat {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotEclipseExtraSmallSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
