package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RunTest {
  /**
   * The object represents the PinotVerticallyOrderedMultiRowSectionTreatment GraphQL Type.
   */
  companion object {
    /**
     * Lists PinotSectionTreatment as its only interface, like the other section treatment types.
     */
    val type: ObjectType = ObjectType.Builder("PinotVerticallyOrderedMultiRowSectionTreatment").build()
  }
}
