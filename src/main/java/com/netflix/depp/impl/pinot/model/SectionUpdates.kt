/*
 * Rebuilds a page with one section swapped for a freshly fetched edge, keeping the page metadata
 * and every other section as they were.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge as SectionFragment

/**
 * Returns a copy of this page in which the gallery, carousel or list section at [index] is
 * replaced by [section], keeping its already loaded items. Other sections are left unchanged.
 */
fun ServerElementPageData.PageData.withUpdatedSection(
    index: Int,
    section: SectionFragment,
): ServerElementPageData.PageData {
    // An index outside the list matches no position, so the result then holds the same sections as
    // before.
    val newList = sections.mapIndexed { i, item ->
        when (i) {
            index -> {
                // At the index, only gallery, carousel and list models are replaced; any other
                // model type there is kept as it is.
                when (item) {
                    is ServerElementSectionData.GallerySectionData -> {
                        val itemList = item.items
                        // The edge and end cursor come from the new fragment, with a null cursor
                        // if any link in its items chain is missing, while the items list is
                        // carried over from the old model.
                        item.copy(
                            edge = section,
                            endCursor = section.gallerySection
                                ?.items?.connection?.pageInfo?.endCursor,
                            items = itemList
                        )
                    }
                    is ServerElementSectionData.CarouselSectionData -> {
                        val itemList = item.items
                        item.copy(
                            edge = section,
                            endCursor = section.carouselSection
                                ?.items?.connection?.pageInfo?.endCursor,
                            items = itemList
                        )
                    }
                    is ServerElementSectionData.ListSectionData -> {
                        val itemList = item.items
                        item.copy(
                            edge = section,
                            endCursor = section.listSection
                                ?.items?.connection?.pageInfo?.endCursor,
                            items = itemList
                        )
                    }
                    else -> item
                }
            }
            else -> item
        }
    }

    // A new PageData is built rather than the receiver being changed, so holders of the old page
    // still see the old sections.
    return ServerElementPageData.PageData(metadata, newList)
}
