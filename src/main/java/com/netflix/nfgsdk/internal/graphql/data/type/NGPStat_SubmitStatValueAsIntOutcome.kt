package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPStat_SubmitStatValueAsIntOutcome {
  public companion object {
    /**
     * Union NGPStat_SubmitStatValueAsIntOutcome: a submit result is success, failure or error.
     */
    public val type: UnionType = UnionType("NGPStat_SubmitStatValueAsIntOutcome",
        NGPStat_SubmitStatValueAsIntSuccess.type,
        NGPStat_UnknownStatDefinitionError.type,
        NGPStat_ArchivedStatDefinitionError.type)
  }
}
