/*
 * Describes a union whose members are the four listed object types; a result can be any one of
 * them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPISetHandleOutcome {
  companion object {
    val type: UnionType = UnionType("UPISetHandleOutcome",
        UPISetHandleSuccessType.type,
        HandleModerationErrorType.type,
        UPIHandleUnavailableError.type,
        RunType.type)
  }
}
