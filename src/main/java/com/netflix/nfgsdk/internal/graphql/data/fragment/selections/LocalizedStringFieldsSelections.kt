package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Selections of fragment localizedStringFields on LocalizedString { __typename value } (Apollo 4 shape).
 */
public object LocalizedStringFieldsSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "value", type = GraphQLString.type).build()
  )
}
