/*
 * Describes, as an Apollo compiled selection tree, the fields read from the
 * ngpPlayerPrivacy_addPlayerBlock mutation result. The root field passes the operation's input
 * variable as its only argument. Its non-null outcome is resolved by __typename into one of four
 * inline fragments: a success that carries blockedId, or one of three errors that each carry a
 * description. The leaf lists feed the fragment list, which feeds __root, so they stay declared
 * above their users because object properties initialize top to bottom.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_AddPlayerBlockOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

object NgpPlayerPrivacyAddBlockMutationSelections {
  /**
   * blockedId is nullable here, so a success result can still come back without an id.
   */
  private val addBlockSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blockedId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * The three error fragments select the same nullable description field, but each has its own
   * list, so one can gain fields without changing the others.
   */
  private val selfBlockSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val duplicateBlockSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val notFoundSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is selected first and is non-null because the reader matches it against each
   * fragment's possibleTypes; for example, a typename of NGPPlayerPrivacy_SelfPlayerBlockError
   * makes only the description from selfBlockSelections apply, and blockedId stays absent.
   */
  private val blockResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerPrivacy_AddPlayerBlockSuccess",
      possibleTypes = listOf("NGPPlayerPrivacy_AddPlayerBlockSuccess")
    ).selections(
      addBlockSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerPrivacy_SelfPlayerBlockError",
      possibleTypes = listOf("NGPPlayerPrivacy_SelfPlayerBlockError")
    ).selections(
      selfBlockSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerPrivacy_DuplicatePlayerBlockError",
      possibleTypes = listOf("NGPPlayerPrivacy_DuplicatePlayerBlockError")
    ).selections(
      duplicateBlockSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError",
      possibleTypes = listOf("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError")
    ).selections(
      notFoundSelections
    ).build()
  )

  /**
   * The argument is bound by reference to the variable named input, so the operation must declare
   * that variable; Mutation.inputArg7 supplies the argument definition.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpPlayerPrivacy_addPlayerBlock",
      type = NGPPlayerPrivacy_AddPlayerBlockOutcome.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.inputArg7
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      blockResultSelections
    ).build()
  )
}
