package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class UPIHandleAvailabilityOutcome {
  public companion object {
    /**
     * A union of three object types, registered under the name UPIHandleAvailabilityOutcome.
     */
    public val type: UnionType = UnionType("UPIHandleAvailabilityOutcome",
        UPIHandleAvailable.type,
        UPIHandleUnavailable.type,
        UPIHandleUnavailableError.type)
  }
}
