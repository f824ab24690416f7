package com.netflix.nfgsdk.internal.graphql.data.type

public class EventSender {
  public companion object {
    /**
     * Union NGPStat_SubmitStatValueAsIntOutcome: a submit result is success, failure or error.
     */
    private val type: com.apollographql.apollo.api.UnionType =
        com.apollographql.apollo.api.UnionType("NGPStat_SubmitStatValueAsIntOutcome",
        SubmitStatSuccess.Companion.type(), SubmitStatFailure.Companion.type(), SubmitStatError.Companion.type())

    public fun type(): com.apollographql.apollo.api.UnionType = type
  }
}
