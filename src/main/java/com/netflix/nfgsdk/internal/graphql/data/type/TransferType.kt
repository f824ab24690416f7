package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class TransferType {
  public companion object {
    /**
     * A union of three object types, registered under the name UPIHandleAvailabilityOutcome.
     */
    public val unionType: UnionType = UnionType(
      name = "UPIHandleAvailabilityOutcome",
      AlertActionType.objectType,
      SourceCodeReference.objectType,
      CLUtils.objectType,
    )
  }
}
