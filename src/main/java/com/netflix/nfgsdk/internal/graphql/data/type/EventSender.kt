/*
 * Describes the union NGPStat_SubmitStatValueAsIntOutcome with three members: the
 * SubmitStatValueAsIntSuccess, UnknownStatDefinitionError and NGPStat_ArchivedStatDefinitionError
 * types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class EventSender {
  public companion object {
    public val type: UnionType = UnionType("NGPStat_SubmitStatValueAsIntOutcome",
        SubmitStatValueAsIntSuccess.type,
        UnknownStatDefinitionError.type,
        NGPStat_ArchivedStatDefinitionError.type)
  }
}
