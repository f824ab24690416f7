package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * NGP signup flow state
 */
class NGPSignupFlowState {
  companion object {
    /**
     * Object type with no interfaces, built once with the companion object.
     */
    val type: ObjectType = ObjectType.Builder("NGPSignupFlowState").build()
  }
}
