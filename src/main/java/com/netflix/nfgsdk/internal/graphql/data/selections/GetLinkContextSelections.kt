/*
 * Describes the Apollo compiled selection tree for the ngpLinks_getLinkContext query, which looks
 * up a link by the operation's url variable. The nullable outcome branches on __typename. A
 * success yields the link's player and payload, and the not-found error and the generic link error
 * each yield developerMessage with no alias. Inside a success, player passes through a second
 * __typename check before the shared PlayerFieldsSelections.__root fields apply. Lists are
 * declared from the innermost out, because object properties initialize in order and each list
 * reads the ones above it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PlayerFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLinks_GetLinkContextOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLinksGeneratedLinkType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.Query

object GetLinkContextQuerySelections {
  /**
   * The NGPPlayer fragment adds the shared player fields only when the returned typename is
   * NGPPlayer; any other typename leaves just __typename.
   */
  private val playerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(
      PlayerFieldsSelections.__root
    ).build()
  )

  /**
   * Both player and payload are nullable, so a resolved link can come back with no player, with no
   * payload, or with neither.
   */
  private val playerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "player",
      type = PlayerType.type
    ).selections(
      playerSelections
    ).build(),
    CompiledField.Builder(
      name = "payload",
      type = GraphQLString.type
    ).build()
  )

  /**
   * link is non-null, so a success result carries a link object even when both player and payload
   * are null.
   */
  private val linkFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link",
      type = NgpLinksGeneratedLinkType.type.notNull()
    ).selections(
      playerFields
    ).build()
  )

  /**
   * Unlike the generate-link errors, developerMessage is read under its own name here, so callers
   * look up developerMessage rather than message.
   */
  private val linkNotFoundSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "developerMessage",
      type = GraphQLString.type
    ).build()
  )

  private val linkErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "developerMessage",
      type = GraphQLString.type
    ).build()
  )

  private val linkContextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLinks_GetLinkContextSuccess",
      possibleTypes = listOf("NGPLinks_GetLinkContextSuccess")
    ).selections(
      linkFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLinks_LinkNotFoundError",
      possibleTypes = listOf("NGPLinks_LinkNotFoundError")
    ).selections(
      linkNotFoundSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLinks_LinkError",
      possibleTypes = listOf("NGPLinks_LinkError")
    ).selections(
      linkErrorSelections
    ).build()
  )

  /**
   * The root result is nullable, and the argument binds Query.url to the variable named url, which
   * the operation must declare.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLinks_getLinkContext",
      type = NGPLinks_GetLinkContextOutcome.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Query.url
        ).value(
          CompiledVariable("url")
        ).build()
      )
    ).selections(
      linkContextSelections
    ).build()
  )
}
