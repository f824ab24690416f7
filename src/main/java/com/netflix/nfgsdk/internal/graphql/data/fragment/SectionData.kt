/*
 * Holds a section fragment's response as an immutable data class implementing Fragment.Data.
 * Nested classes carry the logging data and the section treatment, and each of these exposes
 * optional fragment-typed properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Only __typename, id and sectionId are non-null. Every other property may be null, including the
 * five section-kind fragment properties.
 */
data class PinotSectionData(
    val __typename: String,
    val id: String,
    val sectionId: String,
    val version: String?,
    val loggingData: LoggingData?,
    val displayString: String?,
    val sectionTreatment: SectionTreatment?,
    val pinotZeroItemsSection: PinotZeroItemsSection?,
    val pinotSingleItemSection: PinotSingleItemSection?,
    val pinotCarouselSection: PinotCarouselSection?,
    val pinotGallerySection: PinotGallerySection?,
    val pinotListSection: PinotListSection?,
) : Fragment.Data {
    data class LoggingData(
        val trackId: Int?,
        val feature: String?,
    )

    data class SectionTreatment(
        val __typename: String,
        val pinotStandardSectionTreatment: PinotStandardSectionTreatment?,
        val pinotMultiHeadlineSectionTreatment: PinotMultiHeadlineSectionTreatment?,
        val pinotBillboardSectionTreatment: PinotBillboardSectionTreatment?,
    )
}
