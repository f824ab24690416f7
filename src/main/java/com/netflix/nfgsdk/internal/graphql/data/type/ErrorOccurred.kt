package com.netflix.nfgsdk.internal.graphql.data.type

public class ErrorOccurred {
  public companion object {
    private val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("PinotEclipseMediumSectionTreatment").interfaces(listOf(SectionTreatment.Companion.type())).build()

    public fun type(): com.apollographql.apollo.api.ObjectType = type
  }
}
