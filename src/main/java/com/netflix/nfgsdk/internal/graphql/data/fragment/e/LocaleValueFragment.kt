/*
 * Selects one nullable String field, value, whose single argument is defined by
 * LocalizedString.argument and bound to the operation variable locale, so the returned text
 * depends on the locale the caller supplies when running the query.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object LocValueSelections {
  private val valueFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value",
      type = GraphQLString.type as
      com.apollographql.apollo.api.CompiledType).arguments(listOf(CompiledArgument.Builder(
      LocalizedString.argument).value(CompiledVariable(name = "locale")).build())).build())

  val __root: List<CompiledSelection>
    get() = valueFields
}
