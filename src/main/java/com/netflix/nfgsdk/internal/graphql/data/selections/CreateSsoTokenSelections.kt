/*
 * Describes a mutation that takes no arguments and reads back one non-null string field,
 * createSSOToken; __root is that one-field selection list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object CreateSsoTokenMutationSelections {
  private val `createSSOToken`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "createSSOToken", GraphQLString.type.notNull()).build())

  public val __root: List<CompiledSelection> = createSSOToken
}
