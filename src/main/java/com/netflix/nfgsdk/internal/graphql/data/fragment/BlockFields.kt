/*
 * Holds the block part of a GraphQL response fragment: a status enum and a creation time kept as
 * an untyped value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus

data class BlockFields(
  val block: Block
) : Fragment.Data {
  override fun toString(): String = "BlockFields(block=$block)"

  data class Block(
    val status: BlockStatus,
    val createdAt: Any?
  ) {
    override fun toString(): String = "Block(status=$status, createdAt=$createdAt)"
  }
}
