/*
 * Holds the schema descriptor for the GraphQL object type NGPAccessDeniedError, built once in the
 * companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAccessDeniedError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAccessDeniedError").build()
  }
}
