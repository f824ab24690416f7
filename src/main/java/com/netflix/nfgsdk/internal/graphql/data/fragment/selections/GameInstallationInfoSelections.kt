/*
 * Describes what the GameInstallationInfo fragment selects on a Game: the required gameId and an
 * optional androidInstallation object with memory, SDK, size, processor, package and store fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidGameInstallationType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Selections of fragment GameInstallationInfo on Game { gameId androidInstallation { minMemoryGb minSdkVersion packageSizeInMb numProcessors packageName appStoreUrl } } (Apollo 4 shape).
 */
public object GameInstallationInfoSelections {
  /**
   * packageName is the only non-null field in this list; the four Int fields and appStoreUrl may
   * be null.
   */
  private val __androidInstallation: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "minMemoryGb", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "minSdkVersion", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "packageSizeInMb", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "numProcessors", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "packageName", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "appStoreUrl", type = GraphQLString.type).build()
  )

  /**
   * androidInstallation may be null, in which case none of its nested fields are present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "gameId", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "androidInstallation", type = AndroidGameInstallationType.type).selections(__androidInstallation).build()
  )
}
