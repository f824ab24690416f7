/*
 * Describes one Apollo GraphQL query operation that fetches the games menu home page and a list of
 * global assets. The constructor takes four variables, and five more are fixed on the instance.
 * serializeVariables hands all of them to the generated variables adapter, and the names must
 * match the variable list in queryText. adapter() parses the server's JSON into the nested Data,
 * PinotGamesSdkHomePage, GlobalAsset and Artwork classes. rootField() exposes the same selection
 * set in compiled form for Apollo's structured reads and writes.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGamesSdkMenuPageNewQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PinotGamesSdkMenuPageNewQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGamesSdkMenuPageNewQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.SocialListBlocksEnd

/**
 * Two instances with equal fields are equal, so they act as the same operation. The image
 * parameters are required (non-null) because the query text declares them as ArtworkParams!.
 */
class PinotGamesSdkMenuPageNewQuery(
  val options: SocialListBlocksEnd?,
  val rowCursor: String?,
  val imageParamsForBoxart: ArtworkParams,
  val imageParamsForAppIcon: ArtworkParams,
) : Query<PinotGamesSdkMenuPageNewQuery.Data> {
  // Fixed paging values; the constructor does not take them
  val rows: Int = 10
  /**
   * The query passes cols as `first` for each section's entity connection, so each section returns
   * at most 10 entities. rows is likewise the `first` for the sections connection.
   */
  val cols: Int = 10
  /**
   * Null here and in the next two fields means the query always asks for the first entity page and
   * sends no page or section version.
   */
  val entityCursor: String? = null
  val pageVersion: String? = null
  val sectionVersion: String? = null

  /**
   * A fixed operation id that Apollo can send to identify this query in place of the full document
   * text.
   */
  override fun id(): String = "c435e783-2a31-4b56-9a6a-0b0963b31961"

  override fun document(): String = queryText()

  /**
   * Must match the operation name written after `query` in queryText.
   */
  override fun name(): String = "pinotGamesSdkMenuPageNew"

  /**
   * withDefaultValues is passed through unchanged; the generated adapter decides how variables
   * with defaults are written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit =
      PinotGamesSdkMenuPageNewQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = PinotGamesSdkMenuPageNewQuery_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Query type, and __root holds the compiled form of the
   * selections written in queryText.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type).selections(PinotGamesSdkMenuPageNewQuerySelections.__root).build()

  /**
   * Compares all nine fields, including the fixed ones. Those are the same on every instance, so
   * in effect only options, rowCursor and the two image parameter sets can make two queries
   * differ.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is PinotGamesSdkMenuPageNewQuery) return false
    if(options != other.options) return false
    if(rows != other.rows) return false
    if(cols != other.cols) return false
    if(rowCursor != other.rowCursor) return false
    if(entityCursor != other.entityCursor) return false
    if(pageVersion != other.pageVersion) return false
    if(sectionVersion != other.sectionVersion) return false
    if(imageParamsForBoxart != other.imageParamsForBoxart) return false
    if(imageParamsForAppIcon != other.imageParamsForAppIcon) return false
    return true
  }

  /**
   * Fields are folded in the same order as equals, using 31 as the multiplier, so equal queries
   * hash equally. A null nullable field adds 0, and a null options also gives 0 through Kotlin's
   * nullable hashCode. For example, with options and every cursor and version null, the result
   * runs 0, 10, 320, 9920, 307520, 9533120, 295526720 before the image parameters are added. Int
   * overflow after that step wraps around, which is harmless for a hash.
   */
  override fun hashCode(): Int {
    var result = options.hashCode()
    result = 31 * result + rows.hashCode()
    result = 31 * result + cols.hashCode()
    result = 31 * result + (rowCursor?.hashCode() ?: 0)
    result = 31 * result + (entityCursor?.hashCode() ?: 0)
    result = 31 * result + (pageVersion?.hashCode() ?: 0)
    result = 31 * result + (sectionVersion?.hashCode() ?: 0)
    result = 31 * result + imageParamsForBoxart.hashCode()
    result = 31 * result + imageParamsForAppIcon.hashCode()
    return result
  }

  /**
   * Prints the fixed fields too, so logs show the full variable set that was sent.
   */
  override fun toString(): String =
      """PinotGamesSdkMenuPageNewQuery(options=$options, rows=$rows, cols=$cols, rowCursor=$rowCursor, entityCursor=$entityCursor, pageVersion=$pageVersion, sectionVersion=$sectionVersion, imageParamsForBoxart=$imageParamsForBoxart, imageParamsForAppIcon=$imageParamsForAppIcon)"""

  /**
   * Both fields are nullable, so a missing home page or asset list still parses into a Data
   * object. globalAssets holds the response's `videos` field under the alias set in the query.
   */
  public data class Data(
    public val pinotGamesSdkHomePage: PinotGamesSdkHomePage?,
    public val globalAssets: List<GlobalAsset>?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is Data) return false
      if(pinotGamesSdkHomePage != other.pinotGamesSdkHomePage) return false
      if(globalAssets != other.globalAssets) return false
      return true
    }

    override fun hashCode(): Int {
      var result = pinotGamesSdkHomePage.hashCode()
      result = 31 * result + (globalAssets?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        """Data(pinotGamesSdkHomePage=$pinotGamesSdkHomePage, globalAssets=$globalAssets)"""
  }

  /**
   * __typename names the concrete type the server returned. pinotSectionListPage carries that
   * fragment's fields, and whether it is filled is left to the generated response adapter.
   */
  public data class PinotGamesSdkHomePage(
    public val __typename: String,
    public val pinotSectionListPage: PinotSectionListPage?,
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is PinotGamesSdkHomePage) return false
      if(__typename != other.__typename) return false
      if(pinotSectionListPage != other.pinotSectionListPage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pinotSectionListPage.hashCode()
      return result
    }

    override fun toString(): String =
        """PinotGamesSdkHomePage(__typename=$__typename, pinotSectionListPage=$pinotSectionListPage)"""
  }

  /**
   * Each entry comes from the single fixed video id in the query. Its artwork is requested with
   * fixed brand-logo parameters and a height of 96.
   */
  public data class GlobalAsset(
    public val unifiedEntityId: String,
    public val artwork: Artwork?,
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is GlobalAsset) return false
      if(unifiedEntityId != other.unifiedEntityId) return false
      if(artwork != other.artwork) return false
      return true
    }

    override fun hashCode(): Int {
      var result = unifiedEntityId.hashCode()
      result = 31 * result + (artwork?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        """GlobalAsset(unifiedEntityId=$unifiedEntityId, artwork=$artwork)"""
  }

  /**
   * url is nullable, so an artwork with no address still parses.
   */
  public data class Artwork(
    public val url: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is Artwork) return false
      if(url != other.url) return false
      return true
    }

    /**
     * Kotlin's nullable hashCode returns 0 for a null url.
     */
    override fun hashCode(): Int {
      var result = url.hashCode()
      return result
    }

    override fun toString(): String = """Artwork(url=$url)"""
  }

  public companion object {
    /**
     * The text uses ${'$'} to put a literal dollar sign before each variable name, because a bare
     * $ would start Kotlin string interpolation. The variable header must match what
     * serializeVariables writes. rows, rowCursor and pageVersion page the sections connection,
     * while cols, entityCursor and sectionVersion page each section's entities. The two image
     * parameter sets are used only inside the app-icon and boxart fragments. All fragments are
     * appended after the operation, so the document is self-contained.
     */
    public fun queryText(): String =
        "query pinotGamesSdkMenuPageNew(${'$'}options: PinotGamesSdkHomeRequestOptionsInput, ${'$'}rows: Int!, ${'$'}cols: Int!, ${'$'}rowCursor: String, ${'$'}entityCursor: String, ${'$'}pageVersion: String, ${'$'}sectionVersion: String, ${'$'}imageParamsForBoxart: ArtworkParams!, ${'$'}imageParamsForAppIcon: ArtworkParams!) { pinotGamesSdkHomePage(options: ${'$'}options) { __typename ...PinotSectionListPage } globalAssets: videos(videoIds: [80148069]) { unifiedEntityId artwork(params: { artworkType: BRAND_LOGO_CROPPED features: { forceBrandLogo: NETFLIX_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }  fragment PinotSectionListPageSummary on PinotSectionListPage { expiresTime: expires id version sessionId displayString trackingInfo { __typename requestId ... on PinotGamesSdkPageTrackingInfo { gameId gameUnifiedEntityId } } }  fragment PinotStandardSectionTreatment on PinotStandardSectionTreatment { id }  fragment PinotMultiHeadlineSectionTreatment on PinotMultiHeadlineSectionTreatment { id headline subHeadline orientationMetadata { orientation showGradient } banner { artwork(params: { artworkType: BRAND_LOGO_CROPPED features: { forceBrandLogo: N_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }  fragment PinotBillboardSectionTreatment on PinotBillboardSectionTreatment { id }  fragment PinotZeroItemsSection on PinotZeroItemsSection { id }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment AnyAction on PinotAction { __typename ... on PinotStartGameAction { id } ... on PinotResumeGameAction { id } ... on PinotNavigateToAchievementsAction { id } ... on PinotNavigateToAppStoreAction { id packageName } ... on PinotNavigateToNetflixAppAction { id } ... on PinotNavigateToDisplayPageAction { id } }  fragment BasicImage on Image { key url }  fragment PinotAppIconEntityTreatment on PinotAppIconEntityTreatment { unifiedEntity { __typename ... on Game { gameId detailsPageType unifiedEntityId title tags { id displayName isDisplayable } } ...SubGameInfo } onPress { __typename ...AnyAction } contextualArtwork { icon: artwork(params: ${'$'}imageParamsForAppIcon) { __typename ...BasicImage } } }  fragment VideoSummaryData on Video { __typename videoId unifiedEntityId title }  fragment MovieOrShowEntity on UnifiedEntity { __typename ...VideoSummaryData }  fragment PinotBoxShotEntityTreatment on PinotBoxShotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: ${'$'}imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotStandardBoxshotEntityTreatment on PinotStandardBoxshotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: ${'$'}imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotHawkinsButton on PinotHawkinsButton { __typename displayString onPress { __typename ...AnyAction } }  fragment PinotButton on PinotButton { __typename ...PinotHawkinsButton }  fragment PinotPlayGameBillboardEntityTreatment on PinotPlayGameBillboardEntityTreatment { displayString loggingData { impressionToken } buttons { __typename ...PinotButton } }  fragment PinotUIEntity on PinotUIEntity { __typename ...PinotAppIconEntityTreatment ...PinotBoxShotEntityTreatment ...PinotStandardBoxshotEntityTreatment ...PinotPlayGameBillboardEntityTreatment }  fragment PinotSingleItemSection on PinotSingleItemSection { entity { __typename ...PinotUIEntity } }  fragment PinotEntityConnection on PinotEntityConnection { totalCount edges { cursor node { __typename ...PinotUIEntity } } pageInfo { endCursor hasNextPage hasPreviousPage } }  fragment PinotCarouselSection on PinotCarouselSection { entities(sectionVersion: ${'$'}sectionVersion, first: ${'$'}cols, after: ${'$'}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotGallerySection on PinotGallerySection { entities(sectionVersion: ${'$'}sectionVersion, first: ${'$'}cols, after: ${'$'}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotListSection on PinotListSection { entities(sectionVersion: ${'$'}sectionVersion, first: ${'$'}cols, after: ${'$'}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotSectionData on PinotBaseSection { __typename id sectionId version loggingData { trackId feature } displayString sectionTreatment { __typename ...PinotStandardSectionTreatment ...PinotMultiHeadlineSectionTreatment ...PinotBillboardSectionTreatment } ...PinotZeroItemsSection ...PinotSingleItemSection ...PinotCarouselSection ...PinotGallerySection ...PinotListSection }  fragment PinotSectionEdge on PinotSectionEdge { id cursor node { __typename ...PinotSectionData } }  fragment PinotSectionListPage on PinotSectionListPage { __typename ...PinotSectionListPageSummary sections(pageVersion: ${'$'}pageVersion, first: ${'$'}rows, after: ${'$'}rowCursor) { totalCount edges { __typename ...PinotSectionEdge } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } }"
  }
}
