/*
 * Holds one edge entry: required id and cursor strings plus an optional node, whose __typename is
 * required and whose PinotSectionData may itself be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotSectionEdge(
  val id: String,
  val cursor: String,
  val node: Node?,
) : Fragment.Data {
  data class Node(
    val __typename: String,
    val pinotSectionData: PinotSectionData?,
  ) {
    override fun toString(): String = "Node(__typename=$__typename, pinotSectionData=$pinotSectionData)"

    companion object {
      const val version: Int = 8
    }
  }

  override fun toString(): String = "PinotSectionEdge(id=$id, cursor=$cursor, node=$node)"
}
