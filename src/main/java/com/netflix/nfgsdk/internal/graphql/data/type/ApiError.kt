package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiError {
  public companion object Type {
    /**
     * The name string must match the schema type exactly for type checks to match.
     */
    public val doubleWideBoxshotEntityTreatment: ObjectType = ObjectType.Builder("PinotDoubleWideBoxshotEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.Type.type,
        Command.Type.type)).build()
  }
}
