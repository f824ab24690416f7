/*
 * Exposes a GraphQL object type descriptor through a companion, built once from its schema name
 * with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AbPinotVerticalClipTallSectionTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipTallSectionTreatment").build()
  }
}
