/*
 * Models a public user from a GraphQL fragment: a required id plus an optional identity carrying a
 * type name and an optional handle whose full text may itself be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PublicUser(
  val id: String,
  val publicIdentity: PublicIdentity?
) : Fragment.Data {
  override fun toString(): String = "PublicUser(id=$id, publicIdentity=$publicIdentity)"

  data class PublicIdentity(
    val __typename: String,
    val handle: Handle?
  ) {
    override fun toString(): String =
        "PublicIdentity(__typename=$__typename, handle=$handle)"
  }

  data class Handle(
    val fullHandle: String?
  ) {
    override fun toString(): String = "Handle(fullHandle=$fullHandle)"
  }
}
