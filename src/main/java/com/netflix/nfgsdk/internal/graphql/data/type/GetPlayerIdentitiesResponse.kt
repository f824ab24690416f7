/*
 * Holds the Apollo ObjectType for GraphQL type PinotEntityConnection, built without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerIdentitiesResponse {
  public companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityConnection").build()
  }
}
