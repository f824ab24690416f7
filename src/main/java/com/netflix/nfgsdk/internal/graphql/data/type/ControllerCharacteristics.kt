/*
 * Exposes the schema object type TestAllocation as one shared ObjectType with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object TestAllocation
 */
class ControllerCharacteristics {
  companion object {
    val type: ObjectType = ObjectType.Builder("TestAllocation").build()
  }
}
