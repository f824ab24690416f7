/*
 * Holds the Apollo ObjectType for GraphQL type PinotEmptySectionTreatment, built without
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerAuthCodeEnd {
  public companion object {
    val type: ObjectType = ObjectType.Builder("PinotEmptySectionTreatment").build()
  }
}
