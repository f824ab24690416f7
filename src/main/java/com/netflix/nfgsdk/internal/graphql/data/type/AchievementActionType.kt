/*
 * Holds compiled GraphQL schema metadata for the ProfileIcon object type, plus a compiled
 * definition of a field argument named size.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class AchievementActionType {
  companion object {
    val sizeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    val type: ObjectType = ObjectType.Builder("ProfileIcon").build()
  }
}
