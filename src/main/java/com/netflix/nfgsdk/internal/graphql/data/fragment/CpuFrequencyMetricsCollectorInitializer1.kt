/*
 * Holds one leaderboard row as Apollo fragment data: its position, rank, integer stat value and a
 * required Player.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class LeaderboardEntry(
    val position: Int,
    val rank: Int,
    val statValueAsInt: Int,
    val player: Player,
) : Fragment.Data {
    override fun toString(): String =
        "LeaderboardEntry(position=$position, rank=$rank, statValueAsInt=$statValueAsInt, player=$player)"

    /**
     * Player pairs the object's __typename with PublicUser fragment data, and neither may be null.
     */
    data class Player(
        val __typename: String,
        val publicUser: PublicUser,
    )
}
