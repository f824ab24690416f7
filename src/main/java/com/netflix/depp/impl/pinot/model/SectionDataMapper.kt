/*
 * Turns a page fragment's section edges into typed section models, one per edge whose section
 * fragment is present and whose type name is one of five handled kinds. The public extension only
 * forwards to mapSections, which reads the page's tracking id once and passes that same value to
 * every model. Each model gets a position number from the edge index plus the offset. Gallery,
 * carousel and list models also carry the end cursor of their item connection.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PageSectionsFragment

/**
 * Converts the section edges of this fragment into [ServerElementSectionData] models, numbering
 * them from [offset]. Edges without section data or with an unsupported section type are skipped.
 */
fun PageSectionsFragment.toSectionDataList(
    offset: Int = 0,
): List<ServerElementSectionData> = mapSections(this, offset)

/**
 * Returns an empty list when the section list or its edges are null; otherwise the result keeps
 * the edge order.
 */
private fun mapSections(
    sections: PageSectionsFragment,
    offset: Int,
): List<ServerElementSectionData> =
    sections.tracking.info?.id.orEmpty().let { trackingId ->
        sections.sectionList?.edges?.mapIndexedNotNull { index, edge ->
            val node = edge.node
            val renderer = node.section?.sectionFragment ?: return@mapIndexedNotNull null
            // The index is the edge's position in the full list, skipped edges included, so
            // numbers can have gaps: with offset 10 and the second edge skipped, the first and
            // third edges get 10 and 12.
            val rendererId = index + offset
            val sectionId = node.sectionId
            val sectionKey = node.sectionKey
            var bezelLoc: String? = null
            // The when is the lambda's result, so a built model is kept and the else branch's null
            // drops the edge. Single-item and zero-items models take sectionKey, while the other
            // three take sectionId.
            when (renderer.__typename) {
                "PinotSingleItemSection" -> {
                    val dataRendererId = renderer.rendererInfo?.id
                    ServerElementSectionData.SingleItemSectionData(
                        renderer,
                        trackingId,
                        rendererId,
                        sectionKey,
                        dataRendererId
                    )
                }
                "PinotGallerySection" -> {
                    val dataRendererId = renderer.rendererInfo?.id
                    // Only the gallery, carousel and list branches set bezelLoc, from the end
                    // cursor of their items connection. It stays null when any link in that chain
                    // is missing.
                    bezelLoc = renderer.gallerySection
                        ?.items?.connection?.pageInfo?.endCursor
                    ServerElementSectionData.GallerySectionData(
                        renderer,
                        trackingId,
                        rendererId,
                        sectionId,
                        dataRendererId,
                        bezelLoc
                    )
                }
                "PinotZeroItemsSection" -> {
                    val dataRendererId = renderer.rendererInfo?.id
                    ServerElementSectionData.ZeroItemsSectionData(
                        renderer,
                        trackingId,
                        rendererId,
                        sectionKey,
                        dataRendererId
                    )
                }
                "PinotCarouselSection" -> {
                    val dataRendererId = renderer.rendererInfo?.id
                    val carouselData = renderer.carouselSection
                    bezelLoc = carouselData
                        ?.items?.connection?.pageInfo?.endCursor

                    ServerElementSectionData.CarouselSectionData(
                        renderer,
                        trackingId,
                        rendererId,
                        sectionId,
                        dataRendererId,
                        bezelLoc
                    )
                }
                "PinotListSection" -> {
                    val dataRendererId = renderer.rendererInfo?.id
                    val listData = renderer.listSection
                    bezelLoc = listData?.items
                        ?.connection?.pageInfo?.endCursor
                    ServerElementSectionData.ListSectionData(
                        renderer,
                        trackingId,
                        rendererId,
                        sectionId,
                        dataRendererId,
                        bezelLoc
                    )
                }
                else -> null
            }
        } ?: emptyList()
    }
