package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotZeroItemsSection {
  public companion object {
    /**
     * This object type implements two interface types: failedExclusiveAction and
     * reportOnStartSession.
     */
    public val type: ObjectType = ObjectType.Builder("PinotZeroItemsSection")
        .interfaces(listOf(PinotBaseSection.type))
        .build()
  }
}
