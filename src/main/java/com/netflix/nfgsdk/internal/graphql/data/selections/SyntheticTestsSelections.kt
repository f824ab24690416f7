/*
 * Builds the compiled selection tree for the allocateSyntheticTests mutation, which passes the
 * appData variable as its payload argument and reads back a testId and a cell for each item
 * returned.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.ControllerCharacteristics

/**
 * Compiled selection set for the allocateSyntheticTests field.
 */
public object AllocateSyntheticTestsMutationSelections {
  private val syntheticTestFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "testId",
      type = GraphQLInt.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "cell",
      type = GraphQLInt.type.notNull(),
    ).build()
  )

  /**
   * The type is a nullable list of non-null items: the whole list may be null, but each element
   * present has both integer fields declared non-null.
   */
  private val allocateSyntheticTestsField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allocateSyntheticTests",
      type = ControllerCharacteristics.type.notNull().list(),
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.payloadArg
      ).value(CompiledVariable("appData")).build(),
    ))
    .selections(syntheticTestFields)
    .build()
  )

  public val __root: List<CompiledSelection> = allocateSyntheticTestsField
}
