/*
 * Describes the response shape of the ngpPlayerPrivacy_removePlayerBlock mutation, which takes a
 * single input variable. The outcome is told apart by __typename. One inline fragment covers the
 * success type and carries unblockedId, and another covers the not-found error and carries
 * description. The field lists are declared before the fragments and root field that use them,
 * matching Kotlin's top-to-bottom initialization of object properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_RemovePlayerBlockOutcome

object RemovePlayerBlockMutationSelections {
  /**
   * unblockedId and description are both nullable, so a matching fragment can still yield null
   * values.
   */
  private val unblockedIdSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "unblockedId",
      type = GraphQLID.type
  ).build())

  private val descriptionSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
  ).build())

  /**
   * For example, a __typename of NGPPlayerPrivacy_PlayerBlockNotFoundError reads only description.
   * An outcome type that matches neither fragment yields just __typename.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPPlayerPrivacy_RemovePlayerBlockSuccess",
          possibleTypes = listOf("NGPPlayerPrivacy_RemovePlayerBlockSuccess")
      ).selections(
          selections = unblockedIdSelections
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPPlayerPrivacy_PlayerBlockNotFoundError",
          possibleTypes = listOf("NGPPlayerPrivacy_PlayerBlockNotFoundError")
      ).selections(
          selections = descriptionSelections
      ).build()
  )

  /**
   * Unlike the nested fields, the outcome itself is non-null. Its whole input is passed through
   * the one input variable, which is bound to Mutation.inputArg8.
   */
  private val removePlayerBlockSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "ngpPlayerPrivacy_removePlayerBlock",
      type = NGPPlayerPrivacy_RemovePlayerBlockOutcome.type.notNull()
  ).arguments(
      listOf(CompiledArgument.Builder(
          Mutation.inputArg8
      ).value(CompiledVariable(
          name = "input"
      )).build())
  ).selections(
      selections = resultSelections
  ).build())

  val __root: List<CompiledSelection> = removePlayerBlockSelections
}
