package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object TestAllocation
 */
class ControllerCharacteristics {
  companion object {
    /**
     * Created once when the companion loads; objectType() always returns this same instance.
     */
    private val testAllocation: ObjectType = ObjectType.Builder("TestAllocation").build()

    /**
     * ObjectType maps the GraphQL type TestAllocation
     * to the corresponding GraphQL [ObjectType] schema definition.
     */
    fun objectType(): ObjectType = testAllocation

  }
}
