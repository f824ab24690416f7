package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class PinotSection {
  public companion object {
    /**
     * Union PinotSection over twelve object types, each taken from its own descriptor. A type left
     * out of this list is not treated as a possible PinotSection.
     */
    public val type: UnionType = UnionType("PinotSection",
        PinotSingleItemSection.type,
        PinotZeroItemsSection.type,
        PinotCarouselSection.type,
        PinotCreatorHomeSection.type,
        PinotGallerySection.type,
        PinotListSection.type,
        PinotPopularSearchesListSection.type,
        PinotSearchHintsSection.type,
        PinotNestedCarouselSection.type,
        AB71816_PinotContainerSection.type)
  }
}
