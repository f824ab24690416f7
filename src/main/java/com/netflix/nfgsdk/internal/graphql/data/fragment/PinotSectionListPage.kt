/*
 * Models one page of a sectioned list as Apollo fragment data. The page holds its __typename, an
 * optional Sections connection and a required summary fragment. Sections nests a total count, an
 * optional list of Edge wrappers that each hold a PinotSectionEdge fragment, and its own PageInfo
 * with cursors and next/previous flags. Equality and hashing go through the nesting field by
 * field, so two pages are equal only when every nested value is equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotSectionListPage(
  val __typename: String,
  val sections: Sections?,
  val pinotSectionListPageSummary: PinotSectionListPageSummary
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSectionListPage) return false

    if (__typename != other.__typename) return false
    if (sections != other.sections) return false
    if (pinotSectionListPageSummary != other.pinotSectionListPageSummary) return false

    return true
  }

  /**
   * A null sections value adds 0. This keeps the hash defined for pages that have no section data.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (sections?.hashCode() ?: 0)
    result = 31 * result + pinotSectionListPageSummary.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotSectionListPage(__typename=$__typename, sections=$sections, pinotSectionListPageSummary=$pinotSectionListPageSummary)"
  }

  /**
   * Edges can be null even when totalCount is non-zero, so callers must not treat totalCount as
   * the size of edges.
   */
  data class Sections(
    val totalCount: Int,
    val edges: List<Edge>?,
    val pageInfo: PageInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Sections) return false

      if (totalCount != other.totalCount) return false
      if (edges != other.edges) return false
      if (pageInfo != other.pageInfo) return false

      return true
    }

    /**
     * Worked example: with totalCount 5 and null edges, the result is (5 * 31 + 0) * 31 +
     * pageInfo.hashCode(), which is 4805 plus that hash.
     */
    override fun hashCode(): Int {
      var result = totalCount.hashCode()
      result = 31 * result + (edges?.hashCode() ?: 0)
      result = 31 * result + pageInfo.hashCode()
      return result
    }

    override fun toString(): String {
      return "Sections(totalCount=$totalCount, edges=$edges, pageInfo=$pageInfo)"
    }
  }

  /**
   * This nested type is separate from the top-level PageInfo fragment and orders its fields
   * differently. The two are never equal to each other, because equals checks `is PageInfo`
   * against this nested class.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false

      if (startCursor != other.startCursor) return false
      if (endCursor != other.endCursor) return false
      if (hasNextPage != other.hasNextPage) return false
      if (hasPreviousPage != other.hasPreviousPage) return false

      return true
    }

    override fun hashCode(): Int {
      // A null startCursor starts the hash at 0. With all values null or false, the result depends
      // only on the two Boolean hashes.
      var result = startCursor?.hashCode() ?: 0
      result = 31 * result + (endCursor?.hashCode() ?: 0)
      result = 31 * result + hasNextPage.hashCode()
      result = 31 * result + hasPreviousPage.hashCode()
      return result
    }

    override fun toString(): String {
      return "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
    }
  }

  /**
   * Each edge keeps its own __typename next to the PinotSectionEdge fragment, so two edges with
   * the same fragment but different typenames are not equal.
   */
  data class Edge(
    val __typename: String,
    val pinotSectionEdge: PinotSectionEdge
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false

      if (__typename != other.__typename) return false
      if (pinotSectionEdge != other.pinotSectionEdge) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pinotSectionEdge.hashCode()
      return result
    }

    override fun toString(): String {
      return "Edge(__typename=$__typename, pinotSectionEdge=$pinotSectionEdge)"
    }
  }
}
