package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutError

/**
 * Fragment friendshipFields on NGPPlayer { friendship { status } } (Apollo 4 shape). status is the schema enum
 * NGPFriendship_FriendshipStatus, whose class is TimeoutError.
 */
data class FriendshipFields(
  val friendship: Friendship
) : Fragment.Data {
  data class Friendship(
    val status: TimeoutError
  )
}
