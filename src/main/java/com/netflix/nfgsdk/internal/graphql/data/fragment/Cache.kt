/*
 * Holds the data of a GraphQL section fragment with one optional entity, whose toString prints
 * only that entity.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotSingleItemSection(
  val entity: Entity?,
) : Fragment.Data {
  /**
   * The entity shown in the section
   */
  data class Entity(
    val __typename: String,
    val pinotUIEntity: PinotUIEntity,
  )

  override fun toString(): String = "PinotSingleItemSection(entity=$entity)"
}
