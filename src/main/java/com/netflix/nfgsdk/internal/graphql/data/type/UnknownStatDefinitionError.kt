/*
 * Declares the GraphQL object type NGPStat_UnknownStatDefinitionError, with no interfaces declared
 * for it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UnknownStatDefinitionError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_UnknownStatDefinitionError").build()
  }
}
