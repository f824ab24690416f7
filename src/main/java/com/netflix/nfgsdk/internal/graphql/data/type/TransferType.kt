/*
 * Declares a GraphQL union type descriptor whose three possible member types come from other
 * classes' type fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class TransferType {
  public companion object {
    public val type: UnionType = UnionType("UPIHandleAvailabilityOutcome",
        AlertActionType.type,
        SourceCodeReference.type,
        UPIHandleUnavailableError.type)
  }
}
