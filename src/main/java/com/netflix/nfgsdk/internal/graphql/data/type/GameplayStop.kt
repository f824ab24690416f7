/*
 * Holds the Apollo ObjectType for GraphQL type PinotEclipseSmallSectionTreatment, built without
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameplayStop {
  public companion object {
    val type: ObjectType = ObjectType.Builder("PinotEclipseSmallSectionTreatment").build()
  }
}
