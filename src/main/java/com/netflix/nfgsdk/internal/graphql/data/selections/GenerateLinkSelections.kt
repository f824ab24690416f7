/*
 * Describes the Apollo compiled selection tree for the ngpLinks_generateLink mutation, whose
 * result is read back under the alias generateLink. The operation's input variable is its one
 * argument. The non-null outcome branches on __typename: a success yields link.url, while the
 * payload-size error and the generic link error each yield developerMessage renamed to message.
 * Leaf lists are declared before the lists that embed them, because the object initializes its
 * properties in order and __root is built last.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GenerateLinkOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLinksGeneratedLinkType
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

object GenerateLinkMutationSelections {
  /**
   * url is non-null, so a success response must carry a link with a url string.
   */
  private val urlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val linkFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link",
      type = NgpLinksGeneratedLinkType.type.notNull()
    ).selections(
      urlSelections
    ).build()
  )

  /**
   * With alias("message"), the response key is message rather than developerMessage, so code that
   * reads this result must look up message; both error fragments use the same alias, so they read
   * alike.
   */
  private val payloadSizeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "developerMessage",
      type = GraphQLString.type
    ).alias("message").build()
  )

  private val linkErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "developerMessage",
      type = GraphQLString.type
    ).alias("message").build()
  )

  /**
   * Example: a __typename of NGPLinks_PayloadSizeLimitExceededError matches only the second
   * fragment, so message is read and link stays absent.
   */
  private val generateLinkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLinks_GenerateLinkSuccess",
      possibleTypes = listOf("NGPLinks_GenerateLinkSuccess")
    ).selections(
      linkFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLinks_PayloadSizeLimitExceededError",
      possibleTypes = listOf("NGPLinks_PayloadSizeLimitExceededError")
    ).selections(
      payloadSizeSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLinks_LinkError",
      possibleTypes = listOf("NGPLinks_LinkError")
    ).selections(
      linkErrorSelections
    ).build()
  )

  /**
   * The alias also applies at the root, so the result object appears under generateLink; the
   * argument binds Mutation.inputArg15 to the variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLinks_generateLink",
      type = GenerateLinkOutcome.type.notNull()
    ).alias("generateLink").arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.inputArg15
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      generateLinkSelections
    ).build()
  )
}
