/*
 * Holds the paging state of a GraphQL connection as Apollo fragment data: two flags for whether
 * pages exist after or before this one, and the nullable cursors that bound it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PageInfo(
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
  val startCursor: String?,
  val endCursor: String?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageInfo) return false

    if (hasNextPage != other.hasNextPage) return false
    if (hasPreviousPage != other.hasPreviousPage) return false
    if (startCursor != other.startCursor) return false
    if (endCursor != other.endCursor) return false

    return true
  }

  /**
   * Null cursors add 0. For example, with both flags false and both cursors null, the result is 31
   * * (31 * false.hashCode() + false.hashCode()) * 31.
   */
  override fun hashCode(): Int {
    var result = hasNextPage.hashCode()
    result = 31 * result + hasPreviousPage.hashCode()
    result = 31 * result + (startCursor?.hashCode() ?: 0)
    result = 31 * result + (endCursor?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PageInfo(hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor, endCursor=$endCursor)"
  }
}
