/*
 * Describes the GraphQL union NGPProgress_DeleteSlotOutcome for Apollo. It lists four member
 * object types, taking each from that type's companion type field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class DeleteSlotOutcomeType {
  companion object {
    val type: UnionType = UnionType("NGPProgress_DeleteSlotOutcome",
        NgpProgressDeleteSlotSuccess.type,
        SlotNotFoundError.type,
        NGPProgressSlotConflictError.type,
        NGPProgressValidationErrorType.type)
  }
}
