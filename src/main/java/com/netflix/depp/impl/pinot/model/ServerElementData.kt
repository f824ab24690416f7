package com.netflix.depp.impl.pinot.model

import com.netflix.depp.api.ServerElement
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity

/**
 * A page of the discovery menu as the server sent it: the page's own data and its sections. Each
 * page, section and entity is a [ServerElement] of the fragment it was read from.
 */
sealed class ServerElementPageData : ServerElement<PinotSectionListPage> {

    /**
     * [metadata] is the last page fetched (its section cursor pages on); [sections] are all the
     * sections loaded so far, numbered in order.
     */
    data class PageData(
        val metadata: PinotSectionListPage,
        val sections: List<ServerElementSectionData>,
    ) : ServerElementPageData() {

        override fun fragmentData(): PinotSectionListPage = metadata

        /** The first page of a menu. */
        constructor(page: PinotSectionListPage) : this(page, page.toSections(0))

        /**
         * A further page of sections appended to [previous] (when there is one), numbered after its
         * sections.
         */
        constructor(page: PinotSectionListPage, previous: PageData?) : this(
            page,
            previous?.sections.orEmpty() + page.toSections(previous?.sections?.lastOrNull()?.index?.plus(1) ?: 0),
        )
    }
}

/**
 * One section of a page: its [edge] as the server sent it and its [index] on the page. Sections of
 * a kind the menu does not show are left out of the page.
 */
sealed class ServerElementSectionData : ServerElement<PinotSectionEdge> {
    abstract val edge: PinotSectionEdge
    abstract val index: Int

    override fun fragmentData(): PinotSectionEdge = edge

    val data: PinotSectionData? get() = edge.node?.pinotSectionData

    /** A section showing one entity (the current game's billboard, for one). */
    data class SingleItemSectionData(
        override val edge: PinotSectionEdge,
        override val index: Int,
        val entity: ServerElementEntityData?,
    ) : ServerElementSectionData()

    /** A section with nothing to show but its header. */
    data class ZeroItemsSectionData(
        override val edge: PinotSectionEdge,
        override val index: Int,
    ) : ServerElementSectionData()

    data class CarouselSectionData(
        override val edge: PinotSectionEdge,
        override val index: Int,
        override val items: List<ServerElementEntityData>,
        override val endCursor: String?,
    ) : ServerElementSectionData(), PagedSectionData

    data class GallerySectionData(
        override val edge: PinotSectionEdge,
        override val index: Int,
        override val items: List<ServerElementEntityData>,
        override val endCursor: String?,
    ) : ServerElementSectionData(), PagedSectionData

    data class ListSectionData(
        override val edge: PinotSectionEdge,
        override val index: Int,
        override val items: List<ServerElementEntityData>,
        override val endCursor: String?,
    ) : ServerElementSectionData(), PagedSectionData
}

/**
 * A section whose entities come in pages: [items] loaded so far, and [endCursor] to ask for the
 * next ones (null when there are no more).
 */
sealed interface PagedSectionData {
    val edge: PinotSectionEdge
    val index: Int
    val items: List<ServerElementEntityData>
    val endCursor: String?

    /** The id the section's edge is fetched again by. */
    val sectionEdgeId: String get() = edge.id
}

/**
 * One entity of a section: the server's [entity] and the [trackingInfo] its impressions and
 * clicks are logged with (null when the entity carries no ids).
 */
sealed class ServerElementEntityData : ServerElement<PinotUIEntity> {
    abstract val entity: PinotUIEntity
    abstract val trackingInfo: GameTrackingInfo?

    override fun fragmentData(): PinotUIEntity = entity

    /** A game's app icon; pressing it runs its action. */
    data class AppIcon(
        override val entity: PinotUIEntity,
        override val trackingInfo: GameTrackingInfo?,
    ) : ServerElementEntityData()

    /** A show's or a film's box shot. */
    data class BoxShot(
        override val entity: PinotUIEntity,
        override val trackingInfo: GameTrackingInfo?,
    ) : ServerElementEntityData()

    /** A show's or a film's box shot in the standard treatment. */
    data class StandardBoxshot(
        override val entity: PinotUIEntity,
        override val trackingInfo: GameTrackingInfo?,
    ) : ServerElementEntityData()
}

/**
 * Returns a copy of this page in which the paged section at [index] has the entities of [edge]
 * (the same section fetched again from its end cursor) added after its own, and the new end
 * cursor. Any other section, or an index with no paged section, is left as it is.
 */
