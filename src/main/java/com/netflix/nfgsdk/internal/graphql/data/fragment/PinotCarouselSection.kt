package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * @param entities Entities of the carousel
 */
public data class PinotCarouselSection(
  public val entities: Entities?
) : Fragment.Data {
  /**
   * @param __typename GraphQL type name
   * @param pinotEntityConnection An EntityConnection for entity members on a PinotCarousel
   */
  public data class Entities(
    public val __typename: String,
    public val pinotEntityConnection: PinotEntityConnection
  ) {
    /**
     * Entities may be absent as a whole, but when present both its type name and connection are
     * required.
     */
    public companion object {
      @JvmField
      public val VERSION: Int = 8

    }
  }
}
