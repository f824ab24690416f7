/*
 * Holds the schema descriptor for the GraphQL object type NGPLogoutFailure, a member of
 * NGPLogoutOutcome.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLogoutFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLogoutFailure").build()
  }
}
