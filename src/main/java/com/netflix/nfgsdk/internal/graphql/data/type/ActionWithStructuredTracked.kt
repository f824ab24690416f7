/*
 * Exposes the compiled GraphQL object type PinotTextButtonWithChevronSectionTreatment as schema
 * metadata, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ActionWithStructuredTracked {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotTextButtonWithChevronSectionTreatment").build()
  }
}