fun ServerElementPageData.PageData.withMoreItems(index: Int, edge: PinotSectionEdge): ServerElementPageData.PageData =
    copy(sections = sections.map { section ->
        if (section.index != index || section !is PagedSectionData) return@map section
        val more = edge.toSection(index, requestIdOf(metadata)) as? PagedSectionData ?: return@map section
        val trackId = edge.node?.pinotSectionData?.loggingData?.trackId
        val added = more.items.mapIndexedNotNull { i, item ->
            item.entity.toEntityData(requestIdOf(metadata), section.items.size + i, index, trackId)
        }
        when (section) {
            is ServerElementSectionData.CarouselSectionData ->
                section.copy(items = section.items + added, endCursor = more.endCursor)
            is ServerElementSectionData.GallerySectionData ->
                section.copy(items = section.items + added, endCursor = more.endCursor)
            is ServerElementSectionData.ListSectionData ->
                section.copy(items = section.items + added, endCursor = more.endCursor)
            else -> section
        }
    })

private fun requestIdOf(page: PinotSectionListPage): String =
    page.pinotSectionListPageSummary.trackingInfo?.requestId.orEmpty()

private fun PinotSectionListPage.toSections(offset: Int): List<ServerElementSectionData> {
    val requestId = requestIdOf(this)
    return sections?.edges.orEmpty()
        .mapIndexedNotNull { i, edge -> edge.pinotSectionEdge.toSection(offset + i, requestId) }
}

/**
 * The section of [this] edge by which of its kinds the server filled in; null for a kind the menu
 * does not show.
 */
private fun PinotSectionEdge.toSection(index: Int, requestId: String): ServerElementSectionData? {
    val section = node?.pinotSectionData ?: return null
    val trackId = section.loggingData?.trackId
    fun items(connection: PinotEntityConnection?) = connection?.edges.orEmpty()
        .mapNotNull { it.node?.pinotUIEntity }
        .mapIndexedNotNull { rank, entity -> entity.toEntityData(requestId, rank, index, trackId) }
    section.pinotSingleItemSection?.let {
        return ServerElementSectionData.SingleItemSectionData(
            this, index, it.entity?.pinotUIEntity?.toEntityData(requestId, 0, index, trackId)
        )
    }
    section.pinotCarouselSection?.let {
        val connection = it.entities?.pinotEntityConnection
        return ServerElementSectionData.CarouselSectionData(this, index, items(connection), connection?.pageInfo?.endCursor)
    }
    section.pinotGallerySection?.let {
        val connection = it.entities?.pinotEntityConnection
        return ServerElementSectionData.GallerySectionData(this, index, items(connection), connection?.pageInfo?.endCursor)
    }
    section.pinotListSection?.let {
        val connection = it.entities?.connection
        return ServerElementSectionData.ListSectionData(this, index, items(connection), connection?.pageInfo?.endCursor)
    }
    section.pinotZeroItemsSection?.let {
        return ServerElementSectionData.ZeroItemsSectionData(this, index)
    }
    return null
}

/**
 * The entity by its treatment; null for a treatment that is no entity of a row (the play-game
 * billboard is read from its section directly). Its tracking info holds the game's or video's ids,
 * the page's request id, its [rank] in the section, the section's [row] and track id, and the
 * artwork's key.
 */
private fun PinotUIEntity.toEntityData(requestId: String, rank: Int, row: Int, trackId: Int?): ServerElementEntityData? {
    pinotAppIconEntityTreatment?.let { treatment ->
        val game = treatment.unifiedEntity?.onGame
        val info = game?.let {
            GameTrackingInfo(it.gameId, it.unifiedEntityId, requestId, rank, row, trackId, treatment.contextualArtwork?.icon?.basicImage?.key)
        }
        return ServerElementEntityData.AppIcon(this, info)
    }
    pinotBoxShotEntityTreatment?.let { treatment ->
        val video = treatment.unifiedEntity?.movieOrShowEntity?.videoSummaryData
        val info = video?.let {
            GameTrackingInfo(it.videoId, it.unifiedEntityId, requestId, rank, row, trackId, treatment.contextualArtwork?.verticalArtwork?.basicImage?.key)
        }
        return ServerElementEntityData.BoxShot(this, info)
    }
    pinotStandardBoxshotEntityTreatment?.let { treatment ->
        val video = treatment.unifiedEntity?.movieOrShowEntity?.videoSummaryData
        val info = video?.let {
            GameTrackingInfo(it.videoId, it.unifiedEntityId, requestId, rank, row, trackId, treatment.contextualArtwork?.verticalArtwork?.basicImage?.key)
        }
        return ServerElementEntityData.StandardBoxshot(this, info)
    }
    return null
}
