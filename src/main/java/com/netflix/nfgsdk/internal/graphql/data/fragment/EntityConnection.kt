/*
 * Holds one page of a connection fragment: a total count, an optional list of edges that each pair
 * a cursor with an optional node, and paging flags with an optional end cursor. Each node carries
 * its __typename together with the nested PinotUIEntity fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

@Suppress("ClassName", "RemoveRedundantQualifierName")
public data class PinotEntityConnection(
  public val totalCount: Int,
  public val edges: List<Edge>?,
  public val pageInfo: PageInfo
) : Fragment.Data {
  public override fun toString(): String =
      "PinotEntityConnection(totalCount=$totalCount, edges=$edges, pageInfo=$pageInfo)"

  @Suppress("ClassName", "RemoveRedundantQualifierName")
  public data class Edge(
    public val cursor: String,
    public val node: Node?
  )

  @Suppress("ClassName", "RemoveRedundantQualifierName")
  public data class Node(
    public val __typename: String,
    public val pinotUIEntity: PinotUIEntity
  ) {
    public override fun toString(): String =
        "Node(__typename=$__typename, pinotUIEntity=$pinotUIEntity)"
  }

  @Suppress("ClassName", "RemoveRedundantQualifierName")
  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean
  )
}
