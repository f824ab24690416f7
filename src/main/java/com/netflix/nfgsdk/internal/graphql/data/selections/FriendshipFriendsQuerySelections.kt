/*
 * Builds the compiled selection tree for ngpCurrentPlayer: the player's id and a list of
 * friendships, each with creation and read times and the friend's player data. Polymorphic
 * positions select __typename next to typed fragments, so the runtime can tell which fragment
 * matches the object it received. The friend's fields come from the shared PlayerFieldsSelections
 * and PresenceFieldsSelections roots, so changing those fragments also changes this query. Lists
 * are initialised top to bottom, and each must be declared before the list that nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PresenceFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PlayerFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipFriendshipType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.DiskBasedCacheCountingInputStream

/**
 * Compiled selection set for the ngpCurrentPlayer field and its friendships.
 */
public object FriendshipFriendsQuerySelections {
  /**
   * Both fragments carry the same NGPPlayer condition, so an NGPPlayer friend matches both and the
   * response holds the union of their fields.
   */
  private val playerFragments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf(
        "NGPPlayer"
      ),
    ).selections(PlayerFieldsSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf(
        "NGPPlayer"
      ),
    ).selections(PresenceFieldsSelections.__root)
    .build()
  )

  private val friendshipFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = DateTimeType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "readAt",
      type = DateTimeType.type,
    ).build(),
    CompiledField.Builder(
      name = "player",
      type = DiskBasedCacheCountingInputStream.type.notNull(),
    )
    .selections(playerFragments)
    .build()
  )

  /**
   * friendships is a non-null list of non-null entries, so no friends shows up as an empty list
   * rather than null; readAt inside each entry is nullable while createdAt is not.
   */
  private val currentPlayerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "friendships",
      type = NGPFriendshipFriendshipType.type.notNull().list().notNull(),
    )
    .selections(friendshipFields)
    .build()
  )

  /**
   * The fragment applies only when __typename is NGPCurrentPlayer; for any other type the id and
   * friendships fields are not selected.
   */
  private val currentPlayerFragments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPCurrentPlayer",
      possibleTypes = listOf(
        "NGPCurrentPlayer"
      ),
    ).selections(currentPlayerFields)
    .build()
  )

  private val currentPlayerField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpCurrentPlayer",
      type = NGPCurrentPlayerType.type,
    )
    .selections(currentPlayerFragments)
    .build()
  )

  val __root: List<CompiledSelection> = currentPlayerField
}
