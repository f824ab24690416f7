/*
 * Builds a compiled Apollo selection set for an object whose concrete type is only known at
 * runtime. It always requests __typename and adds four fragments, one per concrete type. Each
 * fragment takes its nested fields from that type's own selection object. The __typename in the
 * response decides which fragment's fields apply.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

// Compiled selection set: __typename plus one fragment per entity treatment type.
object PinotUIEntitySelections {
  /**
   * Each fragment lists exactly one possible type. A __typename outside these four therefore
   * matches no fragment, and only __typename is selected.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotAppIconEntityTreatment",
      possibleTypes = listOf("PinotAppIconEntityTreatment")
    ).selections(
      selections = PinotAppIconEntityTreatmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotBoxShotEntityTreatment",
      possibleTypes = listOf("PinotBoxShotEntityTreatment")
    ).selections(
      selections = PinotBoxShotEntityTreatmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotStandardBoxshotEntityTreatment",
      possibleTypes = listOf("PinotStandardBoxshotEntityTreatment")
    ).selections(
      selections = PinotStandardBoxshotEntityTreatmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotPlayGameBillboardEntityTreatment",
      possibleTypes = listOf("PinotPlayGameBillboardEntityTreatment")
    ).selections(
      selections = PinotPlayGameBillboardEntityTreatmentSelections.__root
    ).build()
  )
}
