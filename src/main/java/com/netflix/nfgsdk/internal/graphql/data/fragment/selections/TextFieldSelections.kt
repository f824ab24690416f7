/*
 * Lists the fields read for a text input's settings, none of which is declared non-null, with the
 * label read as a nested object that holds one value string.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString

/**
 * Compiled selections for a text input field: label, validation rules and value.
 */
object TextInputConfigSelections {
  private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "value",
          type = GraphQLString.type,
        ).build()
      )

  /**
   * No field here uses notNull, so each may be absent or null in a response. value appears twice,
   * once inside label and once at top level, as separate fields. valueSelections is declared first
   * because object properties initialize in order.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "label",
          type = LocalizedString.type,
        ).selections(valueSelections).build(),
        CompiledField.Builder(
          name = "validationPattern",
          type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
          name = "masked",
          type = GraphQLBoolean.type,
        ).build(),
        CompiledField.Builder(
          name = "minLength",
          type = GraphQLInt.type,
        ).build(),
        CompiledField.Builder(
          name = "maxLength",
          type = GraphQLInt.type,
        ).build(),
        CompiledField.Builder(
          name = "value",
          type = GraphQLString.type,
        ).build()
      )
}
