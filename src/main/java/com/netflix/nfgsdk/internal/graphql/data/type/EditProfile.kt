package com.netflix.nfgsdk.internal.graphql.data.type

public class EditProfile {
  public companion object {
    /**
     * Schema object type PinotTextWithChevronButton, built once and reused by type().
     */
    private val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("PinotTextWithChevronButton").build()

    public fun type(): com.apollographql.apollo.api.ObjectType = type
  }
}
