package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 })
 * { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } } (Apollo 4 shape).
 */
data class PlayerFields(
  val id: String,
  val publicIdentity: PublicIdentity?,
  val profileIcon: ProfileIcon?
) : Fragment.Data {
  data class PublicIdentity(
    val handle: Handle?
  )

  data class Handle(
    val fullHandle: String?
  )

  /**
   * One of the two members is set, as __typename says; an unknown typename leaves both null.
   */
  data class ProfileIcon(
    val __typename: String,
    val onNGPPlayer_ProfileIcon: OnNGPPlayer_ProfileIcon?,
    val onNGPPlayer_ProfileIconUnavailableError: OnNGPPlayer_ProfileIconUnavailableError?
  )

  /**
   * url is the schema's Uri scalar, which has no client mapping.
   */
  data class OnNGPPlayer_ProfileIcon(
    val url: Any
  )

  data class OnNGPPlayer_ProfileIconUnavailableError(
    val message: String
  )
}
