/*
 * Builds a GraphQL query that fetches one section edge by id, together with a page of the
 * section's entities and the artwork each entity needs. Callers supply the edge id, an optional
 * entity cursor and two artwork parameter sets. cols and sectionVersion are fixed members that are
 * still sent as variables. serializeVariables passes the whole instance to the generated variables
 * adapter, and adapter() and rootField() give the reader and selection tree that turn the reply
 * into Data, whose nullable PinotSectionEdgeById wraps the PinotSectionEdge fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotSectionEdgeByIdQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PinotSectionEdgeByIdQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotSectionEdgeByIdQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/**
 * sectionEdgeId becomes the id argument. entityCursor is the after: argument of the carousel,
 * gallery and list entities connections, and it may be null because $entityCursor is declared
 * nullable. imageParamsForBoxart sets the vertical artwork of both box shot treatments, and
 * imageParamsForAppIcon sets the app icon artwork.
 */
class PinotSectionEdgeByIdQuery(
  val entityCursor: kotlin.String?,
  val sectionEdgeId: kotlin.String,
  val imageParamsForBoxart: ArtworkParams,
  val imageParamsForAppIcon: ArtworkParams,
) : Query<PinotSectionEdgeByIdQuery.Data> {
  // Page size and section version are fixed for this query.
  val cols: kotlin.Int = 10

  /**
   * Always null, and it is not a constructor parameter, so no caller can set it. It is passed as
   * the sectionVersion: argument of all three entities connections, where the document declares it
   * nullable.
   */
  val sectionVersion: kotlin.String? = null

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PinotSectionEdgeById"

  /**
   * Hands this instance to the variables adapter, which reads the properties, including the fixed
   * cols and sectionVersion; withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: kotlin.Boolean) {
    PinotSectionEdgeByIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PinotSectionEdgeByIdQuery_ResponseAdapter.Data.obj()

  /**
   * The response root is a field named data of the schema's Query type, with child selections from
   * the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  ).selections(PinotSectionEdgeByIdQuerySelections.__root).build()

  /**
   * cols and sectionVersion are compared too. They hold the same fixed values on every instance,
   * so they never decide the result, and equality rests on the cursor, the id and the two
   * ArtworkParams values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSectionEdgeByIdQuery) return false

    return cols == other.cols &&
        entityCursor == other.entityCursor &&
        sectionVersion == other.sectionVersion &&
        sectionEdgeId == other.sectionEdgeId &&
        imageParamsForBoxart == other.imageParamsForBoxart &&
        imageParamsForAppIcon == other.imageParamsForAppIcon
  }

  /**
   * Follows the same field order as equals, using the 31 multiplier. cols starts the chain at 10,
   * because an Int hashes to itself, and a null field adds 0. With entityCursor hash c (or 0 when
   * null), the value after the sectionVersion step is 31*(310+c).
   */
  override fun hashCode(): Int {
    var result = cols.hashCode()
    result = 31 * result + (entityCursor?.hashCode() ?: 0)
    result = 31 * result + (sectionVersion?.hashCode() ?: 0)
    result = 31 * result + sectionEdgeId.hashCode()
    result = 31 * result + imageParamsForBoxart.hashCode()
    result = 31 * result + imageParamsForAppIcon.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotSectionEdgeByIdQuery(cols=$cols, entityCursor=$entityCursor, sectionVersion=$sectionVersion, sectionEdgeId=$sectionEdgeId, imageParamsForBoxart=$imageParamsForBoxart, imageParamsForAppIcon=$imageParamsForAppIcon)"

  /**
   * pinotSectionEdgeById is nullable, so a reply where that field is null yields Data with null
   * here.
   */
  data class Data(
    val pinotSectionEdgeById: PinotSectionEdgeById?,
  ) : Query.Data

  /**
   * pinotSectionEdge holds the edge's id, cursor and node. The node's section data branches into
   * zero-item, single-item, carousel, gallery and list section shapes.
   */
  data class PinotSectionEdgeById(
    val __typename: kotlin.String,
    val pinotSectionEdge: PinotSectionEdge,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PinotSectionEdgeById) return false

      return __typename == other.__typename &&
          pinotSectionEdge == other.pinotSectionEdge
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pinotSectionEdge.hashCode()
      return result
    }

    override fun toString(): String =
        "PinotSectionEdgeById(__typename=$__typename, pinotSectionEdge=$pinotSectionEdge)"
  }

  companion object {
    const val OPERATION_ID: String = "69f0e276-6b66-4eac-a992-d4c9eb5fbc7c"

    /**
     * Every spread fragment is appended after the query. $cols, $entityCursor and $sectionVersion
     * appear only inside the three entities connections. The banner logo artwork uses fixed inline
     * params rather than the two artwork variables.
     */
    val OPERATION_DOCUMENT: String =
        "query PinotSectionEdgeById(\$cols: Int!, \$entityCursor: String, \$sectionVersion: String, \$sectionEdgeId: ID!, \$imageParamsForBoxart: ArtworkParams!, \$imageParamsForAppIcon: ArtworkParams!) { pinotSectionEdgeById(id: \$sectionEdgeId) { __typename ...PinotSectionEdge } }  fragment PinotStandardSectionTreatment on PinotStandardSectionTreatment { id }  fragment PinotMultiHeadlineSectionTreatment on PinotMultiHeadlineSectionTreatment { id headline subHeadline orientationMetadata { orientation showGradient } banner { artwork(params: { artworkType: BRAND_LOGO_CROPPED features: { forceBrandLogo: N_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }  fragment PinotBillboardSectionTreatment on PinotBillboardSectionTreatment { id }  fragment PinotZeroItemsSection on PinotZeroItemsSection { id }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment AnyAction on PinotAction { __typename ... on PinotStartGameAction { id } ... on PinotResumeGameAction { id } ... on PinotNavigateToAchievementsAction { id } ... on PinotNavigateToAppStoreAction { id packageName } ... on PinotNavigateToNetflixAppAction { id } ... on PinotNavigateToDisplayPageAction { id } }  fragment BasicImage on Image { key url }  fragment PinotAppIconEntityTreatment on PinotAppIconEntityTreatment { unifiedEntity { __typename ... on Game { gameId detailsPageType unifiedEntityId title tags { id displayName isDisplayable } } ...SubGameInfo } onPress { __typename ...AnyAction } contextualArtwork { icon: artwork(params: \$imageParamsForAppIcon) { __typename ...BasicImage } } }  fragment VideoSummaryData on Video { __typename videoId unifiedEntityId title }  fragment MovieOrShowEntity on UnifiedEntity { __typename ...VideoSummaryData }  fragment PinotBoxShotEntityTreatment on PinotBoxShotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: \$imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotStandardBoxshotEntityTreatment on PinotStandardBoxshotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: \$imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotHawkinsButton on PinotHawkinsButton { __typename displayString onPress { __typename ...AnyAction } }  fragment PinotButton on PinotButton { __typename ...PinotHawkinsButton }  fragment PinotPlayGameBillboardEntityTreatment on PinotPlayGameBillboardEntityTreatment { displayString loggingData { impressionToken } buttons { __typename ...PinotButton } }  fragment PinotUIEntity on PinotUIEntity { __typename ...PinotAppIconEntityTreatment ...PinotBoxShotEntityTreatment ...PinotStandardBoxshotEntityTreatment ...PinotPlayGameBillboardEntityTreatment }  fragment PinotSingleItemSection on PinotSingleItemSection { entity { __typename ...PinotUIEntity } }  fragment PinotEntityConnection on PinotEntityConnection { totalCount edges { cursor node { __typename ...PinotUIEntity } } pageInfo { endCursor hasNextPage hasPreviousPage } }  fragment PinotCarouselSection on PinotCarouselSection { entities(sectionVersion: \$sectionVersion, first: \$cols, after: \$entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotGallerySection on PinotGallerySection { entities(sectionVersion: \$sectionVersion, first: \$cols, after: \$entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotListSection on PinotListSection { entities(sectionVersion: \$sectionVersion, first: \$cols, after: \$entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotSectionData on PinotBaseSection { __typename id sectionId version loggingData { trackId feature } displayString sectionTreatment { __typename ...PinotStandardSectionTreatment ...PinotMultiHeadlineSectionTreatment ...PinotBillboardSectionTreatment } ...PinotZeroItemsSection ...PinotSingleItemSection ...PinotCarouselSection ...PinotGallerySection ...PinotListSection }  fragment PinotSectionEdge on PinotSectionEdge { id cursor node { __typename ...PinotSectionData } }"
  }
}
