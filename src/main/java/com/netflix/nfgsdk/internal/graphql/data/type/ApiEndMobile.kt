package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiEndMobile {
  public companion object Type {
    /**
     * The name string must match the schema type exactly for type checks to match.
     */
    public val messagingTitleRowEntityTreatment: ObjectType = ObjectType.Builder("PinotMessagingTitleRowEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.Type.type,
        Command.Type.type)).build()
  }
}
