package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotCarouselSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotGallerySection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotListSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge

// The parts of a section edge under the names the section updates read them by; each hands on to
// the fragment's own field.

/** The edge's gallery section, when it is one. */
internal val PinotSectionEdge.gallerySection: PinotGallerySection? get() = node?.pinotSectionData?.pinotGallerySection

/** The edge's carousel section, when it is one. */
internal val PinotSectionEdge.carouselSection: PinotCarouselSection? get() = node?.pinotSectionData?.pinotCarouselSection

/** The edge's list section, when it is one. */
internal val PinotSectionEdge.listSection: PinotListSection? get() = node?.pinotSectionData?.pinotListSection

/** The section's entities: hands on to [PinotGallerySection.entities]. */
internal val PinotGallerySection.items: PinotGallerySection.Entities? get() = entities

/** The section's entities: hands on to [PinotCarouselSection.entities]. */
internal val PinotCarouselSection.items: PinotCarouselSection.Entities? get() = entities

/** The section's entities: hands on to [PinotListSection.entities]. */
internal val PinotListSection.items: PinotListSection.Entities? get() = entities

/** The entities' connection: hands on to [PinotGallerySection.Entities.pinotEntityConnection]. */
internal val PinotGallerySection.Entities.connection: PinotEntityConnection get() = pinotEntityConnection

/** The entities' connection: hands on to [PinotCarouselSection.Entities.pinotEntityConnection]. */
internal val PinotCarouselSection.Entities.connection: PinotEntityConnection get() = pinotEntityConnection
