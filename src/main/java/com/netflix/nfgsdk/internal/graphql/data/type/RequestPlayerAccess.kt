package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RequestPlayerAccess {
  /**
   * The object represents the PinotProfileSectionTreatment GraphQL Type.
   */
  companion object {
    /**
     * Lists PinotSectionTreatment, so the schema records this type as implementing that interface.
     */
    val type: ObjectType = ObjectType.Builder("PinotProfileSectionTreatment").build()
  }
}
